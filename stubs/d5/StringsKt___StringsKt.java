/* Stand-in for kotlin.text.StringsKt under the name d5.StringsKt___StringsKt (real and shrunk member names: see Text). */
package d5;

public final class StringsKt___StringsKt extends Text {
    private StringsKt___StringsKt() {
    }
}
