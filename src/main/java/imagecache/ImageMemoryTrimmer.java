package imagecache;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Lets Glide drop its cached images when the system asks for memory (BaseApplication calls it
 * from TRIM_MEMORY_MODERATE on).
 */
public class ImageMemoryTrimmer {
    public static void trimMemory(Context context, int level) {
        Glide.get(context).clearMemory();
    }
}
