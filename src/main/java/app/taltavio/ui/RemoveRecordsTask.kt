/*
 * Runs the import cleanup for the given ids on the IO dispatcher and reports the outcome through
 * onRemoved with okId or failId.
 */
package app.taltavio.ui

import app.mediapicker.model.MediaImporter
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.Logger

internal class RemoveRecordsTask(
    private val onRemoved: (String) -> Unit,
    private val okId: String,
    private val failId: String,
    private val store: GifOutputRecordStore,
    private val ids: Set<String>,
    private val dispatchers: CoroutineDispatchers,
    private val importer: MediaImporter?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any exception from the cleanup other than cancellation, including from the lock or
        // dispatchers, is logged and reported with failId instead of propagating.
        try {
            val clean = withContext(Dispatchers.IO) {
                ImportCleanupTask(store, ids, dispatchers, importer).invoke(this)
            }
            // okId is sent only when the cleanup returns true; a false result sends nothing.
            if (clean) {
                onRemoved(okId)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so the calling coroutine stops instead of reporting
            // failId.
            throw e
        } catch (e: Exception) {
            Logger.warn("TaltaVioApp", "remove records failed")
            onRemoved(failId)
        }
    }
}
