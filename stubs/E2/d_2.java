// Stand-in for Glide's BitmapPool (an AAR) under its shrunk name E2.d_2: d = get(width, height, config),
// c = put(bitmap). Glide's own BitmapPool stand-in is one.
package E2;

import android.graphics.Bitmap;

public interface d_2 {
    Bitmap d(int width, int height, Bitmap.Config config);

    void c(Bitmap bitmap);
}
