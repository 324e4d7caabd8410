/*
 * Runs a video pick through the picker host and turns each outcome into an import state for
 * onResult. The picker config is built once. It drives the pick, and it goes again as the session
 * config after a selection. A cancel reports Idle. A failure logs its code and reports
 * SelectionFailed. A selection passes the assets to runSourceSessionDefaults, along with the
 * strings' evidence-source sync request.
 */
package com.drarinex.fire.app.taltavio

import app.core.Logger
import app.gif.editor.GifMediaFilters
import app.gif.editor.SourceKind
import media.AppStrings
import app.media.picker.MediaPickerHost
import app.mediapicker.model.PickerResult
import com.drarinex.fire.taltavio.editor.ObbeMexSupport
import com.drarinex.fire.taltavio.editor.ImportState
import kotlinx.coroutines.CoroutineScope

internal class PickVideosCoroutine(
    private val count: Int,
    private val host: MediaPickerHost,
    private val onResult: (ImportState) -> Unit,
    private val activity: MainActivity,
    private val strings: AppStrings,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = GifMediaFilters.buildPickerConfig(SourceKind.Video, count)
        // pickAssets receives this listener, so snapshots built from the picked assets can reach
        // onResult before the final result returns.
        val listener: (PickerResult.Selected) -> Unit = { selection ->
            onResult(ObbeMexSupport.buildSelectionSnapshot(selection.assets))
        }
        when (val result = host.pickAssets(request, listener)) {
            PickerResult.Cancelled -> onResult(ImportState.Idle)
            is PickerResult.Failed -> {
                Logger.debug("TaltaVioMain", "pick videos failed: ${result.code.name}")
                // SelectionFailed keeps the whole Failed result, so the failure code stays
                // available beyond the debug log.
                onResult(
                    ImportState.SelectionFailed(
                        "",
                        result,
                    ),
                )
            }
            is PickerResult.Selected -> runSourceSessionDefaults(
                activity = activity,
                assets = result.assets,
                onResult = onResult,
                config = request,
                requestSync = strings.evidenceSource()::requestSync,
            )
        }
    }
}
