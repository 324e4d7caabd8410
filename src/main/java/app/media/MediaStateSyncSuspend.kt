/*
 * Copies the zoom state onto the player when it runs: the zoom scale becomes the playback speed,
 * and isActive becomes the muted setting.
 */
package app.media

import app.ui.VideoPlayerController
import kotlinx.coroutines.CoroutineScope

internal class MediaStateSyncSuspend(
        private val player: VideoPlayerController,
        private val zoom: ZoomState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        player.setSpeed(zoom.scale)
        player.setMuted(zoom.isActive())
    }
}
