/*
 * Transcodes a drawable resource according to its runtime class. A BitmapDrawable's bitmap is
 * rewrapped with bitmapPool and passed to bitmapTranscoder. A GifDrawable resource goes unchanged
 * to gifTranscoder.
 */
package app.transcode;

import load.LoadOptions;

import resource.Resource;

import pool.BitmapPool;

import bitmap.BitmapResources;

import gif.GifDrawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * A transcoder that hands bitmap drawables and GIF drawables on to their own transcoders.
 */
public final class DrawableTranscoder implements Transcoder {
    public final BitmapPool bitmapPool;
    public final Transcoder gifTranscoder;
    public final Transcoder bitmapTranscoder;

    /**
     * The bitmap transcoder comes before the GIF transcoder here, unlike the field order, so
     * swapping arguments would route each drawable kind to the wrong transcoder.
     */
    public DrawableTranscoder(final BitmapPool bitmapPool, final Transcoder bitmapTranscoder,
                              final Transcoder gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    /**
     * Returns its argument unchanged. transcode uses it to pass the GIF resource through as is.
     */
    public static Resource identity(final Resource resource) {
        return resource;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Resource transcode(final Resource toTranscode, final LoadOptions options) {
        final Drawable drawable = (Drawable) toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmapTranscoder.transcode(BitmapResources.obtain(bitmap, bitmapPool), options);
        }
        if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(identity(toTranscode), options);
        }
        // Any other drawable class yields null instead of an exception, so callers must handle a
        // null result.
        return null;
    }
}
