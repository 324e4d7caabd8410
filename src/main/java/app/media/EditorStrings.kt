package app.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import java.io.InputStream

/** The file picker's sources and the helpers they share. */
object EditorStrings {
    /** The sources that imports and the library save read through, by id. */
    fun sourceSet(context: Context): MediaSourceSet = createMediaSourceSet(context, emptyList())

    /** The documents source, the local source over the app's own folders and [appDirectories], and the media store's audio. */
    fun createMediaSourceSet(context: Context, appDirectories: List<String>): MediaSourceSet =
        MediaSourceSet(
            listOf(
                DocumentsSource(context.applicationContext),
                SessionRunner(context.applicationContext, appDirectories),
                AudioMediaSource(context.applicationContext),
            ),
        )

    /** Keeps read access to a picked document across restarts. */
    fun persistUriPermission(context: Context, uri: Uri) {
        context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    /**
     * Copies [input] to [destinationPath] and returns the number of bytes copied. More than
     * [maxBytes] bytes fail the copy with [Failure.ReadFailed], and the partial copy is removed.
     */
    fun readStream(input: InputStream, destinationPath: String, maxBytes: Long?): Long {
        val target = File(destinationPath)
        try {
            var copied = 0L
            target.outputStream().use { output ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    copied += read
                    if (maxBytes != null && copied > maxBytes) throw ListException(Failure.ReadFailed)
                    output.write(buffer, 0, read)
                }
            }
            return copied
        } catch (error: Exception) {
            target.delete()
            throw error
        }
    }

    /** The MIME type for a file name's extension; unknown extensions are binary data. */
    fun mimeTypeFor(name: String): String = MimeTypes.mimeTypeForPath(name) ?: "application/octet-stream"
}

/**
 * The system document provider's files. They are picked in the system's own picker, so this
 * source lists nothing itself and only reads and copies the documents it is handed.
 */
internal class DocumentsSource(context: Context) : DocumentSource(context) {
    override val id = "documents"

    override suspend fun uploadChunk(filter: app.core.LivePhotoProvider, emit: suspend (List<DocumentEntry>) -> Unit) = Unit
}
