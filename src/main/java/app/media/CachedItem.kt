package app.media

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Playback state of one previewed animation: whether it plays and which frame it shows. Seeking
 * or stepping leaves it paused on the chosen frame.
 */
class CachedItem(val repeat: AnimationRepeatPolicy = AnimationRepeatPolicy.Default.INSTANCE) {
    var isPlaying by mutableStateOf(true)
        private set
    var frameIndex by mutableIntStateOf(0)
        private set
    /** Set when the content behind this item changed and it must be loaded again. */
    var invalidated by mutableStateOf(false)
        private set

    fun invalidate(value: Boolean) {
        invalidated = value
    }

    fun play() {
        isPlaying = true
    }

    fun pause() {
        isPlaying = false
    }

    fun seekToFrame(index: Int) {
        frameIndex = index.coerceAtLeast(0)
    }

    /** Moves [delta] frames from the current one, paused. */
    fun stepFrame(delta: Int) {
        pause()
        seekToFrame(frameIndex + delta)
    }

    fun selectIndex(index: Int) {
        pause()
        seekToFrame(index)
    }
}
