/*
 * Supplies, on each c() call, the result of SourceResolver.resolve with null and the stored video
 * player controller.
 */
package app.media;

import app.ui.VideoPlayerController;

public final class SourceSupplier implements U4.a_2 {
    public final VideoPlayerController source;

    public SourceSupplier(PlayerContext playerContext, VideoPlayerController videoPlayerController) {
        this.source = videoPlayerController;
    }

    @Override
    public final Object c() {
        return SourceResolver.resolve(null, this.source);
    }
}
