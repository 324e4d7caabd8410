/*
 * Returns a string's length in bytes when encoded as UTF-8, for example 2 for é, as a long.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

public final class Utf8Length {
    public static final Utf8Length INSTANCE = new Utf8Length();

    public final long utf8ByteLength(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return kotlin.text.StringsKt.encodeToByteArray(text).length;
    }
}
