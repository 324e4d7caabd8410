/*
 * Recovers a published sticker by checking its stickerSheet against the current account and its
 * server task snapshot, then resubmitting it through submitCloudTask with progress sent to views.
 * The checks run in order: identity present, account and service match, snapshot downloadable,
 * artifact fields unchanged, account still current. The working file chosen for the resubmission
 * is deleted in the finally block.
 */
package app.cloud.task2

import app.gif.editor.TaltaVioOutput
import dispatch.execute
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun CloudTaskGateway.recoverPublishedSticker(
    playback: TaltaVioOutput,
    views: kotlin.jvm.functions.Function1<Float, kotlin.Unit>,
): TaltaVioOutput {
    // Stays null until a working name is chosen, so a failure before that point deletes nothing.
    var task: String? = null
    return try {
        val appearance = playback.stickerSheet
            ?: throw IllegalStateException("Published task identity is missing")
        // hasActiveTask being false is also reported as an account change.
        if (!hasActiveTask || currentTaskId != appearance.accountNo || appearance.serviceCode != spec.serviceCode) {
            throw app.cloud.task2.TransparentBackgroundFailure.StorageFailure("ACCOUNT_CHANGED", "Published task belongs to another account")
        }
        val snapshot = removeTaskRecord(appearance.taskId).getOrThrow()
        if (snapshot.status != app.cloud.task2.TaskStatus.Success || !snapshot.canDownload) {
            throw app.cloud.task2.TransparentBackgroundFailure.TimeoutFailure("RESULT_EXPIRED", "Published result is no longer downloadable")
        }
        val transform = snapshot.outputGrid
        // A missing outputGrid compares as rows, columns and count of 0 and an empty order and
        // layoutVersion, so it matches only a sheet with those values.
        if (
            snapshot.taskId != appearance.taskId ||
            snapshot.status != app.cloud.task2.TaskStatus.Success ||
            !snapshot.outputSha256.equals(appearance.sha256, true) ||
            snapshot.width != appearance.width ||
            snapshot.height != appearance.height ||
            (transform?.rows ?: 0) != appearance.rows ||
            (transform?.columns ?: 0) != appearance.columns ||
            (transform?.count ?: 0) != appearance.count ||
            (transform?.order ?: "") != appearance.order ||
            (transform?.layoutVersion ?: "") != appearance.layoutVersion
        ) {
            throw IllegalStateException("Published task artifact identity changed")
        }
        // Checked again because the account can change while removeTaskRecord suspends.
        if (currentTaskId != appearance.accountNo) {
            throw app.cloud.task2.TransparentBackgroundFailure.StorageFailure("ACCOUNT_CHANGED", "Account changed during artifact recovery")
        }
        // A null or blank displayName falls back to a name from the task id, e.g. taskId 42 gives
        // stickers_42.png.
        val result = playback.displayName?.takeUnless { it.isBlank() }
            ?: "stickers_${appearance.taskId}.png"
        // An absolute path is its own source, e.g. /a/b.png works in /a/b.png.recovery.tmp; any
        // other path gets both values from readCachedFile.
        val recovered = if (playback.path.startsWith('/')) {
            playback.path to "${playback.path}.recovery.tmp"
        } else {
            dispatchers.execute(recoverPublishedSticker@ {
                readCachedFile(result)
            })
        }
        task = recovered.second
        // getOrThrow rethrows a failed submission; on success the original stickerSheet is put
        // back onto the returned output.
        submitCloudTask(
            accountNo = appearance.accountNo,
            serviceCode = appearance.serviceCode,
            taskId = appearance.taskId,
            fileName = result,
            sourcePath = recovered.first,
            workingName = recovered.second,
            previous = snapshot,
            referenceImage = appearance.style,
            views = views,
        ).getOrThrow().copy(stickerSheet = appearance)
    } finally {
        // The working file is removed even when the coroutine was cancelled.
        task?.let { temp ->
            withContext(NonCancellable) {
                deleteCachedFilePublic(temp)
            }
        }
    }
}
