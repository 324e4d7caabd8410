/* Stand-in for kotlin.text.StringsKt under the name d5.StringsKt (real and shrunk member names: see Text). */
package d5;

public final class StringsKt extends Text {
    private StringsKt() {
    }
}
