package app.mediapicker.model

import app.media.ImportSource
import com.drarinex.fire.common.LivePhotoResource
import java.io.File
import kotlinx.coroutines.CancellationException

/**
 * Imports picked media into the app: what [picker] returns for the request's gallery (the media picker) or files
 * (the system file picker) is copied into the app's import folder ([storage]) and handed one by one to the import's callback. A source the
 * callback lists already is skipped; a file that can't be copied or taken in counts as failed (its copy goes).
 * [releaseImport] deletes an imported copy once its record goes.
 */
class MediaImporter(
    private val storage: ImportSource,
    private val picker: PickerHandler,
) {
    private class Picked(val uri: String, val displayName: String, val sizeBytes: Long, val modifiedAt: Long, val livePhoto: LivePhotoResource? = null)

    suspend operator fun invoke(
        request: MediaImportRequest,
        origin: MediaImportSource,
        destination: MediaImportCallback,
        onProgress: (Int, Int) -> Unit,
    ): MediaImportSummary {
        // A files selection holds its session until its files are copied; it is released then.
        var selection: ResourceLoader? = null
        try {
            return importPicked(request, origin, destination, onProgress) { selection = it }
        } finally {
            selection?.load()
        }
    }

    private suspend fun importPicked(
        request: MediaImportRequest,
        origin: MediaImportSource,
        destination: MediaImportCallback,
        onProgress: (Int, Int) -> Unit,
        keep: (ResourceLoader?) -> Unit,
    ): MediaImportSummary {
        val picked = when (origin) {
            MediaImportSource.Gallery -> when (val result = picker.handle(checkNotNull(request.gallery)) as PickerResult) {
                is PickerResult.Selected -> result.assets.map { Picked(it.uri, it.displayName, it.fileSize, it.timestampMs, it.livePhotoResource) }
                is PickerResult.Cancelled -> return MediaImportSummary()
                else -> return MediaImportSummary(importFailed = true)
            }
            MediaImportSource.Files -> when (val result = picker.handle(checkNotNull(request.files))) {
                is ImportResult.Selected -> result.also { keep(it.resources) }.files.map { Picked(it.uri, it.displayName, it.fileSize ?: 0L, it.modifiedAtMillis ?: 0L) }
                ImportResult.Cancelled -> return MediaImportSummary()
                is ImportResult.Failed -> return MediaImportSummary(importFailed = true)
            }
        }
        var added = 0
        var skipped = 0
        var failed = 0
        picked.forEachIndexed { index, item ->
            onProgress(index, picked.size)
            val source = com.drarinex.fire.mediapicker.api.MediaImportSource(item.uri, item.sizeBytes, item.modifiedAt, item.livePhoto)
            if (destination.importSource(source)) {
                skipped++
                return@forEachIndexed
            }
            var copy: File? = null
            try {
                copy = copy(item, request.fallbackExtension)
                val file = MediaImportFile(copy.path, item.displayName, item.modifiedAt, System.currentTimeMillis(), source)
                destination.onFilePrepared(file)
                destination.importFile(file)
                added++
            } catch (e: CancellationException) {
                copy?.delete()
                throw e
            } catch (_: Exception) {
                copy?.delete()
                failed++
            }
        }
        onProgress(picked.size, picked.size)
        return MediaImportSummary(added, skipped, failed)
    }

    /** Deletes the imported copy named by [key] (its record's key, "import:" and the copy's name). */
    fun releaseImport(key: String) = storage.deleteFile(File(storage.rootPath, key.substringAfter(':')).path)

    /** Copies [item] into the import folder under a name of its own (its display name after a time stamp). */
    private suspend fun copy(item: Picked, fallbackExtension: String): File {
        val name = item.displayName.substringAfterLast('/').ifBlank { "import" }
        val target = File(storage.rootPath, System.nanoTime().toString() + "_" + if ('.' in name) name else "$name.$fallbackExtension")
        // A size the picker did not know (0) limits nothing.
        storage.importFile(item.uri, target.path, item.sizeBytes.takeIf { it > 0 } ?: Long.MAX_VALUE, item.livePhoto)
        return target
    }
}
