// Stand-in for androidx.exifinterface.media.ExifInterface under its shrunk name c1.a_2 (Google Maven only),
// handing on to the androidx stand-in: h = getAttribute, b0 = setAttribute, X = saveAttributes,
// r = getRotationDegrees, C = isFlipped. I/O errors pass through unchecked, as from Kotlin.
package c1;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;

public class a_2 {
    private final ExifInterface exif;

    public a_2(File file) {
        exif = open(file);
    }

    private static ExifInterface open(File file) {
        try {
            return new ExifInterface(file);
        } catch (IOException e) {
            throw a_2.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    public String h(String tag) {
        return exif.getAttribute(tag);
    }

    public void b0(String tag, String value) {
        exif.setAttribute(tag, value);
    }

    public void X() {
        try {
            exif.saveAttributes();
        } catch (IOException e) {
            throw a_2.<RuntimeException>sneaky(e);
        }
    }

    public int r() {
        return exif.getRotationDegrees();
    }

    public boolean C() {
        return exif.isFlipped();
    }
}
