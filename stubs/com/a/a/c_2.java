// Stand-in for Glide (an AAR) under the old app's shrunk names, handing on to the Glide stand-in:
// c_2.b(context) is Glide.with(context); on the request manager a(drawable) is load(drawable); on the request
// a(options) is apply, a(transition) is transition and a(imageView) is into.
package com.a.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;

public final class c_2 {
    private c_2() {}

    public static Manager b(Context context) {
        return new Manager(Glide.with(context));
    }

    public static final class Manager {
        private final RequestManager requestManager;

        Manager(RequestManager requestManager) {
            this.requestManager = requestManager;
        }

        public Request a(Drawable drawable) {
            return new Request(requestManager.load(drawable));
        }
    }

    public static final class Request {
        private RequestBuilder<Drawable> builder;

        Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public Request a(BaseRequestOptions<?> options) {
            builder = builder.apply(options);
            return this;
        }

        public Request a(TransitionOptions<?, ? super Drawable> transition) {
            builder = builder.transition(transition);
            return this;
        }

        public Target<Drawable> a(ImageView view) {
            return builder.into(view);
        }
    }
}
