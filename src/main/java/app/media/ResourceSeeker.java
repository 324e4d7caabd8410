package app.media;

import java.io.IOException;

/**
 * Checks that the video range a parser found can be read as a video.
 */
public final class ResourceSeeker {
    private ResourceSeeker() {
    }

    public static void seek(JpegChannelReader source, long videoOffset, long videoLength) throws IOException {
        VideoValidator.validate(source, videoOffset, videoLength);
    }
}
