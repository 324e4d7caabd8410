package app.media

import app.core.FileManager
import app.core.availableSpace
import com.drarinex.fire.common.LivePhotoResource

/** A folder that imported files are copied into. */
interface ImportSource {
    val rootPath: String

    /** The free space under [rootPath], or null when it cannot be read. */
    val sizeBytes: Long? get() = FileManager.availableSpace(rootPath)

    fun deleteFile(path: String)

    /** Copies [sourceUri] (or its [livePhotoResource] part) to [targetPath] and returns the bytes copied. */
    suspend fun importFile(sourceUri: String, targetPath: String, allowedSize: Long, livePhotoResource: LivePhotoResource?): Long
}
