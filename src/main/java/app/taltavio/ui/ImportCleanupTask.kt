/*
 * Runs comparison and import cleanup for the given record ids while holding the store's mutex, so
 * the records checked and the full saved list come from one consistent state. The file work runs
 * on the IO dispatcher, and its result is returned unchanged.
 */
package app.taltavio.ui

import app.mediapicker.model.MediaImporter
import dispatch.CoroutineDispatchers
import dispatch.withIo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class ImportCleanupTask(
    private val store: GifOutputRecordStore,
    private val ids: Set<String>,
    private val dispatchers: CoroutineDispatchers,
    private val importer: MediaImporter?,
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        return store.mutex.withLock {
            val recordsToCheck = store.filterRecords(ids)
            val allRecords = store.currentState().getRecords()
            // True when a copy could not be cleaned up (run() tells whether something failed).
            withIo(dispatchers) {
                CollectComparisonSources(
                    records = recordsToCheck,
                    savedRecords = allRecords,
                    importer = importer,
                ).run()
            }
        }
    }
}
