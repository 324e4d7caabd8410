// Stand-in for Glide's com.bumptech.glide.request.transition.Transition (an AAR) under the name
// transition.ResourceTransition.
package transition;

import com.bumptech.glide.request.transition.Transition;

public interface ResourceTransition<R> extends Transition<R> {
}
