/* Stand-in for kotlin.text.StringsKt (the Indent.kt part) under the shrunk name d5.o_2 (e = trimIndent). */
package d5;

public final class o_2 {
    private o_2() {
    }

    public static String e(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
