// Stand-in for Glide's com.bumptech.glide.load.resource.bitmap.BitmapResource (an AAR): a Bitmap as a Resource.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

public class BitmapResource implements Resource<Bitmap> {
    private final Bitmap bitmap;

    public BitmapResource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static BitmapResource obtain(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapResource(bitmap);
    }

    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return bitmap.getAllocationByteCount();
    }

    @Override
    public void recycle() {
        // The bitmap may still be shown; the garbage collector frees it.
    }
}
