package app.gif.editor;

import visibility.ReplySender;

import androidx.compose.runtime.DisposableEffectResult;

public final class PlaybackDisposableEffect implements DisposableEffectResult {
    public final PlaybackController playback;
    public final ReplySender.Subscription subscription;


    public PlaybackDisposableEffect(ReplySender.Subscription subscription, PlaybackController playbackController) {
        this.subscription = subscription;
        this.playback = playbackController;
    }


    /**
     * Cancelling first means no later visibility event can set playback ready again after it is
     * cleared.
     */
    @Override
    public void dispose() {
        this.subscription.cancel();
        this.playback.setReady(false);
    }
}
