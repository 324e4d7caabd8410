/*
 * Disposal result for the preview's DisposableEffect: on dispose it cancels the foreground
 * subscription and then marks playback not ready, so leaving the composition stops playback.
 */
package app.gif.editor;

import Q3.ForegroundTracker;

import androidx.compose.runtime.DisposableEffectResult;

public final class PlaybackDisposableEffect implements DisposableEffectResult {
    public final PlaybackController playback;
    public final ForegroundTracker.Subscription subscription;


    public PlaybackDisposableEffect(ForegroundTracker.Subscription subscription, PlaybackController playbackController) {
        this.subscription = subscription;
        this.playback = playbackController;
    }


    @Override
    public void dispose() {
        this.subscription.cancel();
        this.playback.setReady(false);
    }
}
