/*
 * Applies the zoom state to the player when run: the scale sets the playback speed, and isActive
 * decides whether the player is muted.
 */
package app.media

import app.ui.VideoPlayerController
import kotlinx.coroutines.CoroutineScope

internal class PlayerStateSyncSuspend(
        private val player: VideoPlayerController,
        private val zoom: ZoomState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        player.setSpeed(zoom.scale)
        player.setMuted(zoom.isActive())
    }
}
