/*
 * Sets the flag state to true when the player reports that it is loading at the moment this
 * suspend block runs; it never sets the flag back to false.
 */
package app.media

import app.frame.BooleanState
import app.ui.VideoPlayerController
import kotlinx.coroutines.CoroutineScope

internal class AutoFlagSuspend(
        private val player: VideoPlayerController,
        private val isFlagState: BooleanState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (player.isLoading()) {
            setFlagValue(isFlagState, true)
        }
    }
}
