/*
 * Plays only when autoplay is on and the player has no currentUri; in every other case, including
 * when autoplay is off, it pauses the player.
 */
package app.media

import app.ui.VideoPlayerController
import kotlinx.coroutines.CoroutineScope

internal class PlaybackToggleSuspend(
        private val autoPlayVideo: Boolean,
        private val player: VideoPlayerController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (autoPlayVideo && player.currentUri == null) {
            player.play()
        } else {
            player.pause()
        }
    }
}
