/* Stand-in for kotlin.text.StringsKt under the name d5.StringsKt__StringsJVMKt (real and shrunk member names: see Text). */
package d5;

public final class StringsKt__StringsJVMKt extends Text {
    private StringsKt__StringsJVMKt() {
    }
}
