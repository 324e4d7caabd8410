package app.media

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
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
    /** Time into the animation in ms; a frame-sequence player moves it along with [frameIndex]. */
    var elapsedMs by mutableLongStateOf(0L)
        private set
    /** Passes a frame-sequence player has completed since it was prepared. */
    var playCount by mutableIntStateOf(0)
        private set
    /** Direction, speed and repeat of the current playback; a frame-sequence player applies its own. */
    var playbackSpec: AnimatedImagePlaybackSpec = AnimatedImagePlaybackSpec()
        private set

    val positionMs: Long
        get() = elapsedMs
    val durationMs: Long
        get() = timeline?.totalDurationMs() ?: 0L
    val frameCount: Int
        get() = timeline?.frameDurationsMs?.size ?: 0
    val isPaused: Boolean
        get() = !isPlaying
    /** Stopped on the last frame. */
    val isEnded: Boolean
        get() = !isPlaying && timeline?.let { frameIndex >= it.frameDurationsMs.lastIndex } == true

    /** Shows the frame playing at [positionMs]. */
    fun seekTo(positionMs: Long) {
        seekTo(positionMs, timeline?.frameIndexAt(positionMs) ?: 0)
    }

    /** Stands at [positionMs] on [frameIndex] (the frame a timeline resolved for it). */
    fun seekTo(positionMs: Long, frameIndex: Int) {
        elapsedMs = positionMs.coerceAtLeast(0L)
        this.frameIndex = frameIndex.coerceAtLeast(0)
    }

    fun applyPlaybackSpec(spec: AnimatedImagePlaybackSpec) {
        playbackSpec = spec
    }

    /** A frame-sequence player starts over on [timeline] at [startMs] (its [playbackKey] changed). */
    fun prepare(playbackKey: String, startMs: Long, totalDurationMs: Long, frameCount: Int, timeline: MediaTimeline) {
        this.timeline = timeline
        playCount = 0
        val frame = if (frameCount > 0) timeline.frameIndexAt(startMs.coerceIn(0L, (totalDurationMs - 1L).coerceAtLeast(0L))) else 0
        seekTo(startMs, frame)
    }

    /** One tick of a frame-sequence player; [ended] stops playback where it stands. */
    fun advance(elapsedMs: Long, frameIndex: Int, playCount: Int, ended: Boolean) {
        seekTo(elapsedMs, frameIndex)
        this.playCount = playCount
        if (ended) pause()
    }

    fun resume() {
        play()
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
        elapsedMs = timeline?.frameStartMs(frameIndex) ?: 0L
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
