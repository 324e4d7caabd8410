/*
 * Static helpers that test whether a byte array holds a given ASCII string or byte sequence at an
 * offset, and that read a four-byte tag as text. The public startsWith and readTag entry points
 * each forward to the matching worker method.
 */
package app.media;

import d5.StringChecks;
import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public abstract class FileSignatures {
    public static final boolean startsWithAscii(@NotNull byte[] bytes, int offset, @NotNull String s) {
        return matchesAsciiAt(bytes, offset, s);
    }

    public static final boolean startsWithBytes(@NotNull byte[] bytes, int offset, int... values) {
        return matchesBytesAt(bytes, offset, values);
    }

    public static final String readTag(byte[] bytes, int offset) {
        return readFourCc(bytes, offset);
    }

    public static final boolean matchesAsciiAt(byte[] bytes, int offset, String s) {
        // A pattern that runs past the end of the array fails instead of throwing. An empty
        // pattern matches whenever offset is at most the array length. Offset is assumed to be
        // non-negative.
        if (bytes.length < offset + s.length()) {
            return false;
        } else {
            for (int index = 0; index < s.length(); index++) {
                // Bytes are compared as unsigned values.
                if ((bytes[offset + index] & 0xff) != s.charAt(index)) {
                    return false;
                }
            }

            return true;
        }
    }

    public static final boolean matchesBytesAt(byte[] bytes, int offset, int... values) {
        if (bytes.length < offset + values.length) {
            return false;
        } else {
            for (int index = 0; index < values.length; index++) {
                // Bytes are compared as unsigned values.
                if ((bytes[offset + index] & 0xff) != values[index]) {
                    return false;
                }
            }

            return true;
        }
    }

    public static final String readFourCc(byte[] bytes, int offset) {
        // copyOfRange throws when offset + 4 exceeds the array length, so callers must check the
        // size first.
        int end = offset + 4;
        byte[] tag = ArraysKt.copyOfRange(bytes, offset, end);
        return StringChecks.decodeAscii(tag);
    }
}
