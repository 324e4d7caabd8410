package app.media;

import java.util.List;

/**
 * Recognises image formats from the leading bytes of a file.
 */
public interface ImageTypeDetector {
    /** The content format the header starts with, or null when it is none of getSupportedFormats. */
    MediaContentFormat detect(byte[] header);

    List getSupportedFormats();
}
