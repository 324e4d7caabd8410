// Stand-in for Glide's com.bumptech.glide.request.target.CustomTarget (an AAR): a fixed-size target that must
// handle onLoadCleared.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget<T> extends BaseTarget<T> {
    private final int width;
    private final int height;

    public CustomTarget() {
        this(SIZE_ORIGINAL, SIZE_ORIGINAL);
    }

    /**
     * Glide throws for invalid sizes; this stub accepts any width and height.
     */
    public CustomTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public abstract void onLoadCleared(Drawable placeholder);

    @Override
    public final void getSize(SizeReadyCallback cb) {
        cb.onSizeReady(width, height);
    }

    @Override
    public final void removeSizeCallback(SizeReadyCallback cb) {}
}
