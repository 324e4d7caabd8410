/*
 * Finds the still and video byte ranges of a JPEG motion photo from its XMP metadata. It returns
 * null when there is no XMP or the camera MotionPhoto value is not 1, and throws when the
 * container's video length does not fit the reader's range. The video is taken as the last
 * videoLength bytes of that range.
 */
package app.media;

import java.io.IOException;

/**
 * Reads a JPEG whose XMP marks it GCamera:MotionPhoto with a Container:Directory (Google and
 * Oplus motion photos): the last directory item is the video, which ends the file.
 */
public final class ContainerMotionPhotoParser implements MotionPhotoParser {
    public static final ContainerMotionPhotoParser INSTANCE = new ContainerMotionPhotoParser();
    public static final String CONTAINER_NS = "http://ns.google.com/photos/1.0/container/";

    private ContainerMotionPhotoParser() {
    }

    @Override
    public MotionPhotoRanges parse(JpegChannelReader source) throws IOException {
        u2.d_2 metadata = PresentationTimestampReader.INSTANCE.readXmp(source);
        if (metadata == null) {
            return null;
        }
        Integer motionPhoto = metadata.q(PresentationTimestampReader.CAMERA_NS, "MotionPhoto");
        if (motionPhoto == null || motionPhoto != 1) {
            return null;
        }
        Long videoLength = metadata.A(CONTAINER_NS, "Directory[last()]/Container:Item/Item:Length");
        // The length must lie in 1..length-1, so at least one byte is left for the still; with a
        // 1000-byte range, a length of 1000 throws.
        if (videoLength == null || videoLength <= 0L || videoLength >= source.getLength()) {
            throw new IOException("Invalid Motion Photo container directory");
        }
        Long timestamp = metadata.A(PresentationTimestampReader.CAMERA_NS, "MotionPhotoPresentationTimestampUs");
        // For a range of 5000000 bytes and a video length of 1200000, the video starts at offset
        // 3800000 and runs to the end.
        long videoOffset = source.getLength() - videoLength;
        // An absent presentation timestamp is passed as this constant rather than as null.
        return new MotionPhotoRanges(0L, videoOffset, timestamp != null ? timestamp : -9223372036854775807L, videoOffset, videoLength);
    }
}
