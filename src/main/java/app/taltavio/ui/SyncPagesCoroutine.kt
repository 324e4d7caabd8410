/*
 * Brings the observable page list up to date. It maps a copy of the pages, resolving local items
 * through the media source and fetching remote ones through the platform's page request handler.
 * It then writes changed items back and refreshes the records once.
 */
package app.taltavio.ui

import C3.StickerPlatform
import R3.MediaSource
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

class SyncPagesCoroutine(
    val platform: StickerPlatform,
    val pages: SnapshotStateList<PageItem>,
    val records: PageRecords,
    val mediaSource: MediaSource,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        runSuspend(coroutineScope)
    }
    suspend fun runSuspend(coroutineScope: CoroutineScope) {
        // Without a request handler nothing is synced, local pages included.
        val source = platform.pageRequestHandler ?: return
        val items = pages.toList()
        val updated = items.map { item ->
            val record = item
            if (!PageItems.needsSync(item)) return@map record
            if (item.isLocal) {
                PageItems.resolveLocal(item, mediaSource)
            } else {
                val info = PageItems.toRequest(item)
                val result = source(info)
                // A failed request keeps the page as it is
                val p = result.getOrNull()
                if (p != null) {
                    val updatedItem = PageItems.withResult(item, p)
                    if (updatedItem != null) {
                        return@map updatedItem
                    }
                }
                record
            }
        }
        // List equality compares items pairwise, so refresh runs only when at least one item
        // changed.
        if (updated != items) {
            for (p in items.zip(updated)) {
                val oldItem = p.first
                val newItem = p.second
                if (oldItem != newItem) {
                    // The lookup is by equality in the live list, so an item removed or replaced
                    // in the meantime is skipped.
                    val indexOf = pages.indexOf(oldItem)
                    if (indexOf >= 0) {
                        pages.set(indexOf, newItem)
                    }
                }
            }
            records.refresh()
        }
    }
}
