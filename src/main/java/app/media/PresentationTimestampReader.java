package app.media;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the XMP packet of a motion photo's JPEG and the still frame's presentation timestamp in
 * the video (GCamera MicroVideo or MotionPhoto property, in microseconds).
 */
public final class PresentationTimestampReader {
    public static final PresentationTimestampReader INSTANCE = new PresentationTimestampReader();
    public static final String CAMERA_NS = "http://ns.google.com/photos/1.0/camera/";

    private PresentationTimestampReader() {
    }

    /** The XMP packet of the JPEG at the start of source, or null when it has none. */
    public final u2.d_2 readXmp(JpegChannelReader source) throws IOException {
        if (!source.hasJpegStartMarker()) {
            return null;
        }
        try (InputStream stream = source.openStream(0L, source.getLength())) {
            String xmp = new ExifInterface(stream).getAttribute(ExifInterface.TAG_XMP);
            return xmp == null ? null : u2.e_2.g(xmp);
        }
    }

    public final Long read(JpegChannelReader source) throws IOException {
        u2.d_2 metadata = readXmp(source);
        if (metadata == null) {
            return null;
        }
        Long timestamp = metadata.A(CAMERA_NS, "MicroVideoPresentationTimestampUs");
        return timestamp != null ? timestamp : metadata.A(CAMERA_NS, "MotionPhotoPresentationTimestampUs");
    }
}
