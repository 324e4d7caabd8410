package app.media;

import java.io.IOException;

/**
 * Reads a HEIF/AVIF motion photo: the still is the file's boxes before its "mpvd" box, whose
 * payload is the video (HeifMotionPhotoScanner.findVideoBox). A JPEG is left to the other parsers.
 */
public final class HeifMotionPhotoParser implements MotionPhotoParser {
    public static final HeifMotionPhotoParser INSTANCE = new HeifMotionPhotoParser();

    private HeifMotionPhotoParser() {
    }

    @Override
    public MotionPhotoRanges parse(JpegChannelReader source) throws IOException {
        if (source.hasJpegStartMarker()) {
            return null;
        }
        return HeifMotionPhotoScanner.findVideoBox(source.getChannel(), source.getStartOffset(), source.getLength());
    }
}
