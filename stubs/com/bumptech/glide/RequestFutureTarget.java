// Part of the Glide stand-in (an AAR): the target of submit(); get() waits for the result.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class RequestFutureTarget<R> implements FutureTarget<R> {
    private final int width;
    private final int height;
    private Request request;
    private R resource;
    private boolean done;
    private boolean failed;
    private boolean cancelled;

    RequestFutureTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (done) return false;
        cancelled = true;
        done = true;
        notifyAll();
        if (request != null) request.clear();
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public R get() throws InterruptedException, ExecutionException {
        try {
            return get(0);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public R get(long time, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return get(unit.toMillis(time));
    }

    /**
     * Waiting on the main thread is not refused here, unlike Glide, which throws there while the
     * result is not ready; a zero timeout here waits forever, where Glide's timed get throws
     * TimeoutException at once.
     */
    private synchronized R get(long timeoutMs) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!done) {
            if (timeoutMs == 0) {
                wait();
            } else {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) throw new TimeoutException();
                wait(left);
            }
        }
        if (cancelled) throw new CancellationException();
        // The cause is always this fixed exception here, unlike Glide, which passes on the load's
        // GlideException.
        if (failed) throw new ExecutionException(new IllegalStateException("Load failed"));
        return resource;
    }

    @Override
    public synchronized void onResourceReady(R resource, Transition<? super R> transition) {
        this.resource = resource;
        done = true;
        notifyAll();
    }

    @Override
    public synchronized void onLoadFailed(Drawable errorDrawable) {
        failed = true;
        done = true;
        notifyAll();
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {}

    @Override
    public void onLoadCleared(Drawable placeholder) {}

    @Override
    public void getSize(SizeReadyCallback cb) {
        cb.onSizeReady(width, height);
    }

    @Override
    public void removeSizeCallback(SizeReadyCallback cb) {}

    @Override
    public synchronized void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public synchronized Request getRequest() {
        return request;
    }

    @Override
    public void a() {}

    @Override
    public void b() {}

    @Override
    public void f() {}
}
