package app.media

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The playback controls of a preview: shown on a tap, held while the user drags the seek bar.
 * Each show or refresh bumps [generation], which restarts the controls' hide delay.
 */
class SeekController {
    var isVisible by mutableStateOf(true)
        private set
    var isSeeking by mutableStateOf(false)
        private set
    var generation by mutableIntStateOf(0)
        private set

    fun show() {
        isVisible = true
        generation++
    }

    fun beginSeeking() {
        isSeeking = true
        show()
    }

    fun endSeeking() {
        isSeeking = false
        generation++
    }

    fun refresh() {
        generation++
    }

    /** Hides the controls unless a seek is being dragged. */
    fun hide() {
        if (!isSeeking) isVisible = false
    }
}
