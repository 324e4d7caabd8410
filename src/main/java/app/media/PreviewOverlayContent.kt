/*
 * Composable content for the preview overlay. It reads the play state and positions from the
 * preview item, plus the zoom scale, and renders PlaybackControls.Content with callbacks that act
 * on the item and the zoom directly. Two BooleanState flags control whether the controls are
 * enabled and whether the not-available text is shown. The ByteState holders receive the retry
 * counter and the page index.
 */
package app.media

import app.frame.BooleanState
import app.frame.ByteState
import app.frame.Composer
import app.frame.ComposerKt
import app.ui.MmStrings

internal class PreviewOverlayContent(
        private val item: MmMediaPreviewItem,
        private val zoom: ZoomState,
        private val seekState: SeekController,
        private val counterState: ByteState,
        private val hideControlsState: ByteState,
        private val isFlagState: BooleanState,
        private val isVisibleState: BooleanState
) : Function2<Composer, Int, Unit> {

    private fun drawOverlay(composer: Composer, i: Int) {
        // The same skip rule applies here: when the low two bits of i equal 2 and composer.u() is
        // true, only composer.D() runs.
        if ((i and 3) == 2 && composer.u()) {
            composer.D()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -253170070,
                    i,
                    -1,
                    "com.drarinex.fire.media.MmMediaPreviewOverlayInternal.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MmMediaPreviewOverlay.kt:1242)"
            )
        }
        val isPlaying = item.isPlaying()
        val currentPositionMs = item.positionMs()
        val bufferedPositionMs = item.bufferedPositionMs()
        val isActive = zoom.scale
        // The controls stay enabled only when both flags are false; for example, a false flag and
        // a true visible flag give false.
        val enabled = (!isFlagSet(isFlagState)) && !isVisibleFlag(isVisibleState)
        composer.e(1426177151)
        // The not-available string is fetched only when the visible flag is set, and that flag
        // also disables the controls above.
        val notAvailable = if (isVisibleFlag(isVisibleState)) MmStrings.getPlayerNotAvailable(composer, MmStrings.stable) else null
        composer.P()
        PlaybackControls.Content(
                PlaybackUiState(
                        isPlaying = isPlaying,
                        currentPositionMs = currentPositionMs,
                        bufferedPositionMs = bufferedPositionMs,
                        zoomScale = isActive,
                        controlsEnabled = enabled,
                        notAvailableMessage = notAvailable
                ),
                seekState,
                item::togglePlayback,
                item::seekTo,
                zoom::snapScale,
                null,
                null,
                null,
                { retryPlayback(item, seekState, counterState) },
                null,
                null,
                { setPageIndex(hideControlsState, it) },
                composer,
                0,
                0,
                1760
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }

    override fun invoke(composer: Composer, i: Int) {
        drawOverlay(composer, i)
    }

    companion object {
        private fun retryPlayback(item: MmMediaPreviewItem, seekState: SeekController, counterState: ByteState) {
            // The steps run in this order: the item retries first, then the counter goes up by one
            // (for example, from 0 to 1), and then seekState refreshes.
            item.retry()
            setRetryCounter(counterState, getRetryCounter(counterState) + 1)
            seekState.refresh()
        }

        private fun setPageIndex(state: ByteState, current: Int) {
            updateCurrentPage(state, current)
        }
    }
}
