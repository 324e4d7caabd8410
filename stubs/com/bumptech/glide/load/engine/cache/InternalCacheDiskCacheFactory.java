// Stand-in for Glide's com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory (an AAR): a disk cache
// in a folder of the app's cache directory.
package com.bumptech.glide.load.engine.cache;

import android.content.Context;

import java.io.File;

public class InternalCacheDiskCacheFactory implements DiskCache.Factory {
    private final Context context;
    private final String name;
    private final long size;

    public InternalCacheDiskCacheFactory(Context context, String diskCacheName, long diskCacheSize) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = diskCacheName;
        this.size = diskCacheSize;
    }

    @Override
    public DiskCache build() {
        return new DiskCache(new File(context.getCacheDir(), name), size);
    }
}
