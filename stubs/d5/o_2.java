/* Stand-in for kotlin.text.StringsKt (the Indent.kt part) under the shrunk name d5.o_2 (e = trimIndent). */
package d5;

public final class o_2 extends Text {
    private o_2() {
    }
}
