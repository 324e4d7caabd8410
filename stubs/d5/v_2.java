/* Stand-in for kotlin.text.StringsKt (the StringsJVM.kt part) under the shrunk name d5.v_2; members ending in
 * (mask, marker) are the $default forms, where a set mask bit takes the parameter's default. */
package d5;

import kotlin.text.StringsKt;

public final class v_2 {
    private v_2() {
    }

    public static boolean A(String text, String prefix, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean B(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean startsWith$default(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return B(text, prefix, ignoreCase, mask, marker);
    }

    public static boolean z(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String n(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    public static byte[] o(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    public static boolean p(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean q(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean endsWith$default(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        return q(text, suffix, ignoreCase, mask, marker);
    }

    public static boolean r(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static String w(String text, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldChar, newChar, (mask & 4) == 0 && ignoreCase);
    }

    public static String x(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static String replace$default(String text, String oldValue, String newValue, boolean ignoreCase, int mask,
            Object marker) {
        return x(text, oldValue, newValue, ignoreCase, mask, marker);
    }
}
