/*
 * Tap handler that shows the seek controller on every tap.
 */
package parts

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

import app.media.SeekController

internal class PreviewCoroutine(
    private val seekController: SeekController,
) {
    /**
     * Must run as a PointerInputScope extension; detectTapGestures suspends and keeps handling
     * taps until cancelled.
     */
    suspend fun PointerInputScope.runCoroutine() {
        detectTapGestures(onTap = {
            seekController.show()
        })
    }
}
