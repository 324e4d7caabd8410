// Stand-in for Glide's InternalCacheDiskCacheFactory under its shrunk name load.engine.cache.f_2 (an AAR).
package com.bumptech.glide.load.engine.cache;

import android.content.Context;

public class f_2 extends InternalCacheDiskCacheFactory {
    public f_2(Context context, String diskCacheName, long diskCacheSize) {
        super(context, diskCacheName, diskCacheSize);
    }
}
