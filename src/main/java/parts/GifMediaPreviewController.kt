/*
 * Drives the in-editor GIF preview by switching between a source player and an effect player, of
 * which only the current one may play. A PlaybackController holds the play/pause intent and calls
 * back into applyPlayback with it. applyPlayback plays the current player only when that intent
 * and the keepPlaying flag are both set, and pauses the other player. advancePlayback keeps the
 * position inside the session's trim range and restarts at the session's start point. Queries
 * expose the inspection and this object as the frame-delay accessor, and cloud preview commands go
 * to the supplied callback.
 */
package parts

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import com.drarinex.fire.taltavio.editor.GifToolSpec
import app.gif.editor.EditorCommand
import app.gif.editor.EditorCommandHandler
import app.gif.editor.FrameDelayed
import app.gif.editor.GifPreviewSourceInspection
import app.gif.editor.FrameDelayedKey
import app.gif.editor.GifPreviewSourceKey
import app.gif.editor.PlaybackController
import app.gif.editor.playbackSpec
import app.gif.editor.playbackStart
import app.gif.editor.trimRange
import app.media.CachedItem
import app.media.SeekDirection as PlaybackDirection
import app.unitpart.PartQuery

internal class GifMediaPreviewController(
    private val sourceFramePlayerState: CachedItem,
    private val effectFramePlayerState: CachedItem,
    private val tool: GifToolSpec,
    inspection: GifPreviewSourceInspection,
    private val onCloudPreview: (EditorCommand) -> Boolean,
) : EditorCommandHandler, FrameDelayed {
    private var currentFramePlayerState = sourceFramePlayerState
    /**
     * Backed by Compose state, so readers of inspection recompose when setInspection replaces it.
     */
    private var _inspection by mutableStateOf(inspection)
    /**
     * Starts false, so nothing plays until setActiveState turns it on.
     */
    private var keepPlaying = false

    val playbackController = PlaybackController(onPlaybackChanged = { applyPlayback(it) })

    private fun applyPlayback(shouldPlay: Boolean = playbackController.isPlaying) {
        listOf(
            sourceFramePlayerState,
            effectFramePlayerState,
        ).forEach { state ->
            if (shouldPlay && keepPlaying && state === currentFramePlayerState) {
                state.play()
            } else {
                state.pause()
            }
        }
    }

    /**
     * The frame delay here is the current player's position in milliseconds. Setting it seeks the
     * current player, then re-applies the play/pause state to both players.
     */
    override fun getFrameDelay(): Long = currentFramePlayerState.positionMs

    override fun setFrameDelay(value: Long) {
        currentFramePlayerState.seekTo(value)
        applyPlayback()
    }

    val inspection: GifPreviewSourceInspection
        get() = _inspection

    override fun handleQuery(query: PartQuery<*>?): Any? = when (query) {
        GifPreviewSourceKey -> inspection
        FrameDelayedKey -> this
        else -> null
    }

    /**
     * Pausing always reports the command as handled, whatever the callback returns. Publish and
     * revoke return the callback's own result, and any other command yields false.
     */
    override fun handleCommand(command: Any?): Boolean = when (command) {
        EditorCommand.PauseMediaPreview.INSTANCE -> {
            onCloudPreview(command as EditorCommand)
            playbackController.pause()
            true
        }

        is EditorCommand.PublishCloudEffectPreview,
        EditorCommand.RevokeCloudEffectPreview.INSTANCE,
        -> onCloudPreview(command as EditorCommand)

        else -> false
    }

    fun applySession(session: ObbeMexSession) {
        currentFramePlayerState.seekTo(tool.playbackStart(session, currentFramePlayerState.durationMs))
        playbackController.play()
        applyPlayback()
    }

    fun setInspection(inspection: GifPreviewSourceInspection) {
        _inspection = inspection
    }

    fun setActiveState(state: CachedItem, keepPlaying: Boolean) {
        // Nothing happens when neither the player nor the flag changes. Seeking the new player to
        // the old one's position keeps the preview at the same point in time across the switch.
        if (currentFramePlayerState !== state || this.keepPlaying != keepPlaying) {
            if (currentFramePlayerState !== state) {
                state.seekTo(currentFramePlayerState.positionMs)
            }
            currentFramePlayerState = state
            this.keepPlaying = keepPlaying
            applyPlayback()
        }
    }

    /**
     * Example: with trim range 1000..5000 playing forward, a position of 6000 clamps to 5000,
     * counts as the end and seeks to playbackStart. A position of 500 clamps to 1000 and seeks
     * there. In reverse, 900 clamps to 1000 and counts as the end. An ended player restarts
     * through applySession, and a paused player pulls the controller into pause.
     */
    fun advancePlayback(session: ObbeMexSession) {
        when {
            currentFramePlayerState.isEnded -> applySession(session)
            currentFramePlayerState.isPaused -> playbackController.pause()
            else -> {
                val range = tool.trimRange(session, currentFramePlayerState.durationMs)
                val currentPosition = currentFramePlayerState.positionMs.coerceIn(range.first, range.last)
                val playbackSpec = tool.playbackSpec(session)
                val reachedPlaybackEnd = when (playbackSpec.direction) {
                    PlaybackDirection.Forward -> currentPosition >= range.last
                    PlaybackDirection.Reverse -> currentPosition <= range.first
                }
                if (reachedPlaybackEnd || currentPosition != currentFramePlayerState.positionMs) {
                    val nextFrame = if (reachedPlaybackEnd) {
                        tool.playbackStart(session, currentFramePlayerState.durationMs)
                    } else {
                        currentPosition
                    }
                    val nextPosition = nextFrame
                    currentFramePlayerState.seekTo(nextPosition)
                }
                playbackController.play()
                applyPlayback()
            }
        }
    }
}
