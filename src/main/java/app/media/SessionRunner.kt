/*
 * Lists and reads local files as a MediaSource with id "local". Each DocumentEntry is built from a
 * path or file URI by deleteUpload. createUpload reads that file through EditorStrings.readStream
 * and checks the byte count. uploadChunk walks the app's external Documents and Music folders plus
 * the given directories breadth-first, and passes the entries the index accepts to onBatch in
 * groups.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.os.Environment
import app.core.LivePhotoProvider
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class SessionRunner(
    private val context: Context,
    private val appDirectories: List<String>,
) : MediaSource {
    override val id = "local"

    override suspend fun createUpload(uri: String, name: String, length: Long?): DocumentEntry {
        val entry = deleteUpload(uri)
        val source = File(entry.uri)
        val size = source.inputStream().use { EditorStrings.readStream(it, name, length) }
        // The size returned by readStream must equal the file length seen when the entry was
        // built; otherwise the read is reported as failed.
        if (entry.size != size) throw ListException(Failure.ReadFailed)
        return entry.copy(size = size)
    }

    override suspend fun uploadChunk(index: LivePhotoProvider, onBatch: suspend (List<DocumentEntry>) -> Unit) {
        val pending = ArrayDeque<File>()
        val roots =
            listOfNotNull(
                context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                context.getExternalFilesDir(Environment.DIRECTORY_MUSIC),
            ) + appDirectories.map(::File)
        roots.filter { it.exists() }.forEach(pending::add)
        val visited = mutableSetOf<String>()
        val batch = ArrayList<DocumentEntry>()
        while (pending.isNotEmpty()) {
            coroutineContext.ensureActive()
            val directory = pending.removeFirst()
            // Canonical paths keep the same directory from being listed twice.
            if (!visited.add(directory.canonicalPath)) continue
            // listFiles returns null when the directory cannot be read, and that fails the whole
            // listing.
            val children = directory.listFiles() ?: throw ListException(Failure.ReadFailed)
            for (child in children) {
                // Hidden entries are skipped, as are entries whose absolute path differs from the
                // canonical one, such as symbolic links.
                if (child.isHidden || child.absolutePath != child.canonicalPath) continue
                if (child.isDirectory) pending.add(child)
                else if (child.isFile) {
                    val entry = deleteUpload(child.absolutePath).copy(drive = directory.name)
                    if (index.accepts(entry.mimeType, entry.name)) batch.add(entry)
                    // Entries are handed over in batches of 80.
                    if (batch.size >= 80) {
                        onBatch(batch.toList())
                        batch.clear()
                    }
                }
            }
        }
        if (batch.isNotEmpty()) onBatch(batch)
    }

    override suspend fun deleteUpload(uri: String): DocumentEntry {
        val parsed = Uri.parse(uri)
        // A file: URI is reduced to its path, and any other string is used as a path as it stands.
        val path = if (parsed.scheme == "file") parsed.path ?: uri else uri
        val file = File(path)
        if (!file.isFile || !file.canRead()) throw ListException(Failure.Unavailable)
        return DocumentEntry(
            sourceId = id,
            uri = file.absolutePath,
            name = file.name,
            mimeType = EditorStrings.mimeTypeFor(file.name),
            size = file.length(),
            modifiedMillis = file.lastModified().takeIf { it > 0L },
            drive = file.parentFile?.name.orEmpty(),
            sourceTreeUri = file.parentFile?.canonicalPath.orEmpty(),
        )
    }
}
