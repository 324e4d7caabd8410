/* Part of the stand-in for kotlin.text.StringsKt: the members that callers still reach under a stand-in name
 * (d5.w_2, u_2, StringsKt, StringUtils, StringChecks extend it): the $default forms whose default is the receiver
 * itself (Java cannot call the real, synthetic $default methods), the calls in the required-update check
 * (app/core/AppUpdateManager, left as it is), and decodeAscii, which no StringsKt member does. Members ending in
 * (mask, marker) are the $default forms, where a set mask bit takes the parameter's default. */
package d5;

import java.util.List;
import kotlin.text.StringsKt;

public class Text {
    Text() {
    }

    public static int Z(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex,
                (mask & 4) == 0 && ignoreCase);
    }

    public static String F0(String text, char delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    public static String I0(String text, char delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringAfterLast(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    public static String L0(String text, char delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    public static List<String> v0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask,
            Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static CharSequence R0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static Integer j(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static String substringBefore$default(String text, char delimiter, String missing, int mask, Object marker) {
        return L0(text, delimiter, missing, mask, marker);
    }

    public static String substringAfter$default(String text, char delimiter, String missing, int mask, Object marker) {
        return F0(text, delimiter, missing, mask, marker);
    }

    public static String decodeAscii(byte[] bytes) {
        return new String(bytes, kotlin.text.Charsets.US_ASCII);
    }
}
