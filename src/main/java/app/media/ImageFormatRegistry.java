/*
 * Holds image type detectors in a fixed order and answers two questions with them: which formats
 * are known, merged without duplicates, and which format a header matches, with the first detector
 * that recognises it winning. A shared registry with three detectors is reached through instance()
 * or Companion.getInstance().
 */
package app.media;

import java.util.ArrayList;
import java.util.List;

/**
 * The image formats the app knows, gathered from its detectors. detect asks each detector in
 * turn and returns the first format found.
 */
public final class ImageFormatRegistry {
    public static final Companion Companion = new Companion();

    /**
     * Order matters because detect stops at the first non-null result, so DefaultImageTypeDetector
     * is asked before the HEIF and TIFF detectors.
     */
    private static final ImageFormatRegistry instance = new ImageFormatRegistry(
            List.of(DefaultImageTypeDetector.INSTANCE, HeifFormatDetector.INSTANCE, TiffFormatDetector.INSTANCE));

    public final List<ImageTypeDetector> detectors;

    public ImageFormatRegistry(List<ImageTypeDetector> detectors) {
        this.detectors = detectors;
    }

    /** Every format of every detector, in detector order, each once. */
    public final List<MediaImageFormat> getFormats() {
        List<MediaImageFormat> formats = new ArrayList<>();
        for (ImageTypeDetector detector : detectors) {
            for (Object format : detector.getSupportedFormats()) {
                // contains uses equals, so a format that two detectors list appears once, at its
                // first detector's position.
                if (!formats.contains(format)) {
                    formats.add((MediaImageFormat) format);
                }
            }
        }
        return formats;
    }

    public final List<MediaImageFormat> getSupportedFormats() {
        return getFormats();
    }

    public final MediaContentFormat detect(byte[] header) {
        for (ImageTypeDetector detector : detectors) {
            MediaContentFormat format = detector.detect(header);
            if (format != null) {
                return format;
            }
        }
        // Reached when no detector matches, and at once if the list is empty.
        return null;
    }

    public static ImageFormatRegistry instance() {
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public final ImageFormatRegistry getInstance() {
            return instance;
        }
    }
}
