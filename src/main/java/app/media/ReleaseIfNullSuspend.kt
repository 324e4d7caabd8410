/*
 * When no pending uri is given, it asks the player whether it is loading and ignores the result; a
 * non-null uri makes it do nothing.
 */
package app.media

import app.ui.VideoPlayerController
import kotlinx.coroutines.CoroutineScope

internal class ReleaseIfNullSuspend(
        private val pendingUri: String?,
        private val player: VideoPlayerController,
        private val item: MediaPreviewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (pendingUri == null) {
            player.isLoading()
        }
    }
}
