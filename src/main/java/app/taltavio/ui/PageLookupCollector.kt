/*
 * Resolves a display name for a share request's first item using the matching output record, and
 * calls onMissing with name when that yields null.
 */
package app.taltavio.ui

import app.media.MediaDataSource
import app.share.ShareRequest

class PageLookupCollector(
    private val records: Iterable<TaltaVioOutputRecord>,
    private val dataSource: MediaDataSource,
    private val onMissing: (String) -> Unit,
    private val name: String,
    private val recordId: String
) {
    suspend operator fun invoke(request: ShareRequest): String? {
        // first() throws if the request has no items.
        val exportedItem = request.items.first()
        val record = records.firstOrNull { it.recordId == recordId }
        val systemUri = exportedItem.systemLibraryUri ?: record?.preferredUri()
        // The album path applies only if the record's preferred URI is the chosen one.
        val albumPath = record?.savedAlbumPath?.takeIf { record.preferredUri() == systemUri }
        return dataSource.resolveDisplayName(exportedItem.sourceUri, systemUri, albumPath).also { displayName ->
            if (displayName == null) {
                onMissing(name)
            }
        }
    }
}
