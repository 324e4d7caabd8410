// Stand-in for Glide's com.bumptech.glide.request.target.CustomTarget (an AAR) under the shrunk name
// y.ResourceTarget, whose onResourceReady takes a z.ResourceTransition.
package y;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import z.ResourceTransition;

public abstract class ResourceTarget<T> extends CustomTarget<T> {
    public ResourceTarget() {
        super();
    }

    public ResourceTarget(int width, int height) {
        super(width, height);
    }

    public abstract void onResourceReady(T resource, ResourceTransition<? super T> transition);

    @Override
    @SuppressWarnings("unchecked")
    public final void onResourceReady(T resource, Transition<? super T> transition) {
        onResourceReady(resource, transition instanceof ResourceTransition ? (ResourceTransition<? super T>) transition : null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {}
}
