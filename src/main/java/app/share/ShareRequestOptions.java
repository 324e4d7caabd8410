/*
 * Share options extending ShareProvider, with static default bodies: the source state comes from
 * the provider defaults, and the target is always SaveToLibrary.
 */
package app.share;

import support.flow.ResultHandle;

public interface ShareRequestOptions extends ShareProvider {

    public abstract class ShareRequestOptionsDefaults {
        public static ResultHandle defaultSource(ShareRequestOptions shareRequestOptions) {
            return ShareProviderDefaults.defaultStateFlow(shareRequestOptions);
        }

        public static ShareTarget defaultTarget(ShareRequestOptions shareRequestOptions) {
            return ShareTarget.SaveToLibrary;
        }
    }
}
