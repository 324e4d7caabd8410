/*
 * Keeps the preview's playback position and current video player in Compose state, and serves the
 * editor as both frame clock and command handler. The PlaybackController's play/pause callback
 * drives whichever player is current. The seeking methods set positionMs and call seekTo together,
 * so the stored position and the player agree. The session methods keep the position inside the
 * trim window through sessionRange. switchVideoState swaps players, pausing the old one and
 * starting the new one at the stored position.
 */
package parts

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import app.taltavio.components.LongClamps
import app.taltavio.components.LongTriple
import app.gif.editor.EditorCommandHandler
import app.gif.editor.FrameClock
import app.gif.editor.GifPreviewSourceInspection
import app.gif.editor.PlaybackController
import app.gif.editor.EditorCommand
import app.gif.editor.FrameClockKey
import app.gif.editor.GifPreviewSourceKey
import app.ui.VideoPlayerController
import app.unitpart.PartQuery

class GifVideoPreviewController(
    videoState: VideoPlayerController,
    position: Long,
    controllerState: GifPreviewSourceInspection?,
) : EditorCommandHandler, FrameClock {
    /**
     * The playback callback reads this.videoState, so after a swap it drives the new player.
     */
    var videoState by mutableStateOf(videoState)
    private var controllerState by mutableStateOf(controllerState)
    /**
     * The setter is renamed so it does not clash on the JVM with the setPositionMs override from
     * FrameClock.
     */
    @set:JvmName("storePositionMs")
    var positionMs: Long by mutableStateOf(position)
    val seekController = PlaybackController(
        onPlaybackChanged = { playing -> if (playing) this.videoState.play() else this.videoState.pause() },
    )

    /**
     * Clock writes only store and seek; they leave the play or pause state unchanged.
     */
    override fun setPositionMs(positionMs: Long) {
        seekWithinSession(positionMs)
    }

    override fun getElapsedMs(): Long = positionMs

    override fun getDurationMs(): Long = videoState.durationMs

    val isVideoPlaying: Boolean
        get() = videoState.isPlaying

    /**
     * The preview-source key returns the current inspection, which may be null, and the clock key
     * returns this controller. Any other query gets null.
     */
    override fun handleQuery(query: PartQuery<*>?): Any? = when (query) {
        GifPreviewSourceKey -> controllerState
        FrameClockKey -> this
        else -> null
    }

    /**
     * Only TogglePlayback is handled and returns true; any other command returns false.
     */
    override fun handleCommand(command: Any?): Boolean = when (command) {
        EditorCommand.TogglePlayback.INSTANCE -> {
            seekController.toggle()
            true
        }
        else -> false
    }

    /**
     * The inspection is updated even when the same player is passed. The early return keeps that
     * player from being paused and re-seeked.
     */
    fun switchVideoState(
        state: VideoPlayerController,
        controller: GifPreviewSourceInspection?,
    ) {
        controllerState = controller
        if (videoState === state) return
        videoState.pause()
        videoState = state
        state.setPlayWhenReady(true)
        state.seekTo(positionMs)
        seekController.setReady(true)
    }

    fun stopSeeking() {
        seekController.pause()
    }

    // Starts from the clip start once the position has reached the end.
    fun resumeWithinSession(session: ObbeMexSession) {
        // The range's start, end and position come from sessionRange, already clamped to the
        // session's trim window.
        val range = sessionRange(session)
        val start = if (range.positionMs >= range.endMs) range.startMs else range.positionMs
        positionMs = start
        videoState.seekTo(start)
        seekController.play()
    }

    fun syncSessionPosition(session: ObbeMexSession) {
        val start = sessionRange(session).startMs
        positionMs = start
        videoState.seekTo(start)
        seekController.play()
    }

    fun resetPosition() {
        positionMs = 0L
        videoState.seekTo(0L)
        seekController.play()
    }

    fun seekWithinSession(value: Long) {
        positionMs = value
        videoState.seekTo(value)
    }

    fun togglePlayback(session: ObbeMexSession) {
        if (seekController.isPlaying) stopSeeking() else resumeWithinSession(session)
    }

    /**
     * If playing, this only pauses. At the end of a known duration it restarts from 0: for
     * example, with duration 5000 and position 5000 it resets. Otherwise it seeks to the position,
     * raised to at least 0, and plays.
     */
    fun advancePlayback() {
        if (seekController.isPlaying) {
            stopSeeking()
            return
        }
        val duration = videoState.durationMs
        if (duration > 0L && positionMs >= duration) {
            resetPosition()
        } else {
            videoState.seekTo(positionMs.coerceAtLeast(0L))
            seekController.play()
        }
    }

    /**
     * When the player reports no positive duration, the trim duration stands in as the total.
     * Position, total, trim start and trim duration all go to clampTriple.
     */
    fun sessionRange(session: ObbeMexSession): LongTriple {
        val position = positionMs
        val duration = videoState.durationMs.takeIf { it > 0L }
        return LongClamps.clampTriple(
            position,
            duration ?: session.trimDurationMs,
            session.trimStartMs,
            session.trimDurationMs,
        )
    }
}
