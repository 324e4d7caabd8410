/*
 * Draws the more-actions button for the media item shown in a preview overlay, but only when that
 * item matches an output record in the list. It finds the record by id and builds a click handler.
 * The composer caches this handler and rebuilds it only when the action scope, the overlay
 * controller or the record changes. It then renders the button with that handler. Clicking
 * dismisses the overlay and stores a RecordActionRequest for the record in the preview request
 * state, with a callback bound to the action scope.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import icons.FireIcons
import mediapreview.MediaActionScope
import app.ui.MmStrings
import mmui.OverlayController
import app.ui.SearchButton
import q.P_2

internal class MediaPreviewOverlay(
    private val items: SnapshotStateList<TaltaVioOutputRecord>,
    private val pendingAction: OverlayController,
    private val previewRequest: MutableState<*>,
) : Function4<P_2, MediaActionScope, Composer, Int, Unit> {
    override fun invoke(scope: P_2, actionScope: MediaActionScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller has not already reported whether actionScope changed, the composer is
        // asked. 32 marks it as changed and 16 marks it as unchanged.
        if ((dirty and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(actionScope)) 32 else 16
        }
        // The body is skipped only when the masked bits read 144, which requires the unchanged
        // flag 16 set above, and the composer allows skipping.
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1538287506,
                dirty,
                -1,
                "com.drarinex.fire.taltavio.TaltaVioApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioApp.kt:3065)"
            )
        }
        // Looks up the output record that belongs to the media shown in the overlay.
        var matched: TaltaVioOutputRecord? = null
        // The scan stops at the first record with a matching id, so duplicate ids resolve to the
        // earliest entry. With no match, no button is drawn.
        for (element in items) {
            if (element.recordId != actionScope.item.recordId) continue
            matched = element
            break
        }
        val record: TaltaVioOutputRecord? = matched
        if (record != null) {
            composer.startReplaceableGroup(-1973129174)
            // The non-short-circuit `or` evaluates every operand, so each changed call runs on
            // every pass.
            val invalid = ((dirty and 0x70) == 32) or (composer.changedInstance(pendingAction) or composer.changed(record))
            val overlay = pendingAction
            val request = previewRequest
            var onClick: Any? = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // The lambda captures local copies of the controller, record, scope and state, so
                // the cached handler acts on the values seen when it was built.
                onClick = { launchPreviewAction(overlay, record, actionScope, request) }
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val action = onClick as () -> Unit
            composer.endReplaceableGroup()
            SearchButton.render(
                action,
                MmStrings.getMore(composer, MmStrings.`$stable`),
                null,
                false,
                null,
                null,
                null,
                FireIcons.moreActions,
                composer,
                12582912,
                124
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private fun launchPreviewAction(
            overlay: OverlayController,
            record: TaltaVioOutputRecord,
            actionScope: MediaActionScope,
            previewRequest: MutableState<*>,
        ) {
            // The overlay is dismissed before the pending action is stored.
            overlay.dismiss()
            EditorActions.setPendingPreviewAction(
                previewRequest,
                RecordActionRequest(record, MediaPreviewActionCallback(actionScope))
            )
        }
    }
}
