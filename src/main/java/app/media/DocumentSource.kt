/*
 * Builds document metadata entries from content URIs and checks them against a full read of the
 * content. deleteUpload reads name, size and modification time from the first query row and
 * derives a MIME type and key. createUpload reuses that entry and replaces its size with the
 * length returned by EditorStrings.readStream.
 */
package app.media

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns

internal abstract class DocumentSource(val context: Context) : MediaSource {
    val contentResolver: ContentResolver get() = context.contentResolver

    override suspend fun createUpload(uri: String, name: String, reportedSize: Long?): DocumentEntry {
        // Metadata is queried before the stream is read so the queried size can be compared with
        // the read length.
        val entry = deleteUpload(uri)
        val length = try {
            contentResolver.openInputStream(Uri.parse(uri))?.use {
                EditorStrings.readStream(it, name, reportedSize)
            }
        } catch (error: SecurityException) {
            throw ListException(Failure.PermissionDenied)
        } ?: throw ListException(Failure.Unavailable)
        // Only a known size that differs fails: queried 100 and read 120 throws ReadFailed, while
        // a null queried size is accepted.
        if (entry.size?.takeIf { it != length } != null) throw ListException(Failure.ReadFailed)
        return entry.copy(size = length)
    }

    override suspend fun deleteUpload(uri: String): DocumentEntry {
        try {
            val parsed = Uri.parse(uri)
            var size: Long? = null
            var modified: Long? = null
            val audio = id == "audio"
            val timeColumn = if (audio) MediaStore.Audio.Media.DATE_MODIFIED else DocumentsContract.Document.COLUMN_LAST_MODIFIED
            val cursor = contentResolver.query(parsed, null, null, null, null) ?: throw ListException(Failure.Unavailable)
            val name = cursor.use { rows ->
                if (!rows.moveToFirst()) throw ListException(Failure.Unavailable)
                val name = rows.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let(rows::getString).orEmpty()
                size = rows.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 && !rows.isNull(it) }?.let(rows::getLong)?.takeIf { it >= 0 }
                // MediaStore audio times are in seconds and are scaled to milliseconds; zero or
                // negative times are left unknown.
                modified = rows.getColumnIndex(timeColumn).takeIf { it >= 0 && !rows.isNull(it) }?.let(rows::getLong)?.takeIf { it > 0 }?.let { if (audio) it * 1000 else it }
                name
            }
            // Document URIs are keyed by authority and document ID; all other URIs use the id and
            // the raw URI.
            val key = if (id == "documents" && DocumentsContract.isDocumentUri(context, parsed)) "documents:${parsed.authority}:${DocumentsContract.getDocumentId(parsed)}" else "$id:$uri"
            // A blank resolver type falls back to a type inferred from the display name.
            return DocumentEntry(id, uri, name, contentResolver.getType(parsed).orEmpty().ifBlank { EditorStrings.mimeTypeFor(name) }, size, modified, stableKey = key)
        } catch (error: SecurityException) {
            throw ListException(Failure.PermissionDenied)
        }
    }
}
