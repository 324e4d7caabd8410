package app.media;

import java.io.IOException;

/**
 * Recognises one vendor's motion-photo layout. parse returns null when the file is not in that
 * layout and throws when it is but the layout is broken.
 */
public interface MotionPhotoParser {
    MotionPhotoRanges parse(JpegChannelReader source) throws IOException;
}
