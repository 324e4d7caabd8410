/*
 * Effect body that calls onData only if the controller reports a current URI when it runs;
 * otherwise it does nothing.
 */
package app.taltavio.ui

import app.ui.VideoPlayerController
import kotlinx.coroutines.CoroutineScope

internal class SheetDataCallback(
    private val controller: VideoPlayerController,
    private val onData: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (controller.getCurrentUri() != null) onData()
    }
}
