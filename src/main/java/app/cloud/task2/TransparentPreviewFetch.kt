/*
 * Returns the active task record with a preview file path, either the recorded one or a new
 * task-specific cache file filled from previewUrl. A new file must be non-empty, match any known
 * preview size and pass saveEditorState before its path is stored in the returned copy. Each
 * failure throws a typed failure code.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord

/**
 * Reuses an existing preview file only if the file cache accepts it against the task's preview; otherwise the file is
 * removed and the preview downloaded again.
 */
internal suspend fun CloudTaskGateway.fetchTransparentBackgroundPreview(
    author: TransparentBackgroundActiveTaskRecord,
    tag: app.cloud.task2.TransparentBackgroundTaskSnapshot,
    views: (Float) -> Unit,
): TransparentBackgroundActiveTaskRecord {
    if (!author.previewLocalPath.isBlank()) {
        // A null result from saveEditorState counts as a rejection.
        val updated = io(storeTransparentPreview@ {
            fileAccess.saveEditorState(author.previewLocalPath, tag.previewSizeBytes, tag.previewContentType.orEmpty()) == true
        })
        if (updated) {
            return author
        }
        io(storeTransparentPreview@ {
            fileAccess.deleteTask(author.previewLocalPath)
        })
    }
    // A null or blank previewUrl means the preview has expired.
    val url = tag.previewUrl?.takeUnless { it.isBlank() }
        ?: throw app.cloud.task2.TransparentBackgroundFailure.TimeoutFailure("PREVIEW_EXPIRED", "transparent background preview is no longer available", null)
    val token = fileAccess.observeTask(".transparent-preview-${tag.taskId}.webp").first
    // Clears any leftover file at that token before the transfer starts.
    fileAccess.deleteTask(token)
    val response = transfer.uploadSigned(url, token, emptyMap(), storeTransparentPreview@ { uploadRequest ->
        val progress = uploadRequest.total?.takeIf { it > 0L }?.let { uploadRequest.transferred.toFloat() / it } ?: return@storeTransparentPreview
        views(progress)
    })
    if (!response.isSuccessful) {
        throw app.cloud.task2.TransparentBackgroundFailures.toFailure(IllegalStateException("preview download failed (${response.statusCode})"), "PREVIEW_DOWNLOAD_FAILED", app.cloud.task2.FailureKind.DownloadFailure)
    }
    // The value read here is checked as the file's byte count.
    val total = fileAccess.getLastModified(token)
    if (total <= 0L) {
        throw IllegalArgumentException("downloaded preview is empty")
    }
    val size = tag.previewSizeBytes
    // Size is enforced only when the snapshot gives a positive size, e.g. an expected 2048 with
    // 2000 received fails.
    if (size != null && size > 0L && total != size) {
        throw IllegalArgumentException("downloaded preview size does not match")
    }
    val permanent = io(storeTransparentPreview@ {
        fileAccess.saveEditorState(token, size, tag.previewContentType.orEmpty()) == true
    })
    if (permanent) {
        return author.copy(previewLocalPath = token)
    }
    // A rejected download has its file removed before PREVIEW_INVALID is thrown.
    io(storeTransparentPreview@ {
        fileAccess.deleteTask(token)
    })
    throw app.cloud.task2.TransparentBackgroundFailure.ServiceFailure("PREVIEW_INVALID", "downloaded transparent background preview is invalid", null)
}
