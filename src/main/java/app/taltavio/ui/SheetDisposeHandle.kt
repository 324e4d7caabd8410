/*
 * Disposal result that pauses the video controller when the effect leaves composition or restarts.
 */
package app.taltavio.ui

import androidx.compose.runtime.DisposableEffectResult
import app.ui.VideoPlayerController

internal class SheetDisposeHandle(
    private val controller: VideoPlayerController,
) : DisposableEffectResult {
    override fun dispose() {
        controller.pause()
    }
}
