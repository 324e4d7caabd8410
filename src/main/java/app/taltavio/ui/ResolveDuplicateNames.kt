package app.taltavio.ui

import app.gif.editor.GifSourceFile
import app.media.ImageInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the media info for a record and reports the stored record with that info
 * merged in. A stored record whose path differs is reported unchanged; if reading
 * fails, the stored record (or the given one) is reported as is.
 */
class ResolveDuplicateNames(
    private val source: suspend (GifSourceFile) -> Result<ImageInfo>,
    private val record: GifOutputRecord,
    private val records: List<GifOutputRecord>,
    private val onResolved: (GifOutputRecord) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // getOrNull turns a failed read into null, so the fallback below reports the stored
        // record, or the given one when none is stored.
        val info = source(record.toMediaInfo()).getOrNull()
        val resolvedRecord = info?.let { media ->
            val current = records.firstOrNull { it.recordId == record.recordId }
            // Info is merged only when no stored record exists or its path still matches; a stored
            // record with another path is reported without the info.
            if (current == null || current.path == record.path) {
                (current ?: record).mergeMediaInfo(media)
            } else {
                current
            }
        }
        onResolved(
            resolvedRecord
                ?: records.firstOrNull { it.recordId == record.recordId }
                ?: record,
        )
    }
}
