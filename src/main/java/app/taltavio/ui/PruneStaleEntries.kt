/*
 * Removes records whose ids findMissingRecordIds reports for the resolved session, then schedules
 * the store to persist the list.
 */
package app.taltavio.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.frame.LazyHolder
import app.personalization.CancellationToken
import kotlinx.coroutines.CoroutineScope

internal class PruneStaleEntries(
    private val token: CancellationToken,
    private val store: GifOutputRecordStore,
    private val records: SnapshotStateList<TaltaVioOutputRecord>,
    private val session: LazyHolder,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Does nothing once cancelled, before the store has loaded, or when no session resolves.
        if (token.isCancelled()) return
        if (!store.isLoaded()) return
        val session = resolveSession(session) ?: return
        // Imported records are never candidates for pruning.
        val candidates = records.filter { it.importSource == null }
        val staleIds = findMissingRecordIds(candidates, session)
        if (staleIds.isNotEmpty()) {
            val cleaned = remove(records, staleIds)
            // The list is refilled in place, so observers of this same SnapshotStateList see the
            // change.
            records.clear()
            records.addAll(cleaned)
            store.scheduleWrite()
        }
    }
}
