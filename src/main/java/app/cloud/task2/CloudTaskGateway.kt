package app.cloud.task2

import app.api.ApiResponse
import app.api.CloudApiClient
import app.cloud.task.CloudOutputFormats
import app.cloud.task.TransparentBackgroundTaskStore
import app.cloud.task.applyOutputContract
import app.cloud.task.outputFileName
import app.cloud.task.resolveOutputFormat
import com.drarinex.fire.taltavio.stickers.AiStickerStyle
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

class CloudTaskGateway(
    private val backendClient: CloudApiClient,
    private val fileAccess: MediaFileAccess,
    private val outputFormats: CloudOutputFormats,
    private val taskBasePath: String,
) {
    private suspend fun <T> io(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

    // The original source (when one is recorded) and the current source must both still match.
    suspend fun isSourceUnchanged(record: TransparentBackgroundActiveTaskRecord): Boolean = io {
        val original = record.originalSource
        // A failed check of the original source returns false without checking the current source.
        if (original != null &&
            !markTaskStatus(original.path, original.modifiedAt, original.version, original.sha256)
        ) {
            false
        } else {
            markTaskStatus(record.sourcePath, record.sourceModifiedAt, record.sourceVersion, record.sourceSha256)
        }
    }

    suspend fun parseAiStyles(response: ApiResponse): List<AiStickerStyle> = io {
        cloudJson.decodeFromString(ListSerializer(AiStickerStyle.serializer()), response.body)
    }

    suspend fun applyOutputName(
        record: TransparentBackgroundActiveTaskRecord,
        snapshot: TransparentBackgroundTaskSnapshot,
    ): TransparentBackgroundActiveTaskRecord = io {
        // Throws IllegalStateException when the requested format cannot be resolved or the
        // snapshot carries no output contract.
        val format = checkNotNull(requestedOutputFormat(record).resolveOutputFormat(outputFormats))
        val adjusted = applyOutputContract(
            format,
            outputFormats,
            record.outputFormatFlag,
            checkNotNull(snapshot.outputContract).format,
        )
        val fileName = outputFileName(record.outputFileName, adjusted, outputFormats)
        // An unchanged name returns the same record and skips the MIME and extension lookup.
        if (fileName == record.outputFileName) {
            record
        } else {
            val (mimeType, extension) = fileAccess.outputTypeFor(fileName)
            record.copy(outputFileName = fileName, outputMimeType = mimeType, outputExtension = extension)
        }
    }

    suspend fun preparePreviewUpload(
        store: TransparentBackgroundTaskStore,
        record: TransparentBackgroundActiveTaskRecord,
        snapshot: TransparentBackgroundTaskSnapshot,
    ): PreviewUpload = io {
        // A stored task only counts if it is the same task and not bound to another remote task.
        val current = store.load()?.takeIf {
            it.id == record.id && (it.remoteTaskId.isBlank() || it.remoteTaskId == snapshot.taskId)
        }
        val base = applySnapshot(current ?: record, snapshot)
        val useOriginal = snapshot.previewMode == PreviewMode.Original
        // A stored preview is reused only outside Original mode and only while its file still
        // exists; otherwise a new one is built from the source.
        val cachedPreview = base.previewPath.takeIf { !useOriginal && !it.isBlank() && fileAccess.exists(it) }
        val preview = if (useOriginal || cachedPreview != null) {
            null
        } else {
            fileAccess.createPreview(base.sourcePath, snapshot.previewMaxSize).getOrThrow()
        }
        val path = when {
            useOriginal -> base.sourcePath
            cachedPreview != null -> cachedPreview
            else -> preview?.path ?: ""
        }
        val size = fileAccess.fileSize(path)
        // Stops with IllegalArgumentException before anything is posted when the chosen file has
        // no bytes.
        require(size > 0L) { "preview source is empty" }
        val extension = preview?.extension ?: "png"
        val fileName = when {
            useOriginal -> base.sourceFileName
            preview != null -> "preview-cover.$extension"
            else -> base.previewFileName.ifBlank { "preview-cover.$extension" }
        }
        val mimeType = when {
            useOriginal -> base.sourceMimeType
            preview == null -> base.previewMimeType.ifBlank { "image/png" }
            else -> preview.mimeType ?: "image/png"
        }
        val prepared = base.copy(
            remoteTaskId = snapshot.taskId,
            previewMode = snapshot.previewMode,
            previewProfile = snapshot.previewProfile,
            previewMaxSize = snapshot.previewMaxSize,
            previewPath = path,
            previewFileName = fileName,
            previewMimeType = mimeType,
            previewSizeBytes = size,
        )
        // The chosen preview path, name, type and size are stored before the request, so the
        // record already describes what the backend is told about.
        store.save(prepared)
        val response = backendClient.postJson(
            "$taskBasePath/${snapshot.taskId}/preview-upload",
            buildPreviewUploadBody(fileName, mimeType, size, if (useOriginal) base.sourceSha256 else null),
        )
        val uploaded = parseTaskResponse(response)

        // Retry until the stored task is swapped for the updated one without a concurrent change.
        var latest: TransparentBackgroundActiveTaskRecord
        var updated: TransparentBackgroundActiveTaskRecord
        do {
            // isSameActiveTask is checked against prepared, the record saved before the upload, so
            // a task replaced during the request ends the loop with TASK_CHANGED instead of
            // overwriting it.
            latest = store.load()?.takeIf { isSameActiveTask(it, prepared) }
                ?: throw CloudTaskException.Failure(
                    "TASK_CHANGED",
                    "active task changed while preview upload was prepared",
                )
            // Only progress and status come from the upload response, so any other field changed
            // in the stored task since it was loaded is kept on each retry.
            updated = latest.copy(remoteProgress = uploaded.progress, remoteStatus = uploaded.status)
        } while (!store.replace(latest, updated))
        PreviewUpload(updated, uploaded, path, size)
    }

    /**
     * Both hashes run one after the other, each on the IO dispatcher.
     */
    suspend fun sha256Pair(firstPath: String, secondPath: String) =
        io { fileAccess.sha256(firstPath) } to io { fileAccess.sha256(secondPath) }

    private suspend fun markTaskStatus(
        newSourcePath: String,
        oldMtime: Long,
        oldVersion: String,
        expectedSha256: String,
    ): Boolean = CaptureAndParseStrategy.markTaskStatus(newSourcePath, oldMtime, oldVersion, expectedSha256)

    private fun applySnapshot(
        record: TransparentBackgroundActiveTaskRecord,
        snapshot: TransparentBackgroundTaskSnapshot,
    ): TransparentBackgroundActiveTaskRecord = record.copy(
        remoteTaskId = snapshot.taskId,
        remoteStatus = snapshot.status,
        remoteProgress = snapshot.progress,
    )
}
