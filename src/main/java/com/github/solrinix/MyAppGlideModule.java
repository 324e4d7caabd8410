/*
 * Sizes Glide's in-memory cache from the heap and sets up the disk cache and decoder registration
 * when Glide starts. applyOptions runs on the builder before the Glide instance exists, and
 * registerComponents runs on its registry afterwards.
 */
package com.github.solrinix;

import android.content.Context;
import android.support.rastermill.FrameSequenceDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.f_2;
import com.bumptech.glide.module.AppGlideModule;
import com.github.zalvetra.FrameSequenceDecoder;

import java.io.InputStream;

/**
 * Configures Glide's memory and disk caches and registers the frame sequence GIF decoder.
 */
public class MyAppGlideModule extends AppGlideModule {

	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
		// An eighth of the heap, kept between 16 MB and 50 MB.
		long memoryCache = Math.min(50 * 1024 * 1024, Math.max(16 * 1024 * 1024, Runtime.getRuntime().maxMemory() / 8));
		// For a 256 MB heap the eighth is 32 MB and is used as is; a 512 MB heap gives 64 MB,
		// capped at 50 MB, and a 64 MB heap gives 8 MB, raised to 16 MB.
		builder.setMemoryCache(new SafeLruResourceCache(memoryCache));
		// f_2 receives the context, the name string and 100 * 1024 * 1024 = 104,857,600.
		builder.setDiskCache(new f_2(context, "TaltaVioManagerImages", 100 * 1024 * 1024));
	}

	@Override
	public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
		// The superclass call runs first; the next line then hands registry.e the "Gif" label, the
		// InputStream and FrameSequenceDrawable classes and a FrameSequenceDecoder built from
		// glide.f().
		super.registerComponents(context, glide, registry);

		registry.e("Gif", InputStream.class, FrameSequenceDrawable.class, new FrameSequenceDecoder(glide.f()));
	}
}
