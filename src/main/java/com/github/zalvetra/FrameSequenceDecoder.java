/*
 * Glide asks handles and then decode for each stream. decode parses the whole stream with
 * FrameSequence and wraps it in a drawable whose frame bitmaps are taken from, and returned to,
 * the shared pool. The Resource it returns reports an estimated byte size and tears the drawable
 * down on recycle.
 */
package com.github.zalvetra;

import android.graphics.Bitmap;
import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a GIF stream into a FrameSequenceDrawable for Glide (GlideRequests.asGif2); the frames
 * are drawn into bitmaps taken from Glide's bitmap pool.
 */
public class FrameSequenceDecoder implements ResourceDecoder<InputStream, FrameSequenceDrawable> {
    private final BitmapPool bitmapPool;

    public FrameSequenceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(InputStream source, Options options) {
        // The bytes are not inspected. A stream that FrameSequence cannot parse is caught in
        // decode, whose null result tells Glide this decoder could not handle it.
        return true;
    }

    @Override
    public Resource<FrameSequenceDrawable> decode(InputStream source, int width, int height, Options options) throws IOException {
        // The requested width and height are not used; the sequence keeps its own size.
        FrameSequence sequence = FrameSequence.decodeStream(source);
        if (sequence == null) {
            return null;
        }
        FrameSequenceDrawable drawable = new FrameSequenceDrawable(sequence, new FrameSequenceDrawable.BitmapProvider() {
            @Override
            public Bitmap acquireBitmap(int minWidth, int minHeight) {
                // getDirty skips clearing the pooled bitmap's pixels.
                return bitmapPool.getDirty(minWidth, minHeight, Bitmap.Config.ARGB_8888);
            }

            @Override
            public void releaseBitmap(Bitmap bitmap) {
                bitmapPool.put(bitmap);
            }
        });
        // 4 bytes per ARGB_8888 pixel for one frame: for example, a 200×100 GIF reports 80,000.
        int size = sequence.getWidth() * sequence.getHeight() * 4;
        return new Resource<FrameSequenceDrawable>() {
            @Override
            public Class<FrameSequenceDrawable> getResourceClass() {
                return FrameSequenceDrawable.class;
            }

            @Override
            public FrameSequenceDrawable get() {
                return drawable;
            }

            @Override
            public int getSize() {
                return size;
            }

            @Override
            public void recycle() {
                // The drawable is stopped first so it is no longer animating when destroyed.
                drawable.stop();
                drawable.destroy();
            }
        };
    }
}
