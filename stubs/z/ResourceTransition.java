// Stand-in for Glide's com.bumptech.glide.request.transition.Transition (an AAR) under the shrunk name
// z.ResourceTransition.
package z;

import com.bumptech.glide.request.transition.Transition;

public interface ResourceTransition<R> extends Transition<R> {
}
