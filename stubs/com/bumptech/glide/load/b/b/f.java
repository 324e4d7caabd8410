// Stand-in for Glide's InternalCacheDiskCacheFactory under an older shrunk name, load.b.b.f (an AAR).
package com.bumptech.glide.load.b.b;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public class f extends InternalCacheDiskCacheFactory {
    public f(Context context, String diskCacheName, long diskCacheSize) {
        super(context, diskCacheName, diskCacheSize);
    }
}
