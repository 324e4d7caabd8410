package app.taltavio.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.gif.editor.TaltaVioOutput
import app.media.MediaType
import app.media.MimeTypes
import com.drarinex.fire.taltavio.PersistedTaltaVioOutputRecord
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The outputs of "my outputs": the records kept in [recordsFile] (newest first), and every file in the output folder
 * that no record holds yet (a run's result), read in by [load]. A change is written back by [scheduleWrite], one write
 * after another and outside [mutex]: the file clean-ups and the sticker export hold it, and the export awaits the
 * pending write (waitForPersistJob) while holding it.
 */
class GifOutputRecordStore(
    private val recordsFile: File,
    private val outputDirectory: File,
    val scope: CoroutineScope,
) {
    val mutex = Mutex()

    @get:JvmName("recordList")
    val records: SnapshotStateList<TaltaVioOutputRecord> = mutableStateListOf()

    var isLoaded by mutableStateOf(false)
        private set

    private var persistJob: Job? = null

    fun getRecords(): List<TaltaVioOutputRecord> = records.toList()

    fun currentState(): GifOutputRecordStore = this

    fun filterRecords(ids: Set<String>): List<TaltaVioOutputRecord> = records.filter { it.recordId in ids }

    /**
     * Reads the kept records (the first time), then adds the output folder's files that no record holds, newest
     * first. The list changes only when something was added.
     */
    suspend fun load() {
        val current = if (isLoaded) getRecords() else withContext(Dispatchers.IO) {
            if (recordsFile.isFile) json.decodeFromString(serializer, recordsFile.readText()).map { it.toRecord() } else emptyList()
        }
        val found = withContext(Dispatchers.IO) {
            val known = current.mapTo(HashSet()) { it.path }
            outputDirectory.listFiles().orEmpty()
                .filter { it.isFile && it.length() > 0 && it.path !in known }
                .sortedByDescending { it.lastModified() }
                .map(::recordOf)
        }
        if (!isLoaded || found.isNotEmpty()) {
            records.clear()
            records.addAll(found + current)
        }
        isLoaded = true
        if (found.isNotEmpty()) scheduleWrite()
    }

    /** Puts [record] first (in place of a record with its id) and keeps the list. */
    fun register(record: TaltaVioOutputRecord): TaltaVioOutputRecord {
        prependRecord(record)
        return record
    }

    fun prependRecord(record: TaltaVioOutputRecord) {
        records.removeAll { it.recordId == record.recordId }
        records.add(0, record)
        scheduleWrite()
    }

    /** Notes where an output was saved (its album uri and name) on its record: [recordId]'s, else the one of its path. */
    fun mergeSaved(saved: SavedOutput, recordId: String? = null) {
        val index = records.indexOfFirst { if (recordId != null) it.recordId == recordId else it.path == saved.recordPath }
        if (index < 0) return
        val record = records[index]
        records[index] = record.copy(
            record.recordId, record.path, record.displayName, record.kind, record.sizeBytes, record.createdAt,
            record.durationMs, record.widthPx, record.heightPx, saved.mediaUri ?: record.mediaUri, record.contentType,
            record.mediaKind, record.isLivePhoto, record.addedAt, record.importSource, record.animation,
            record.styleComparison, record.styleExport, record.stickerSheet, record.stickerExport,
            saved.actualFileName ?: record.actualFileName, record.savedAlbumPath,
        )
        scheduleWrite()
    }

    /** Takes the records of [ids] off the list and deletes their files where they are the app's own (the output folder's). */
    suspend fun remove(ids: Set<String>) {
        val removed = filterRecords(ids)
        records.removeAll { it.recordId in ids }
        scheduleWrite()
        mutex.withLock {
            withContext(Dispatchers.IO) {
                removed.map { File(it.path) }.filter { it.parentFile?.canonicalFile == outputDirectory.canonicalFile }.forEach(File::delete)
            }
        }
    }

    fun persist() = scheduleWrite()

    /** Writes the list as it is now, after the write before it. */
    fun scheduleWrite() {
        val snapshot = getRecords()
        val previous = persistJob
        persistJob = scope.launch(Dispatchers.IO) {
            previous?.join()
            write(snapshot)
        }
    }

    suspend fun waitForPersistJob() {
        persistJob?.join()
    }

    suspend fun flush() {
        scheduleWrite()
        waitForPersistJob()
    }

    fun cancelWrites() {
        persistJob?.cancel()
    }

    private fun write(list: List<TaltaVioOutputRecord>) {
        recordsFile.parentFile?.mkdirs()
        val temp = File(recordsFile.path + ".tmp")
        temp.writeText(json.encodeToString(serializer, list.map { it.toPersisted() }))
        check(temp.renameTo(recordsFile)) { "records not written" }
    }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }
        private val serializer = ListSerializer(PersistedTaltaVioOutputRecord.serializer())

        /** A record of a file a run left in the output folder: a video is listed under Video, the rest under GIF. */
        fun recordOf(file: File): TaltaVioOutputRecord = recordOf(TaltaVioOutput(file.path))

        /**
         * A record of a run's published output: what the output does not say is read from its file. An album item's
         * path (its content:// uri) stays as given, with no file to read.
         */
        fun recordOf(output: TaltaVioOutput): TaltaVioOutputRecord {
            val file = File(output.path).takeUnless { output.path.startsWith("content://") }
            val path = file?.path ?: output.path
            val mime = output.contentType ?: MimeTypes.mimeTypeForPath(path)
            val mediaKind = output.mediaKind ?: when {
                mime == null -> MediaType.Unknown
                mime.startsWith("video/") -> MediaType.Video
                mime == "image/gif" || mime == "image/webp" || mime == "image/apng" -> MediaType.AnimatedImage
                mime.startsWith("image/") -> MediaType.Image
                else -> MediaType.Unknown
            }
            return TaltaVioOutputRecord(
                path, path, output.displayName ?: file?.name ?: path.substringAfterLast('/'), if (mediaKind == MediaType.Video) OutputKind.Video else OutputKind.Gif,
                output.sizeBytes.takeIf { it > 0 } ?: file?.length() ?: 0L, file?.lastModified() ?: System.currentTimeMillis(), output.durationMs, output.widthPx,
                output.heightPx, output.mediaUri, mime, mediaKind, output.isLivePhoto, System.currentTimeMillis(),
                null, output.animation, output.styleComparison, null, output.stickerSheet, null, null, null,
            )
        }

        private fun TaltaVioOutputRecord.toPersisted() = PersistedTaltaVioOutputRecord(
            recordId, path, displayName, kind, sizeBytes, createdAt, durationMs, widthPx, heightPx, mediaUri, contentType,
            mediaKind == MediaType.AnimatedImage, mediaKind.name, isLivePhoto, addedAt, importSource, animation,
            styleComparison, styleExport, stickerSheet, stickerExport, actualFileName, savedAlbumPath,
        )

        private fun PersistedTaltaVioOutputRecord.toRecord() = TaltaVioOutputRecord(
            id, path, displayName, kind, sizeBytes, createdAt, durationMs, widthPx, heightPx, mediaUri, contentType,
            mediaKind?.let { name -> MediaType.entries.firstOrNull { it.name == name } } ?: MediaType.Unknown,
            isLivePhoto, addedAt, importSource, animation, styleComparison, styleExport, stickerSheet, stickerExport,
            actualFileName, savedAlbumPath,
        )
    }
}
