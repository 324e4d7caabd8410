/*
 * Forwards a header byte array to the shared registry instance's detect method and returns its
 * result.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public abstract class MediaFormatDetector {
    public static final MediaContentFormat detectFormat(byte[] header) {
        Intrinsics.checkNotNullParameter(header, "header");
        return ImageFormatRegistry.Companion.getInstance().detect(header);
    }
}
