package app.taltavio.ui

import app.gif.editor.TaltaVioPlatformActions
import app.media.ExportOption
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the saved outputs on the platform. When some are missing, the outputs are
 * removed from the set and the stale message is reported; otherwise the preserved
 * message is reported if any saved output lost its filename. The first saved output
 * is then merged into the store.
 */
class RemoveStaleOutputs(
    private val platform: TaltaVioPlatformActions,
    private val outputs: List<GifOutputRecord>,
    private val staleIds: MutableSet<GifOutputRecord>,
    private val onStale: (String) -> Unit,
    private val staleMessage: String,
    private val preservedMessage: String,
    private val store: GifOutputRecordStore,
    private val record: GifOutputRecord,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val saved = findSavedOutputs(platform, outputs)
        // Any count other than outputs.size counts as missing outputs. Every output, not only the
        // missing ones, is then removed from staleIds.
        if (saved.size != outputs.size) {
            staleIds -= outputs
            onStale(staleMessage)
        } else if (saved.any { result -> ExportOption.FilenamePreservation in result.qualityIssues }) {
            onStale(preservedMessage)
        }
        // Only the first saved output is merged. When none was found, the store is not touched.
        val saved_ = saved.firstOrNull() ?: return
        store.mergeSaved(saved_, record.recordId)
    }
}
