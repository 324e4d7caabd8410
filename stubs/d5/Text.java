/* Part of the stand-in for kotlin.text.StringsKt: every member, under its real name and under the shrunk names
 * of d5.w_2 (Strings.kt), v_2 (StringsJVM.kt), y_2 (_Strings.kt), u_2 (StringNumberConversions.kt), o_2 (Indent.kt),
 * r_2 (StringBuilderJVM.kt) and a_2 (CharJVM.kt); each spelling of the class extends it. Members ending in
 * (mask, marker) are the $default forms, where a set mask bit takes the parameter's default. */
package d5;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public class Text {
    Text() {
    }

    public static boolean A0(CharSequence text, char prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean F(CharSequence text, char c, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, c, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean G(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean J(CharSequence text, char suffix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    public static IntRange M(CharSequence text) {
        return StringsKt.getIndices(text);
    }

    public static int N(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static int S(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int T(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean W(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int Z(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex,
                (mask & 4) == 0 && ignoreCase);
    }

    public static String f0(String text, int length, char padChar) {
        return StringsKt.padEnd(text, length, padChar);
    }

    public static String h0(String text, int length, char padChar) {
        return StringsKt.padStart(text, length, padChar);
    }

    public static String padStart(String text, int length, char padChar) {
        return StringsKt.padStart(text, length, padChar);
    }

    public static String n0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String F0(String text, char delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String H0(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String I0(String text, char delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringAfterLast(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    public static String L0(String text, char delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    public static String M0(String text, char delimiter, String missing) {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static List<String> u0(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask,
            Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> v0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask,
            Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static CharSequence R0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence T0(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    public static String U0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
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

    public static boolean startsWith$default(CharSequence text, char prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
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

    public static String X0(String text, int n) {
        return StringsKt.drop(text, n);
    }

    public static String Y0(String text, int n) {
        return StringsKt.dropLast(text, n);
    }

    public static char Z0(CharSequence text) {
        return StringsKt.first(text);
    }

    public static Character b1(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    public static char c1(CharSequence text) {
        return StringsKt.last(text);
    }

    public static String f1(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static List<String> j1(CharSequence text, int size, int step, boolean partialWindows, int mask,
            Object marker) {
        return StringsKt.windowed(text, size, (mask & 2) != 0 ? 1 : step, (mask & 4) == 0 && partialWindows);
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

    public static String e(String text) {
        return StringsKt.trimIndent(text);
    }

    public static StringBuilder clear(StringBuilder builder) {
        return StringsKt.clear(builder);
    }

    public static int a(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    // real names

    public static boolean contains(CharSequence text, char c, boolean ignoreCase) {
        return StringsKt.contains(text, c, ignoreCase);
    }

    public static boolean contains(CharSequence text, char c, boolean ignoreCase, int mask, Object marker) {
        return F(text, c, ignoreCase, mask, marker);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return B(text, prefix, ignoreCase, mask, marker);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean equals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean textEquals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static String trim(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    public static String substringBefore(String text, char delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String substringBefore(String text, char delimiter, String missing, int mask, Object marker) {
        return L0(text, delimiter, missing, mask, marker);
    }

    public static String substringBefore$default(String text, char delimiter, String missing, int mask, Object marker) {
        return L0(text, delimiter, missing, mask, marker);
    }

    public static String substringAfter$default(String text, char delimiter, String missing, int mask, Object marker) {
        return F0(text, delimiter, missing, mask, marker);
    }

    public static String substringBeforeLast(String text, char delimiter, String missing) {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String replace(String text, char oldChar, char newChar, boolean ignoreCase) {
        return StringsKt.replace(text, oldChar, newChar, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static List<String> lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static String decodeToString(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    public static byte[] encodeToByteArray(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static String decodeAscii(byte[] bytes) {
        return new String(bytes, kotlin.text.Charsets.US_ASCII);
    }

    public static boolean contains$default(CharSequence text, CharSequence other, boolean ignoreCase, int mask,
            Object marker) {
        return G(text, other, ignoreCase, mask, marker);
    }

    public static int indexOf$default(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask,
            Object marker) {
        return S(text, c, startIndex, ignoreCase, mask, marker);
    }
}
