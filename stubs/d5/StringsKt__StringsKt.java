/* Stand-in for kotlin.text.StringsKt under the name d5.StringsKt__StringsKt (real and shrunk member names: see Text). */
package d5;

public final class StringsKt__StringsKt extends Text {
    private StringsKt__StringsKt() {
    }
}
