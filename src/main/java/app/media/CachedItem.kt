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

    /** Frame durations of the shown animation, set once it is loaded; positions in ms go through it. */
    var timeline: MediaTimeline? by mutableStateOf(null)

    val positionMs: Long
        get() = timeline?.frameStartMs(frameIndex) ?: 0L
    val durationMs: Long
        get() = timeline?.totalDurationMs() ?: 0L
    val isPaused: Boolean
        get() = !isPlaying
    /** Stopped on the last frame. */
    val isEnded: Boolean
        get() = !isPlaying && timeline?.let { frameIndex >= it.frameDurationsMs.lastIndex } == true

    /** Shows the frame playing at [positionMs]. */
    fun seekTo(positionMs: Long) {
        seekToFrame(timeline?.frameIndexAt(positionMs) ?: 0)
    }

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
