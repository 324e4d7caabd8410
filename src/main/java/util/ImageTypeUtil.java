package util;

import android.net.Uri;

/**
 * Tells the kind of an image from its address.
 */
public class ImageTypeUtil {
    /** True when the URL's path ends with ".gif", in any case. */
    public static boolean isGif(String url) {
        String path = url == null ? null : Uri.parse(url).getPath();
        return path != null && path.toLowerCase().endsWith(".gif");
    }
}
