// Stand-in for Glide's com.bumptech.glide.request.target.CustomViewTarget (an AAR) under the name
// target.ViewResourceTarget, whose onResourceReady takes a transition.ResourceTransition.
package target;

import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import transition.ResourceTransition;

public abstract class ViewResourceTarget<T extends View, Z> extends CustomViewTarget<T, Z> {
    public ViewResourceTarget(T view) {
        super(view);
    }

    public abstract void onResourceReady(Z resource, ResourceTransition<? super Z> transition);

    @Override
    @SuppressWarnings("unchecked")
    public final void onResourceReady(Z resource, Transition<? super Z> transition) {
        onResourceReady(resource, transition instanceof ResourceTransition ? (ResourceTransition<? super Z>) transition : null);
    }
}
