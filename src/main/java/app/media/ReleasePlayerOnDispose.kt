/*
 * A disposable effect result that pauses the given player when the effect is disposed.
 */
package app.media

import app.frame.DisposableEffectResult
import app.ui.VideoPlayerController

internal class ReleasePlayerOnDispose(private val player: VideoPlayerController) : DisposableEffectResult {

    override fun dispose() {
        player.pause()
    }
}
