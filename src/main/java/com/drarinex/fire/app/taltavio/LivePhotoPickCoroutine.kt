/*
 * Runs a live-photo pick and reports every stage through onState: a selection snapshot for each
 * progress update, Idle on cancel, and SelectionFailed on failure. Otherwise it imports the chosen
 * assets.
 */
package com.drarinex.fire.app.taltavio

import app.gif.editor.SourceKind
import app.gif.editor.buildPickerConfig
import app.media.AppStrings
import app.media.picker.MediaPickerHost
import app.mediapicker.model.PickerResult
import com.drarinex.fire.taltavio.editor.ImportState
import com.drarinex.fire.taltavio.editor.buildSelectionSnapshot

private suspend fun MediaPickerHost.livePhotoPickCoroutine(
    maxItems: Int,
    onState: (ImportState) -> Unit,
    activity: MainActivity,
    strings: AppStrings
) {
    // The same config is later passed to the import as its request, so the pick and the import use
    // one request.
    val livePhotoRequest = SourceKind.LivePhoto.buildPickerConfig(maxItems)
    when (val result = pickAssets(livePhotoRequest) { progress ->
        onState(buildSelectionSnapshot(progress.assets))
    }) {
        // A cancel resets the state to Idle and is not reported as an error.
        PickerResult.Cancelled -> onState(ImportState.Idle)
        is PickerResult.Failed -> onState(ImportState.SelectionFailed("", failure = result))
        is PickerResult.Selected -> {
            activity.importAssets(
                assets = result.assets,
                onState = onState,
                request = livePhotoRequest,
                evidenceSource = strings.mediaEvidenceSource::requestSync
            )
        }
    }
}
