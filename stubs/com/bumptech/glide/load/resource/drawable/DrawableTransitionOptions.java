// Stand-in for Glide's com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions (an AAR).
package com.bumptech.glide.load.resource.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;

public final class DrawableTransitionOptions extends TransitionOptions<DrawableTransitionOptions, Drawable> {
    public static DrawableTransitionOptions withCrossFade() {
        return withCrossFade(300);
    }

    /**
     * Only records the duration; Glide's builds a cross-fade factory here.
     */
    public static DrawableTransitionOptions withCrossFade(int durationMillis) {
        DrawableTransitionOptions options = new DrawableTransitionOptions();
        options.setDuration(durationMillis);
        return options;
    }

    private void setDuration(int durationMillis) {
        durationMs = durationMillis;
    }
}
