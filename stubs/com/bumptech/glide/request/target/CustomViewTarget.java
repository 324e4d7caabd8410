// Stand-in for Glide's com.bumptech.glide.request.target.CustomViewTarget (an AAR): a target sized by its view
// (once the view is laid out) that keeps its request as the view's tag.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.Request;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomViewTarget<T extends View, Z> implements Target<Z> {
    protected final T view;
    private final List<SizeReadyCallback> waiting = new ArrayList<>();

    public CustomViewTarget(T view) {
        this.view = view;
    }

    public final T getView() {
        return view;
    }

    protected abstract void onResourceCleared(Drawable placeholder);

    protected void onResourceLoading(Drawable placeholder) {}

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        onResourceLoading(placeholder);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        onResourceCleared(placeholder);
    }

    /**
     * The request sits in a weak map keyed by the view, not in the view's tag as Glide keeps it.
     */
    @Override
    public final void setRequest(Request request) {
        ViewRequests.set(view, request);
    }

    @Override
    public final Request getRequest() {
        return ViewRequests.get(view);
    }

    static int dimension(int viewSize, int paramSize) {
        if (paramSize > 0) return paramSize;
        if (viewSize > 0) return viewSize;
        return paramSize == ViewGroup.LayoutParams.WRAP_CONTENT ? SIZE_ORIGINAL : 0;
    }

    static void sizeOf(View view, List<SizeReadyCallback> waiting, SizeReadyCallback cb) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int w = dimension(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(), lp == null ? 0 : lp.width);
        int h = dimension(view.getHeight() - view.getPaddingTop() - view.getPaddingBottom(), lp == null ? 0 : lp.height);
        if (w != 0 && h != 0) {
            cb.onSizeReady(w, h);
            return;
        }
        // Not laid out yet: answer after the next layout pass.
        waiting.add(cb);
        if (waiting.size() > 1) return;
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                List<SizeReadyCallback> callbacks = new ArrayList<>(waiting);
                waiting.clear();
                ViewGroup.LayoutParams p = view.getLayoutParams();
                int w2 = dimension(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(), p == null ? 0 : p.width);
                int h2 = dimension(view.getHeight() - view.getPaddingTop() - view.getPaddingBottom(), p == null ? 0 : p.height);
                // Glide keeps waiting while a side is not yet valid; this stub answers after the
                // first pre-draw, passing SIZE_ORIGINAL for a side of zero or less.
                for (SizeReadyCallback c : callbacks) c.onSizeReady(w2 <= 0 ? SIZE_ORIGINAL : w2, h2 <= 0 ? SIZE_ORIGINAL : h2);
                return true;
            }
        });
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        sizeOf(view, waiting, cb);
    }

    @Override
    public final void removeSizeCallback(SizeReadyCallback cb) {
        waiting.remove(cb);
    }

    @Override
    public void a() {}

    @Override
    public void b() {}

    @Override
    public void f() {}
}
