/*
 * Calls onReady only if the controller still reports loading when the effect runs; it does not
 * wait for loading to change.
 */
package app.taltavio.ui

import app.ui.VideoPlayerController
import kotlinx.coroutines.CoroutineScope

internal class SheetReadyCallback(
    private val controller: VideoPlayerController,
    private val onReady: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (controller.isLoading()) onReady()
    }
}
