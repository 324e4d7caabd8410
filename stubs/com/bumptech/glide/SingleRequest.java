// Part of the Glide stand-in (an AAR): one load into one target. It waits for the target's size, runs the
// Engine on a worker thread and reports back on the main thread (or on the worker for submit()).
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Future;

final class SingleRequest<R> implements Request, SizeReadyCallback {
    private enum Status { PENDING, WAITING_FOR_SIZE, RUNNING, COMPLETE, FAILED, CLEARED }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final RequestBuilder<R> builder;
    private final Target<R> target;
    private final boolean callbackOnLoadThread;
    private volatile Status status = Status.PENDING;
    private Future<?> job;

    SingleRequest(RequestBuilder<R> builder, Target<R> target, boolean callbackOnLoadThread) {
        this.builder = builder;
        this.target = target;
        this.callbackOnLoadThread = callbackOnLoadThread;
    }

    private Drawable placeholder() {
        return builder.placeholderOf(builder.context.getResources());
    }

    @Override
    public synchronized void begin() {
        // Restarting a running request returns quietly here, unlike Glide, which throws; a
        // completed request loads again, where Glide hands back its resource.
        if (status == Status.RUNNING || status == Status.WAITING_FOR_SIZE) return;
        if (builder.model == null) {
            status = Status.FAILED;
            notifyFailed(new GlideException("Received null model"), builder.fallbackOf(builder.context.getResources()));
            return;
        }
        status = Status.WAITING_FOR_SIZE;
        target.onLoadStarted(placeholder());
        // The target is asked for its size even when both override dimensions are set, unlike
        // Glide, which starts at once with those.
        target.getSize(this);
    }

    @Override
    public synchronized void onSizeReady(int width, int height) {
        if (status != Status.WAITING_FOR_SIZE) return;
        status = Status.RUNNING;
        int w = builder.getOverrideWidth() != -1 ? builder.getOverrideWidth() : width;
        int h = builder.getOverrideHeight() != -1 ? builder.getOverrideHeight() : height;
        job = Engine.EXECUTOR.submit(() -> {
            try {
                Engine.Loaded loaded = Engine.load(builder, w, h);
                deliver(() -> onLoaded(loaded));
            } catch (Exception e) {
                GlideException ge = e instanceof GlideException ? (GlideException) e : new GlideException("Failed to load resource", e);
                deliver(() -> onFailed(ge));
            }
        });
    }

    private void deliver(Runnable r) {
        if (callbackOnLoadThread) r.run(); else MAIN.post(r);
    }

    @SuppressWarnings("unchecked")
    private void onLoaded(Engine.Loaded loaded) {
        synchronized (this) {
            if (status != Status.RUNNING) return;
            status = Status.COMPLETE;
        }
        R resource = (R) loaded.resource();
        boolean handled = false;
        for (RequestListener<R> l : builder.listeners) {
            handled |= l.onResourceReady(resource, builder.model, target, loaded.source(), true);
        }
        // The transition is null here, unlike Glide, which passes one built from the transition
        // options, NoTransition by default.
        if (!handled) target.onResourceReady(resource, null);
    }

    private void onFailed(GlideException e) {
        synchronized (this) {
            if (status != Status.RUNNING) return;
            status = Status.FAILED;
        }
        if (builder.errorBuilder != null) {
            for (RequestListener<R> l : builder.listeners) l.onLoadFailed(e, builder.model, target, true);
            RequestBuilder<R> error = builder.errorBuilder;
            SingleRequest<R> next = new SingleRequest<>(error.clone(), target, callbackOnLoadThread);
            target.setRequest(next);
            next.begin();
            return;
        }
        notifyFailed(e, builder.errorOf(builder.context.getResources()));
    }

    private void notifyFailed(GlideException e, Drawable errorDrawable) {
        boolean handled = false;
        for (RequestListener<R> l : builder.listeners) handled |= l.onLoadFailed(e, builder.model, target, true);
        if (!handled) target.onLoadFailed(errorDrawable);
    }

    @Override
    public synchronized void clear() {
        if (status == Status.CLEARED) return;
        Status was = status;
        status = Status.CLEARED;
        if (job != null) job.cancel(true);
        target.removeSizeCallback(this);
        if (was != Status.PENDING) target.onLoadCleared(placeholder());
    }

    @Override
    public boolean isRunning() {
        return status == Status.RUNNING || status == Status.WAITING_FOR_SIZE;
    }

    @Override
    public boolean isComplete() {
        return status == Status.COMPLETE;
    }

    @Override
    public boolean isCleared() {
        return status == Status.CLEARED;
    }
}
