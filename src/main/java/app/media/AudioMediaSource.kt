package app.media

import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import app.core.LivePhotoProvider
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/** Lists audio files from MediaStore, in batches, once full media access is granted. */
internal class AudioMediaSource(context: Context) : DocumentSource(context) {
    override val id = "audio"

    override suspend fun uploadChunk(request: LivePhotoProvider, emit: suspend (List<DocumentEntry>) -> Unit) {
        val wants = request.mimeTypes
        val asked = request.extensions.map { EditorStrings.mimeTypeFor("file.$it") }
        // With no types and no extensions every request passes, while mimeTypes ["image/png"]
        // alone returns without emitting anything.
        if ((request.mimeTypes.isNotEmpty() || request.extensions.isNotEmpty()) && (wants + asked).none { it.isEmpty() || it == "*/*" || it.startsWith("audio/") }) return
        val access = Q3.AuthConfig.mediaAccessController()
        access.requestAccess(MediaAccessController.MediaScope.Audio)
        val level = access.state.value.level
        if (level != MediaAccessController.AccessLevel.Full) throw ListException(Failure.PermissionDenied)
        val projection = arrayOf(
            "_id",
            "_display_name",
            "mime_type",
            "_size",
            "date_modified",
            if (Build.VERSION.SDK_INT >= 29) "relative_path" else "_data",
        )
        // A null cursor is reported as ReadFailed.
        val cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_modified DESC") ?: throw ListException(Failure.ReadFailed)
        cursor.use {
            val batch = ArrayList<DocumentEntry>()
            while (cursor.moveToNext()) {
                // Throws between rows once the coroutine is cancelled, and use still closes the
                // cursor.
                coroutineContext.ensureActive()
                val contentUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)).toString()
                val bucketDir = cursor.getString(5) ?: ""
                // relative_path "Music/Pods/" gives "Music/Pods", and _data "/sdcard/Music/a.mp3"
                // gives "/sdcard/Music"; parentKey then drops one more segment.
                val name = if (Build.VERSION.SDK_INT >= 29) bucketDir.trimEnd('/') else bucketDir.substringBeforeLast('/', "")
                // Negative sizes and non-positive times become null, and modification seconds are
                // scaled to milliseconds.
                batch += DocumentEntry(
                    sourceId = id,
                    uri = contentUri,
                    name = cursor.getString(1).orEmpty(),
                    mimeType = cursor.getString(2).orEmpty(),
                    size = if (cursor.isNull(3)) null else cursor.getLong(3).takeIf { it >= 0L },
                    modifiedMillis = if (cursor.isNull(4)) null else cursor.getLong(4).takeIf { it > 0L }?.times(1000),
                    parentKey = name.substringBeforeLast('/'),
                    path = name,
                )
                if (batch.size >= 80) {
                    // The batch is copied because the same list is cleared and reused for the next
                    // rows.
                    emit(batch.toList())
                    batch.clear()
                }
            }
            if (batch.isNotEmpty()) emit(batch)
        }
    }
}
