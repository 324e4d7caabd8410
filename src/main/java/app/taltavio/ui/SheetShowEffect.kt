/*
 * Mutes the controller every time it runs, then plays only when both autoPlay and visible are
 * true; any other combination pauses.
 */
package app.taltavio.ui

import app.ui.VideoPlayerController
import kotlinx.coroutines.CoroutineScope

internal class SheetShowEffect(
    private val controller: VideoPlayerController,
    private val autoPlay: Boolean,
    private val visible: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.setMuted(true)
        if (autoPlay && visible) controller.play() else controller.pause()
    }
}
