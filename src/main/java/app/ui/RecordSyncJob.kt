/*
 * Fetches one record through the supplied repository function and publishes the outcome into
 * shared Compose snapshot state. On success the returned record becomes the selection and the
 * scroll target, and the id moves from pending to synced with its error cleared. On failure only
 * the error is stored, so the id stays pending.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope

private class RecordSyncJob(
    private val repository: suspend (Int, String) -> Result<SyncRecord>,
    private val record: SyncRecord,
    private val key: String,
    private val syncedIds: SnapshotStateMap<Int, String>,
    private val errors: SnapshotStateMap<Int, Throwable>,
    private val pendingIds: SnapshotStateMap<Int, String>,
    private val selectedRecordState: MutableState<SyncRecord?>,
    private val initialScrollRecordId: MutableState<Int?>,
    private val loading: MutableState<Boolean?>
) {
    suspend fun launchOnScope(scope: CoroutineScope) {
        try {
            val result = repository(record.id, key)
            result
                .onSuccess { rec ->
                    selectedRecordState.value = rec
                    // The maps are keyed by the id of the record passed in, while the scroll
                    // target takes the returned record's id.
                    syncedIds[record.id] = ""
                    errors.remove(record.id)
                    pendingIds.remove(record.id)
                    initialScrollRecordId.value = rec.id
                }
                .onFailure { error ->
                    errors[record.id] = error
                }
        } finally {
            // Cleared whether the fetch succeeded, failed or was cancelled
            loading.value = null
        }
    }
}
