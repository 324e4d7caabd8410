// Stand-in for Glide's com.bumptech.glide.RequestBuilder (an AAR): a load of one model into one transcode type
// (Drawable, Bitmap, File, ...), started by into(), submit() or preload(); SingleRequest does the work.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    protected static final RequestOptions DOWNLOAD_ONLY_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA).priority(Priority.LOW).skipMemoryCache(true).lock();

    final Glide glide;
    final RequestManager requestManager;
    final Context context;
    final Class<TranscodeType> transcodeClass;
    Object model;
    boolean isModelSet;
    List<RequestListener<TranscodeType>> listeners = new ArrayList<>();
    RequestBuilder<TranscodeType> errorBuilder;
    TransitionOptions<?, ? super TranscodeType> transitionOptions;

    protected RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
        apply(requestManager.getDefaultRequestOptions());
        for (RequestListener<Object> l : requestManager.getDefaultRequestListeners()) addListener(cast(l));
    }

    @SuppressWarnings("unchecked")
    private static <T> RequestListener<T> cast(RequestListener<Object> l) {
        return (RequestListener<T>) (RequestListener<?>) l;
    }

    @SuppressWarnings("unchecked")
    protected RequestBuilder(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        this.glide = other.glide;
        this.requestManager = other.requestManager;
        this.context = other.context;
        this.transcodeClass = transcodeClass;
        this.model = other.model;
        this.isModelSet = other.isModelSet;
        apply(other);
        for (RequestListener<?> l : other.listeners) listeners.add((RequestListener<TranscodeType>) l);
    }

    protected RequestBuilder<File> getDownloadOnlyRequest() {
        return new RequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    public RequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        return super.apply(requestOptions);
    }

    public RequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> options) {
        transitionOptions = options;
        return this;
    }

    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        listeners = new ArrayList<>();
        return addListener(requestListener);
    }

    public RequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        if (requestListener != null) listeners.add(requestListener);
        return this;
    }

    public RequestBuilder<TranscodeType> error(RequestBuilder<TranscodeType> errorBuilder) {
        this.errorBuilder = errorBuilder;
        return this;
    }

    /** A thumbnail request would only show a smaller copy first; the full load is made either way. */
    public RequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
        return this;
    }

    @SuppressWarnings({"unchecked", "varargs"})
    public RequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType>... thumbnails) {
        return this;
    }

    public RequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return this;
    }

    private RequestBuilder<TranscodeType> loadGeneric(Object model) {
        this.model = model;
        isModelSet = true;
        return this;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        return loadGeneric(model);
    }

    public RequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return loadGeneric(bitmap).diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    public RequestBuilder<TranscodeType> load(Drawable drawable) {
        return loadGeneric(drawable).diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    public RequestBuilder<TranscodeType> load(String string) {
        return loadGeneric(string);
    }

    public RequestBuilder<TranscodeType> load(Uri uri) {
        return loadGeneric(uri);
    }

    public RequestBuilder<TranscodeType> load(File file) {
        return loadGeneric(file);
    }

    /**
     * No signature is added here, unlike Glide, which keys resource ids with a signature drawn
     * from the app's version.
     */
    public RequestBuilder<TranscodeType> load(Integer resourceId) {
        return loadGeneric(resourceId);
    }

    @Deprecated
    public RequestBuilder<TranscodeType> load(URL url) {
        return loadGeneric(url);
    }

    public RequestBuilder<TranscodeType> load(byte[] model) {
        // This sets NONE even over a strategy set earlier and leaves the memory cache on, unlike
        // Glide, which applies NONE and skipMemoryCache only where they are not already set.
        return loadGeneric(model).diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    @Override
    public RequestBuilder<TranscodeType> clone() {
        RequestBuilder<TranscodeType> copy = super.clone();
        copy.listeners = new ArrayList<>(listeners);
        if (errorBuilder != null) copy.errorBuilder = errorBuilder.clone();
        return copy;
    }

    public <Y extends Target<TranscodeType>> Y into(Y target) {
        return into(target, false);
    }

    <Y extends Target<TranscodeType>> Y into(Y target, boolean callbackOnLoadThread) {
        if (!isModelSet) throw new IllegalArgumentException("You must call #load() before calling #into()");
        // Any previous request is cleared and replaced here, unlike Glide, which keeps an
        // equivalent previous request and restarts it if it has stopped.
        Request previous = target.getRequest();
        if (previous != null) requestManager.clear(target);
        SingleRequest<TranscodeType> request = new SingleRequest<>(this.clone(), target, callbackOnLoadThread);
        target.setRequest(request);
        requestManager.track(target, request);
        return target;
    }

    /** Loads into the view; the view's scale type picks the fit when no other was set. */
    public Target<TranscodeType> into(ImageView view) {
        // There is no main-thread or null-view check here, unlike Glide, which asserts the main
        // thread and rejects a null view.
        RequestBuilder<TranscodeType> options = this;
        if (getScale() == Scale.NONE && view.getScaleType() != null) {
            // FIT_XY falls to the default case here and gets no fit, unlike Glide, which gives it
            // optionalCenterInside.
            switch (view.getScaleType()) {
                case CENTER_CROP -> options = clone().optionalCenterCrop();
                case CENTER_INSIDE -> options = clone().optionalCenterInside();
                case FIT_CENTER, FIT_START, FIT_END -> options = clone().optionalFitCenter();
                default -> { }
            }
        }
        return options.into(new ImageViewTarget<>(view));
    }

    public FutureTarget<TranscodeType> submit() {
        return submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    public FutureTarget<TranscodeType> submit(int width, int height) {
        return into(new RequestFutureTarget<>(width, height), true);
    }

    public Target<TranscodeType> preload(int width, int height) {
        return into(new PreloadTarget<>(requestManager, width, height));
    }
}
