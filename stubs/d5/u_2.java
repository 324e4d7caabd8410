/* Stand-in for kotlin.text.StringsKt (the StringNumberConversions.kt part) under the shrunk name d5.u_2
 * (j/k = toIntOrNull, l = toLongOrNull). */
package d5;

import kotlin.text.StringsKt;

public final class u_2 {
    private u_2() {
    }

    public static Integer j(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer k(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static Long l(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
