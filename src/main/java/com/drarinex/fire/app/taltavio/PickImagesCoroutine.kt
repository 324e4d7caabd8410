/*
 * Picks images for the given request, sends selection snapshots to onState while the pick runs,
 * and then imports the selected assets. A cancel maps to Idle, and a failure is logged and
 * reported as SelectionFailed. The picked result is released in a finally block under
 * NonCancellable, so it is released after a finished import, a thrown error or a cancelled
 * coroutine.
 */
package com.drarinex.fire.app.taltavio

import app.cloud.task.CloudTaskSourceCache
import app.core.Logger
import app.gif.editor.SourceKind
import app.gif.editor.findSourceFor
import app.media.AppStrings
import app.media.picker.MediaPickerHost
import app.mediapicker.model.MediaPickerRequest
import app.mediapicker.model.PickerResult
import com.drarinex.fire.taltavio.editor.ImportState
import com.drarinex.fire.taltavio.editor.buildSelectionSnapshot
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

private suspend fun MediaPickerHost.pickImagesCoroutine(
    request: MediaPickerRequest,
    onState: (ImportState) -> Unit,
    activity: MainActivity,
    sourceKind: SourceKind,
    cacheSource: CloudTaskSourceCache,
    strings: AppStrings
) {
    when (val result = pickAssets(request) { progress -> onState(buildSelectionSnapshot(progress.assets)) }) {
        PickerResult.Cancelled -> onState(ImportState.Idle)
        is PickerResult.Failed -> {
            Logger.debug("TaltaVioMain", "pick images failed: ${result.code.message}")
            onState(ImportState.SelectionFailed("", failure = result))
        }

        is PickerResult.Selected -> {
            try {
                // Only SameFrameImage clears the selection after the import. A persisted draft is
                // resolved from the cache only when findSourceFor returns a non-null value;
                // otherwise the import gets null.
                activity.importAssets(
                    assets = result.assets,
                    onState = onState,
                    request = request,
                    clearSelectionAfterImport = sourceKind == SourceKind.SameFrameImage,
                    preferredSourceKind = sourceKind,
                    persistedDraft = sourceKind.findSourceFor()?.let(cacheSource::resolve),
                    evidenceSource = strings.mediaEvidenceSource::requestSync
                )
            } finally {
                // Cleanup of the picked selection must run even when the import is cancelled.
                withContext(NonCancellable) {
                    result.release()
                }
            }
        }
    }
}
