/*
 * Composes the media preview overlay for a preview sheet state. Playback and playback controls are
 * added when enabled. Dismissing the overlay resets the preview state and then runs the overlay
 * actions. The composer caches the dismiss handler and rebuilds it only when either overlay
 * controller instance changes. The per-item content is a MediaPreviewOverlay over the records
 * list. It shares pendingA and stateB with the dismiss path, so a dismissal clears the pending
 * preview action that the item button sets.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import mediapreview.MmMediaPreviewOverlay
import mediapreview.MmMediaPreviewState
import mediapreview.OverlayPlayback
import mmui.OverlayController

internal class ScaffoldContent(
    private val playbackEnabled: Boolean,
    private val state: MmMediaPreviewState,
    private val pendingA: OverlayController,
    private val pendingB: OverlayController,
    private val previewState: MutableState<*>,
    private val stateA: MutableState<*>,
    private val stateB: MutableState<*>,
    private val stateC: MutableState<*>,
    private val records: SnapshotStateList<TaltaVioOutputRecord>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -73251934,
                changed,
                -1,
                "com.drarinex.fire.taltavio.TaltaVioApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioApp.kt:3043)"
            )
        }
        // With playback disabled, the overlay gets OverlayPlayback.Idle(0) and no controls lambda.
        val playback: OverlayPlayback =
            if (playbackEnabled) EditorActions.resolvePlaybackState(previewState) else OverlayPlayback.Idle(0)
        val controls: ComposableLambda? =
            if (playbackEnabled) composableLambda(composer, -2091387532, true, PlaybackOverlayContent(previewState)) else null
        val sheetState = state
        composer.startReplaceableGroup(1400572633)
        // Only the two controllers are compared. The three states are captured when the lambda is
        // built, so a new state object alone does not rebuild the handler.
        val invalid = composer.changedInstance(pendingA) or composer.changedInstance(pendingB)
        val overlay = pendingA
        val deferred = pendingB
        val selection = stateA
        val request = stateB
        val details = stateC
        var onDismiss: Any? = composer.rememberedValue()
        if (invalid || onDismiss === Composer.Empty) {
            onDismiss = { resetAndRunActions(overlay, deferred, selection, request, details) }
            composer.updateRememberedValue(onDismiss)
        }
        @Suppress("UNCHECKED_CAST")
        val dismissAction = onDismiss as () -> Unit
        composer.endReplaceableGroup()
        MmMediaPreviewOverlay(
            sheetState,
            dismissAction,
            null,
            playback,
            null,
            controls,
            null,
            composableLambda(composer, -1538287506, true, MediaPreviewOverlay(records, pendingA, stateB)),
            composer,
            MmMediaPreviewState.`$stable` or 0xc00000,
            84
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private fun resetAndRunActions(
            overlay: OverlayController,
            deferred: OverlayController,
            selection: MutableState<*>,
            request: MutableState<*>,
            details: MutableState<*>,
        ) {
            // The selection, pending action and details are cleared first. Then the overlay is
            // dismissed, and then the deferred action runs, so the deferred action always sees the
            // preview state already cleared.
            EditorActions.setPreviewSelection(selection, null)
            EditorActions.setPendingPreviewAction(request, null)
            EditorActions.setPreviewDetails(details, null)
            overlay.dismiss()
            deferred.runDeferredAction()
        }
    }
}
