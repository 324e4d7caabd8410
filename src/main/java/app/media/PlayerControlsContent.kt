/*
 * Composable content for the player controls. On each call it reads the player's play state,
 * position and buffered position, plus the zoom scale, and renders PlaybackControls.Content with
 * those values. The callbacks it passes send user actions back to the same player and ZoomState,
 * so the next recomposition reads the changed values. The two ByteState holders store a counter
 * and a page index, which the companion helpers update.
 */
package app.media

import app.frame.ByteState
import app.frame.Composer
import app.frame.ComposerKt
import app.ui.VideoPlayerController

internal class PlayerControlsContent(
        private val player: VideoPlayerController,
        private val zoom: ZoomState,
        private val visibility: ToggleVisibility,
        private val seekState: SeekController,
        private val counterState: ByteState,
        private val hideControlsState: ByteState
) : Function2<Composer, Int, Unit> {

    private fun drawControls(composer: Composer, i: Int) {
        // The body is skipped through composer.D() only when the low two bits of i equal 2 and
        // composer.u() returns true; for example, i = 6 gives 6 and 3 = 2.
        if ((i and 3) == 2 && composer.u()) {
            composer.D()
            return
        }
        // The trace start here and the trace end below both run only while isTraceInProgress() is
        // true, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -171266550,
                    i,
                    -1,
                    "com.drarinex.fire.media.MmMediaPreviewOverlayInternal.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MmMediaPreviewOverlay.kt:879)"
            )
        }
        val isPlaying = player.isPlaying()
        val currentPositionMs = player.positionMs
        val bufferedPositionMs = player.bufferedPositionMs
        // Despite its name, this holds the zoom scale, which is passed on as zoomScale.
        val isActive = zoom.scale
        val isMuted = if (visibility.isVisible()) zoom.isActive() else null
        // The mute toggle is only offered while the controls are visible
        val onToggleMute: (() -> Unit)? = if (visibility.isVisible()) {
            { toggleAndApply(zoom, player) }
        } else {
            null
        }
        // The player's currentUri is passed as the not-available message. Seeking goes straight to
        // player.seekTo, while play, speed, mute, counter and page actions go through the
        // companion helpers.
        PlaybackControls.Content(
                PlaybackUiState(
                        isPlaying = isPlaying,
                        currentPositionMs = currentPositionMs,
                        bufferedPositionMs = bufferedPositionMs,
                        zoomScale = isActive,
                        notAvailableMessage = player.currentUri,
                        muted = isMuted
                ),
                seekState,
                { togglePlayback(player) },
                player::seekTo,
                { applySliderValue(zoom, player, it) },
                null,
                onToggleMute,
                null,
                { incrementCounterAndNotify(seekState, counterState) },
                null,
                null,
                { setPageIndex(hideControlsState, it) },
                composer,
                0,
                0,
                1696
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }

    override fun invoke(composer: Composer, i: Int) {
        drawControls(composer, i)
    }

    companion object {
        private fun incrementCounterAndNotify(seekState: SeekController, counterState: ByteState) {
            // This reads the counter and then writes it back, so a counter of 3 becomes 4;
            // seekState.refresh() runs only after the new value is stored.
            setCounterValue(counterState, getIntStateValue(counterState) + 1)
            seekState.refresh()
        }

        private fun setPageIndex(state: ByteState, current: Int) {
            updateCurrentPage(state, current)
        }

        private fun togglePlayback(player: VideoPlayerController) {
            // The choice uses the player's state at the time of the click, not the isPlaying value
            // captured during composition.
            if (player.isPlaying()) {
                player.pause2()
            } else {
                player.play2()
            }
        }

        private fun applySliderValue(zoom: ZoomState, player: VideoPlayerController, currentValue: Float) {
            // The speed is read back from zoom.scale after snapping, so the player gets the
            // snapped value rather than the raw slider value.
            zoom.snapScale(currentValue)
            player.setSpeed2(zoom.scale)
        }

        private fun toggleAndApply(zoom: ZoomState, player: VideoPlayerController) {
            // isActive is read again after updateEnabled, so the muted setting follows the toggled
            // state.
            zoom.updateEnabled(!(zoom.isActive()))
            player.setMuted(zoom.isActive())
        }
    }
}
