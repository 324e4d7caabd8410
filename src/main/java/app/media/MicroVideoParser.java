/*
 * Splits a JPEG whose XMP sets MicroVideo to 1 into a still and a video. The video is the file's
 * last MicroVideoOffset bytes, and the still is every byte before it. A missing XMP packet or any
 * other flag value returns null. An offset that would leave either part empty throws.
 */
package app.media;

import java.io.IOException;

/**
 * Reads a JPEG whose XMP marks it GCamera:MicroVideo (Xiaomi and older Google motion photos): the
 * video is the last MicroVideoOffset bytes of the file.
 */
public final class MicroVideoParser implements MotionPhotoParser {
    public static final MicroVideoParser INSTANCE = new MicroVideoParser();

    private MicroVideoParser() {
    }

    @Override
    public MotionPhotoRanges parse(JpegChannelReader source) throws IOException {
        u2.d_2 metadata = PresentationTimestampReader.INSTANCE.readXmp(source);
        if (metadata == null) {
            return null;
        }
        Integer microVideo = metadata.q(PresentationTimestampReader.CAMERA_NS, "MicroVideo");
        if (microVideo == null || microVideo != 1) {
            return null;
        }
        Long videoLength = metadata.A(PresentationTimestampReader.CAMERA_NS, "MicroVideoOffset");
        if (videoLength == null || videoLength <= 0L || videoLength >= source.getLength()) {
            throw new IOException("Invalid MicroVideo offset");
        }
        Long timestamp = metadata.A(PresentationTimestampReader.CAMERA_NS, "MicroVideoPresentationTimestampUs");
        // With a 1000-byte file and a MicroVideoOffset of 300, the still is 0+700 and the video is
        // 700+300.
        long videoOffset = source.getLength() - videoLength;
        return new MotionPhotoRanges(0L, videoOffset, timestamp != null ? timestamp : -9223372036854775807L, videoOffset, videoLength);
    }
}
