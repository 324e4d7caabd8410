/*
 * Decides whether GIF info qualifies for compression: the codec name must be "gif" in any letter
 * case, and size, width, height and frame count must all be positive.
 */
package app.media2;

import app.image.GifCompressionInfo;

import kotlin.text.StringsKt;

public abstract class GifCheckKt {
    public static final boolean access$isGifCompressible(GifCompressionInfo info) {
        return isGifCompressible(info);
    }

    public static final boolean isGifCompressible(GifCompressionInfo info) {
        return StringsKt.equals(info.getCodecName(), "gif", true) && info.getSizeBytes() > 0 && info.getWidthPx() > 0 && info.getHeightPx() > 0 && info.getFrameCount() > 0;
    }
}
