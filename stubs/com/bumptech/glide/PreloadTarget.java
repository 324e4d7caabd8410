// Part of the Glide stand-in (an AAR): the target of preload(); it keeps nothing and clears itself once the
// resource is in the memory cache.
package com.bumptech.glide;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

final class PreloadTarget<Z> extends SimpleTarget<Z> {
    private final RequestManager requestManager;

    PreloadTarget(RequestManager requestManager, int width, int height) {
        super(width, height);
        this.requestManager = requestManager;
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        new Handler(Looper.getMainLooper()).post(() -> requestManager.clear(this));
    }
}
