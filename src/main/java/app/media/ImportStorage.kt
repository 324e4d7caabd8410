package app.media

import android.content.Context
import com.drarinex.fire.common.LivePhotoResource
import dispatch.CoroutineDispatchers
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/** Copies sources into files under the directory given by [directoryProvider]. */
internal fun createImportSource(
    directoryProvider: () -> String,
    dispatchers: CoroutineDispatchers,
    context: Any?,
): ImportSource {
    // Throws ClassCastException unless context is an Android Context.
    val applicationContext = (context as Context).applicationContext
    val sources = EditorStrings.sourceSet(applicationContext)
    return object : ImportSource {
        // Resolved on every read, so a removed directory is created again.
        override val rootPath: String get() = ensureDirectory(directoryProvider())

        override fun deleteFile(path: String) {
            // A missing file is not an error; one that exists but cannot be deleted throws.
            if (File(path).exists()) check(File(path).delete()) { "Cannot remove imported copy" }
        }

        // Returns the copied size; throws if the upload reports a null size.
        override suspend fun importFile(
            sourceUri: String,
            destPath: String,
            size: Long,
            resource: LivePhotoResource?,
        ) = if (resource == null) {
            // content:// URIs go through the documents source, anything else is a local file.
            checkNotNull(
                sources
                    .findById(if (sourceUri.startsWith("content://")) "documents" else "local")
                    .createUpload(sourceUri, destPath, size)
                    .size,
            )
        } else {
            // Motion photos are extracted on the IO dispatcher, stopping if the caller is cancelled.
            val guard = coroutineContext
            withContext(dispatchers.io()) {
                // The result is the length on disk after extraction, not the size argument.
                MotionPhotoReader(context as Context)
                    .extractToFile(sourceUri, destPath, resource, size) { guard.ensureActive() }
                    .let { File(destPath).length() }
            }
        }
    }
}

internal fun getFilesDirPath(context: Any?): String =
    (context as Context).applicationContext.filesDir.absolutePath
