// Stand-in for Glide's com.bumptech.glide.request.target.ImageViewTarget (an AAR): shows the placeholder, then
// the loaded drawable or bitmap, in an ImageView sized by its layout.
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class ImageViewTarget<Z> implements Target<Z> {
    protected final ImageView view;
    private final List<SizeReadyCallback> waiting = new ArrayList<>();

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    public ImageView getView() {
        return view;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    /**
     * Glide's ImageViewTarget is abstract and hands this to setResource after the transition; this
     * stub ignores the transition and sets a Bitmap or Drawable itself.
     */
    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        if (resource instanceof Bitmap) {
            view.setImageBitmap((Bitmap) resource);
        } else if (resource instanceof Drawable) {
            view.setImageDrawable((Drawable) resource);
            if (resource instanceof Animatable) ((Animatable) resource).start();
        }
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        CustomViewTarget.sizeOf(view, waiting, cb);
    }

    @Override
    public void removeSizeCallback(SizeReadyCallback cb) {
        waiting.remove(cb);
    }

    @Override
    public void setRequest(Request request) {
        ViewRequests.set(view, request);
    }

    @Override
    public Request getRequest() {
        return ViewRequests.get(view);
    }

    @Override
    public void a() {}

    @Override
    public void b() {}

    @Override
    public void f() {}
}
