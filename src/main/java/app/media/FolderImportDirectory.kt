package app.media

import com.drarinex.fire.common.LivePhotoResource
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An import target over a folder of the app's own (the platform's outputFileStore): a file is copied in to a path
 * under it (or a name in it) and removed from there. The import gives the path written.
 */
class FolderImportDirectory(private val root: File) : ImportDirectory() {
    override fun getRootPath(): String = root.apply { mkdirs() }.path

    override fun removeFile(path: String) {
        resolve(path).delete()
    }

    override suspend fun importFile(source: String, fileName: String, size: Long, livePhotoResource: LivePhotoResource?): Any? =
        withContext(Dispatchers.IO) {
            val target = resolve(fileName)
            target.parentFile?.mkdirs()
            File(source).copyTo(target, overwrite = true)
            check(target.length() == size) { "Imported file size differs" }
            target.path
        }

    private fun resolve(path: String): File = File(path).takeIf { it.isAbsolute } ?: File(root, path)
}
