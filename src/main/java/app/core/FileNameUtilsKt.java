/*
 * Shortens a file name to a character limit while keeping a required ending, which by default is
 * the extension. The $default variant fills in that suffix when mask bit 2 is set, then delegates
 * to truncateFileName.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class FileNameUtilsKt {
    public static String truncateFileName$default(String name, int maxLength, String preservedSuffix, int mask, Object marker) {
        if ((mask & 2) != 0) {
            // A dot at index 0, as in ".profile", or no dot at all gives an empty suffix, so such
            // names are truncated as having no extension.
            Integer dotIndex = StringsKt.lastIndexOf(name, '.', StringsKt.getLastIndex(name), false);
            if (!(dotIndex.intValue() > 0)) {
                dotIndex = null;
            }
            String extension = name.substring(dotIndex != null ? dotIndex.intValue() : name.length());
            Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
            preservedSuffix = extension;
        }
        return truncateFileName(name, maxLength, preservedSuffix);
    }

    public static final String truncateFileName(String name, int maxLength, String preservedSuffix) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        Intrinsics.checkNotNullParameter(preservedSuffix, "preservedSuffix");
        // Together these three checks guarantee 0 <= suffix length <= maxLength, so the cut
        // computed below is never negative.
        if (maxLength <= 0) {
            throw new IllegalArgumentException("File name length limit must be positive");
        }
        if (!StringsKt.endsWith(name, preservedSuffix, false)) {
            throw new IllegalArgumentException("Preserved suffix must belong to the file name");
        }
        if (preservedSuffix.length() > maxLength) {
            throw new IllegalArgumentException("Preserved suffix exceeds the file name length limit");
        }
        if (name.length() <= maxLength) {
            return name;
        }
        int stemLength = name.length() - preservedSuffix.length();
        // Example: "holiday.jpeg" with limit 8 keeps suffix ".jpeg" (5 chars), stem 7, cut min(7,
        // 3) = 3, giving "hol.jpeg".
        int cut = Math.min(stemLength, maxLength - preservedSuffix.length());
        // Do not cut a surrogate pair in half
        if (cut > 0 && cut < stemLength && Character.isHighSurrogate(name.charAt(cut - 1)) && Character.isLowSurrogate(name.charAt(cut))) {
            // Backing off one char makes the result one shorter than the limit instead of ending
            // in a lone high surrogate.
            cut--;
        }
        return StringsKt.take(name, cut) + preservedSuffix;
    }
}
