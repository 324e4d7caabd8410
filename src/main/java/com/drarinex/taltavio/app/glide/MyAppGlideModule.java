/*
 * Configures Glide while its singleton is built, giving the builder an LRU memory cache and a disk
 * cache object, both sized from one byte limit.
 */
package com.drarinex.taltavio.app.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.b.b.f;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide配置
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {
    /**
     * Both caches share cacheSize, 52428800 bytes (50 × 1024 × 1024), so changing it resizes both.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 50MB
        long cacheSize = 52428800L;
        //内存缓存
        builder.setMemoryCache(new LruResourceCache(cacheSize));

        //磁盘缓存
        builder.setDiskCache(new f(context, "TaltaVioManagerImages", cacheSize));
    }
}
