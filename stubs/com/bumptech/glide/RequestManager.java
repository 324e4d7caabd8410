// Stand-in for Glide's com.bumptech.glide.RequestManager (an AAR): starts loads for one context and clears
// them. p() is the shrunk name of asFile() and i(target) of clear(target).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewRequests;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestManager implements LifecycleListener {
    protected final Glide glide;
    protected final Context context;
    private final Lifecycle lifecycle;
    private final Set<Target<?>> targets = Collections.newSetFromMap(new WeakHashMap<>());
    private final List<RequestListener<Object>> defaultListeners = new ArrayList<>();
    private RequestOptions requestOptions = new RequestOptions();

    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.context = context;
        lifecycle.addListener(this);
    }

    protected void setRequestOptions(RequestOptions toSet) {
        // The defaults are locked here, so changing them in place throws, unlike Glide, whose
        // defaults auto-clone.
        requestOptions = toSet.clone().lock();
    }

    RequestOptions getDefaultRequestOptions() {
        return requestOptions;
    }

    List<RequestListener<Object>> getDefaultRequestListeners() {
        return defaultListeners;
    }

    public RequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        defaultListeners.add(listener);
        return this;
    }

    public synchronized RequestManager applyDefaultRequestOptions(RequestOptions options) {
        RequestOptions merged = requestOptions.clone();
        merged.apply(options);
        setRequestOptions(merged);
        return this;
    }

    public synchronized RequestManager setDefaultRequestOptions(RequestOptions options) {
        setRequestOptions(options);
        return this;
    }

    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new RequestBuilder<>(glide, this, resourceClass, context);
    }

    /**
     * No decode-type option is applied here or in asGif, unlike Glide, where asBitmap and asGif
     * restrict decoding to that type, so any decoder that fits the class may serve.
     */
    public RequestBuilder<Bitmap> asBitmap() {
        return as(Bitmap.class);
    }

    public RequestBuilder<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    public RequestBuilder<GifDrawable> asGif() {
        return as(GifDrawable.class);
    }

    public RequestBuilder<File> asFile() {
        // This gets the full download-only options here, unlike Glide, where asFile only skips the
        // memory cache and downloadOnly adds DATA caching and LOW priority.
        return as(File.class).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    public RequestBuilder<File> p() {
        return asFile();
    }

    public RequestBuilder<File> downloadOnly() {
        return asFile();
    }

    public RequestBuilder<File> download(Object model) {
        return downloadOnly().load(model);
    }

    public RequestBuilder<Drawable> load(Bitmap bitmap) {
        return asDrawable().load(bitmap);
    }

    public RequestBuilder<Drawable> load(Drawable drawable) {
        return asDrawable().load(drawable);
    }

    public RequestBuilder<Drawable> load(String string) {
        return asDrawable().load(string);
    }

    public RequestBuilder<Drawable> load(Uri uri) {
        return asDrawable().load(uri);
    }

    public RequestBuilder<Drawable> load(File file) {
        return asDrawable().load(file);
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return asDrawable().load(resourceId);
    }

    @Deprecated
    public RequestBuilder<Drawable> load(URL url) {
        return asDrawable().load(url);
    }

    public RequestBuilder<Drawable> load(byte[] model) {
        return asDrawable().load(model);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return asDrawable().load(model);
    }

    synchronized void track(Target<?> target, Request request) {
        targets.add(target);
        request.begin();
    }

    public void clear(View view) {
        Request request = ViewRequests.get(view);
        if (request != null) {
            request.clear();
            ViewRequests.set(view, null);
        }
    }

    public synchronized void clear(Target<?> target) {
        if (target == null) return;
        Request request = target.getRequest();
        targets.remove(target);
        if (request != null) {
            request.clear();
            target.setRequest(null);
        }
    }

    public void i(Target<?> target) {
        clear(target);
    }

    @Override
    public void a() {}

    @Override
    public void b() {}

    @Override
    public synchronized void f() {
        for (Target<?> target : new ArrayList<>(targets)) clear(target);
        lifecycle.removeListener(this);
    }
}
