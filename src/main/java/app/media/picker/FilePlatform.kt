package app.media.picker

import app.core.LivePhotoProvider
import app.media.DocumentEntry
import app.media.MediaSourceSet

/** What the file picker needs of the platform: its file sources and the system's document picker. */
interface FilePlatform {
    val fileSystem: MediaSourceSet
    val isSingleSelectSupported: Boolean
    val isMultiSelectSupported: Boolean

    /** Opens the system's folder picker and keeps access to the picked folder; false when dismissed. */
    suspend fun pickSingleFile(): Boolean

    suspend fun ensurePermissions()

    /** Opens the system's document picker for files that [options] accepts; each picked file's entry, or why it failed. */
    suspend fun pickFiles(options: LivePhotoProvider, maxCount: Int?): List<Result<DocumentEntry>>

    fun release()
}
