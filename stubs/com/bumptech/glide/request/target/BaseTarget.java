// Stand-in for Glide's com.bumptech.glide.request.target.BaseTarget (an AAR): keeps the request; the other
// callbacks do nothing.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;

public abstract class BaseTarget<Z> implements Target<Z> {
    private Request request;

    @Override
    public void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {}

    @Override
    public void onLoadFailed(Drawable errorDrawable) {}

    @Override
    public void onLoadCleared(Drawable placeholder) {}

    @Override
    public void a() {}

    @Override
    public void b() {}

    @Override
    public void f() {}
}
