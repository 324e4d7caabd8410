// Stand-in for Glide's com.bumptech.glide.GlideBuilder (an AAR): the caches Glide is built with.
package com.bumptech.glide;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;

public final class GlideBuilder {
    MemoryCache memoryCache;
    DiskCache.Factory diskCacheFactory;

    public GlideBuilder setMemoryCache(MemoryCache memoryCache) {
        this.memoryCache = memoryCache;
        return this;
    }

    public GlideBuilder setDiskCache(DiskCache.Factory diskCacheFactory) {
        this.diskCacheFactory = diskCacheFactory;
        return this;
    }
}
