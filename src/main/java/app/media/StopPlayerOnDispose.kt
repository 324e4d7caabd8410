/*
 * Pauses the held player when the enclosing disposable effect is disposed.
 */
package app.media

import app.frame.DisposableEffectResult
import app.ui.VideoPlayerController

internal class StopPlayerOnDispose(private val player: VideoPlayerController) : DisposableEffectResult {

    override fun dispose() {
        player.pause()
    }
}
