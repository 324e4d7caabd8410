/*
 * Turns arbitrary text into a file-name segment and pads the date fields used in archive names.
 */
package app.diagnostics;

import G4.z_2;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;

public abstract class FileNameUtils {
    public static final String sanitizeFileName(String str) {
        return sanitizeSegment(str);
    }

    public static final String formatTwoDigits(int i) {
        return padTwoDigits(i);
    }

    public static final String sanitizeSegment(String str) {
        Collection arrayList = new ArrayList(str.length());
        int i = 0;
        while (i < str.length()) {
            char cCharAt = str.charAt(i);
            // Letters and digits as Character.isLetterOrDigit defines them are kept, including
            // non-ASCII ones, and so are '-' and '_'. Anything else becomes '_', so "a b/c" gives
            // "a_b_c".
            arrayList.add(Character.valueOf(Character.isLetterOrDigit(cCharAt) ? cCharAt : (cCharAt == '-' || cCharAt == '_') ? cCharAt : '_'));
            i++;
        }
        String strJoinToString$default = z_2.s0(arrayList, "", null, null, 0, null, null, 62, null);
        if (strJoinToString$default.length() == 0) {
            strJoinToString$default = "task";
        }
        // An empty input falls back to "task". The result is cut to at most 64 characters.
        return StringsKt.take(strJoinToString$default, 64);
    }

    public static final String padTwoDigits(int i) {
        // Only values below 10 get a leading zero: 7 gives "07" and 12 stays "12".
        return i < 10 ? "0" + i : String.valueOf(i);
    }
}
