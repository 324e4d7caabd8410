package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import dispatch.execute

/**
 * Reuses an existing preview file only if updateRemoteTask accepts it; otherwise the record is
 * removed and the preview downloaded again.
 */
internal suspend fun CloudTaskGateway.fetchTransparentBackgroundPreview(
    author: TransparentBackgroundActiveTaskRecord,
    tag: app.cloud.task2.TransparentBackgroundTaskSnapshot,
    views: kotlin.jvm.functions.Function1<Float, kotlin.Unit>,
): TransparentBackgroundActiveTaskRecord {
    if (!author.fileName.isBlank()) {
        val updated = dispatchers.execute(storeTransparentPreview@ {
            updateRemoteTask(author, tag)
        })
        if (updated) {
            return author
        }
        dispatchers.execute(storeTransparentPreview@ {
            removeActiveTask(author)
        })
    }
    // A null or blank preview URL fails with PREVIEW_EXPIRED before any file is touched.
    val url = tag.previewUrl?.takeUnless { it.isBlank() }
        ?: throw app.cloud.task2.TransparentBackgroundFailure.TimeoutFailure("PREVIEW_EXPIRED", "transparent background preview is no longer available")
    val token = fileAccess.resolvePaths(".transparent-preview-${tag.taskId}.webp").first
    // Clears any earlier file at this path so the size checks below see only this download.
    fileAccess.delete(token)
    cosTransfer.downloadSigned(url, token, storeTransparentPreview@ { uploadRequest ->
        val progress = uploadRequest.progress ?: return@storeTransparentPreview
        views(progress)
    }).onFailure(storePreviewMetadata@ { throwable ->
        throw app.cloud.task2.TransparentBackgroundFailures.toFailure(throwable, "PREVIEW_DOWNLOAD_FAILED", app.cloud.task2.FailureKind.DownloadFailure)
    })
    val total = fileAccess.sizeOf(token)
    if (total <= 0L) {
        throw IllegalArgumentException("downloaded preview is empty")
    }
    val size = tag.previewSizeBytes
    // Size is compared only when the snapshot gives a positive expected size; null or zero skips
    // the check.
    if (size != null && size > 0L && total != size) {
        throw IllegalArgumentException("downloaded preview size does not match")
    }
    val permanent = dispatchers.execute(storeTransparentPreview@ {
        updateRemotePreview(token, tag)
    })
    if (permanent) {
        return author.copy(fileName = token)
    }
    // A rejected download has removeTaskById run on its path before PREVIEW_INVALID is thrown.
    dispatchers.execute(storeTransparentPreview@ {
        removeTaskById(token)
    })
    throw app.cloud.task2.TransparentBackgroundFailure.ServiceFailure("PREVIEW_INVALID", "downloaded transparent background preview is invalid")
}
