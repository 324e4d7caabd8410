package app.ui;

import F.DisposableEffectResult;
import Q3.PlaybackEnvironment;

// Cancels the environment subscription when the effect leaves the composition.
public final class VideoPlaybackDisposable implements DisposableEffectResult {
    public final PlaybackEnvironment.Subscription subscription;

    public VideoPlaybackDisposable(PlaybackEnvironment.Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void dispose() {
        // Without this call the listener keeps writing into state after the effect is gone.
        this.subscription.cancel();
    }
}
