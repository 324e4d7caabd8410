/* Stand-in for kotlin.text.CharsKt (the CharJVM.kt part) under the shrunk name d5.a_2 (a = checkRadix). */
package d5;

public final class a_2 {
    private a_2() {
    }

    public static int a(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
