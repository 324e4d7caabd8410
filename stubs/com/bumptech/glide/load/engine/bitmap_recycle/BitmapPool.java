// Stand-in for Glide's com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool (an AAR): re-usable bitmaps by
// size and config, up to a byte limit.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

import java.util.ArrayDeque;
import java.util.Iterator;

public class BitmapPool {
    private final ArrayDeque<Bitmap> pool = new ArrayDeque<>();
    private final long maxSize;
    private long currentSize;

    public BitmapPool(long maxSize) {
        this.maxSize = maxSize;
    }

    public long getMaxSize() {
        return maxSize;
    }

    /**
     * Null or recycled bitmaps are dropped here; Glide's LruBitmapPool throws for them.
     */
    public synchronized void put(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || !bitmap.isMutable() || bitmap.getAllocationByteCount() > maxSize) {
            if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
            return;
        }
        pool.addLast(bitmap);
        currentSize += bitmap.getAllocationByteCount();
        while (currentSize > maxSize && !pool.isEmpty()) {
            Bitmap old = pool.pollFirst();
            currentSize -= old.getAllocationByteCount();
            old.recycle();
        }
    }

    public Bitmap get(int width, int height, Bitmap.Config config) {
        Bitmap bitmap = getDirty(width, height, config);
        bitmap.eraseColor(0);
        return bitmap;
    }

    public synchronized Bitmap getDirty(int width, int height, Bitmap.Config config) {
        for (Iterator<Bitmap> it = pool.iterator(); it.hasNext(); ) {
            Bitmap b = it.next();
            if (b.getWidth() == width && b.getHeight() == height && b.getConfig() == config) {
                it.remove();
                currentSize -= b.getAllocationByteCount();
                return b;
            }
        }
        return Bitmap.createBitmap(width, height, config != null ? config : Bitmap.Config.ARGB_8888);
    }

    public synchronized void clearMemory() {
        for (Bitmap b : pool) b.recycle();
        pool.clear();
        currentSize = 0;
    }

    /**
     * Acts only from level 40; Glide's LruBitmapPool also halves the pool at lower trim levels
     * such as UI hidden.
     */
    public void trimMemory(int level) {
        if (level >= 40) clearMemory();
    }
}
