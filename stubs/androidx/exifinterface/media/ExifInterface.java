// Stand-in for androidx.exifinterface.media.ExifInterface (Google Maven only): the platform ExifInterface, which
// reads and writes the tags, plus the orientation helpers the code calls.
package androidx.exifinterface.media;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ExifInterface extends android.media.ExifInterface {
    public ExifInterface(File file) throws IOException {
        super(file);
    }

    public ExifInterface(String filename) throws IOException {
        super(filename);
    }

    public ExifInterface(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    private int orientation() {
        return getAttributeInt(TAG_ORIENTATION, ORIENTATION_NORMAL);
    }

    /** True for the mirrored orientations (2, 4, 5 and 7). */
    public boolean isFlipped() {
        int o = orientation();
        return o == ORIENTATION_FLIP_HORIZONTAL || o == ORIENTATION_FLIP_VERTICAL
                || o == ORIENTATION_TRANSPOSE || o == ORIENTATION_TRANSVERSE;
    }

    /** Clockwise rotation in degrees that the orientation tag asks for. */
    public int getRotationDegrees() {
        return switch (orientation()) {
            case ORIENTATION_ROTATE_90, ORIENTATION_TRANSVERSE -> 90;
            case ORIENTATION_ROTATE_180, ORIENTATION_FLIP_VERTICAL -> 180;
            case ORIENTATION_ROTATE_270, ORIENTATION_TRANSPOSE -> 270;
            default -> 0;
        };
    }
}
