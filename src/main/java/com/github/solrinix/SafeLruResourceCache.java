/*
 * Memory cache for decoded resources that keeps working when its parts throw. GifDrawable and
 * FrameSequenceDrawable resources skip the release step on eviction. A size that cannot be read
 * counts as 1, and exceptions from clearing and trimming are swallowed. When a trim throws,
 * trimToSize resets the superclass's currentSize counter to zero through a reflective field looked
 * up once in the constructor, so the recorded size starts over even though entries may remain.
 */
package com.github.solrinix;

import android.support.rastermill.FrameSequenceDrawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.lang.reflect.Field;

public class SafeLruResourceCache extends LruResourceCache {
	// Size counter of the underlying LruCache, reset when trimming fails.
	private Field currentSizeField;

	/**
	 * Returns false for null, for other types and when reading the resource throws.
	 */
	private boolean isGifResource(Resource<?> item) {
		if (item == null)
			return false;
		try {
			Object obj = item.get();
			return obj instanceof GifDrawable || obj instanceof FrameSequenceDrawable;
		}
		catch (Exception ex) {
			return false;
		}
	}

	// GIF resources are not released on eviction.
	@Override
	protected void onItemEvicted(Key key, Resource<?> item) {
		if (isGifResource(item))
			return;
		super.onItemEvicted(key, item);
	}

	@Override
	protected int getSize(Resource<?> item) {
		// A fallback of 1 keeps an unmeasurable entry counted, rather than sized 0.
		try {
			return super.getSize(item);
		}
		catch (Exception ex) {
			return 1;
		}
	}

	public SafeLruResourceCache(long size) {
		super(size);
		try {
			// Looks up currentSize on LruResourceCache's parent class; if the lookup fails, the
			// field stays null and trimToSize skips the reset.
			currentSizeField = LruResourceCache.class.getSuperclass().getDeclaredField("currentSize");
			currentSizeField.setAccessible(true);
		}
		catch (Exception ignored) {
		}
	}

	@Override
	public void clearMemory() {
		try {
			super.clearMemory();
		}
		catch (Exception ex) {
		}
	}

	@Override
	public void trimMemory(int level) {
		try {
			// At level 40 or above the cache shrinks to half its maximum, for example 32 MB to 16
			// MB; Math.max keeps the target at least 1 when getMaxSize() is 0 or 1.
			if (level >= 40)
				trimToSize(Math.max(1, getMaxSize() / 2));
			else
				super.trimMemory(level);
		}
		catch (Exception ex) {
		}
	}

	@Override
	public synchronized void trimToSize(long size) {
		try {
			super.trimToSize(size);
		}
		catch (Exception ex) {
			if (currentSizeField != null) {
				try {
					// The counter is set to 0L, a long; if this write also throws, the count is
					// left as it was.
					currentSizeField.set(this, 0L);
				}
				catch (Exception ignored) {
				}
			}
		}
	}

}
