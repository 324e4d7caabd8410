/*
 * Recognizes TIFF content from a file's leading bytes and reports TIFF as its single supported
 * format.
 */
package app.media;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TiffFormatDetector implements ImageTypeDetector {
    public static final TiffFormatDetector INSTANCE = new TiffFormatDetector();
    /**
     * Built once when the class loads, and getSupportedFormats returns this same list on every
     * call.
     */
    public static final List<MediaImageFormat> supportedFormats = CollectionsKt.listOf(ImageFormats.INSTANCE.getTiff());

    @Override
    public MediaContentFormat detect(byte[] header) {
        Intrinsics.checkNotNullParameter(header, "header");
        // Little- and big-endian TIFF and BigTIFF signatures
        if (FileSignatures.startsWithBytes(header, 0, 73, 73, 42, 0) || FileSignatures.startsWithBytes(header, 0, 77, 77, 0, 42) || FileSignatures.startsWithBytes(header, 0, 73, 73, 43, 0) || FileSignatures.startsWithBytes(header, 0, 77, 77, 0, 43)) {
            return ImageFormats.INSTANCE.getTiff().getContentFormat();
        }
        // A header that matches none of the four signatures gives null.
        return null;
    }

    @Override
    public List<MediaImageFormat> getSupportedFormats() {
        return supportedFormats;
    }
}
