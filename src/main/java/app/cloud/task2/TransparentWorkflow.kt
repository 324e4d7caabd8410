/*
 * Helpers for the transparent background workflow. They build workflow failures from task
 * snapshots and throwables, and turn an attachment's stage and progress into one overall fraction
 * and an editor stage. They also replace a draft task only after a series of checks against the
 * stored record and the server, each of which first re-checks the account. The failure codes
 * written by ensureNoActiveTask are read back by errorMessageOrNull.
 */
package app.cloud.task2

import app.cloud.task.TransparentBackgroundTaskStore
import app.gif.editor.ObbeMexStage
import app.gif.editor.LayerHelper
import app.core.Logger
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import java.util.concurrent.CancellationException
import kotlin.random.Random

private val terminalStatuses = setOf(
    TaskStatus.Success,
    TaskStatus.Failed,
    TaskStatus.Cancelled,
    TaskStatus.Expired
)

// Spreads the value randomly by up to 20% in either direction.
private fun Long.withJitter(): Long {
    // A base of 2000 gives spread 400, so the result lies in 1600..2400; the +1 makes the upper
    // end reachable because nextLong's upper bound is exclusive.
    val spread = (this * 0.2).toLong()
    return this + Random.nextLong(-spread, spread + 1)
}

/**
 * The snapshot's own error code wins over the fallback, and a missing message becomes an empty
 * string.
 */
private fun buildErrorFromState(snapshot: TransparentBackgroundTaskSnapshot, fallbackCode: String): TransparentBackgroundFailure = TransparentBackgroundFailures.createFailure(
    code = snapshot.errorCode ?: fallbackCode,
    rawMessage = snapshot.errorMessage.orEmpty(),
    fallbackKind = FailureKind.Remote
)

private fun wrapError(
    error: TransparentBackgroundFailure,
    editorState: TransparentTaskState = TransparentTaskState.Empty
): TransparentWorkflowResult.Failure = TransparentWorkflowResult.Failure(error, editorState)

private fun wrapUnexpectedFailure(
    error: Throwable,
    editorState: TransparentTaskState = TransparentTaskState.Empty
): TransparentWorkflowResult.Failure = wrapError(
    TransparentBackgroundFailures.fromThrowable(
        error,
        "UNEXPECTED_WORKFLOW_FAILURE",
        FailureKind.Unexpected
    ),
    editorState
)

/**
 * The return inside the inline onFailure leaves this function with null. Cancellation is rethrown
 * first so coroutine cancellation is never swallowed.
 */
private fun <T> Result<T>.suppressNonCancellation(): T? = onFailure { error ->
    if (error is CancellationException) throw error
    return null
}.getOrNull()

/**
 * A preview result counts only when the output mode is Original; a final result counts in any
 * mode.
 */
private fun TransparentBackgroundActiveTaskRecord.hasRecoverableState(): Boolean = hasFinalResult ||
    (outputMode == MotionPhotoFactory.Original && hasPreviewResult)

/**
 * Maps stages onto bands of one bar: uploads 0.01–0.10, queued 0.10, processing 0.10–0.95,
 * downloads 0.95–0.99. For example, processing at 0.5 gives 0.1 + 0.425 = 0.525. An upload or
 * download with no progress gives null.
 */
fun AttachmentSource.progressFraction(): Float? = when (stage) {
    Part.UploadingPreview,
    Part.UploadingFinal -> progress?.coerceIn(0f, 1f)?.times(0.09f)?.plus(0.01f)

    Part.PreviewQueued,
    Part.FinalQueued -> 0.1f

    Part.PreviewProcessing,
    Part.FinalProcessing -> 0.1f + ((progress ?: 0f).coerceIn(0f, 1f) * 0.85f)

    Part.DownloadingPreview,
    Part.DownloadingFinal -> progress?.coerceIn(0f, 1f)?.times(0.04f)?.plus(0.95f)

    Part.Confirming -> 0.01f

    else -> null
}

/**
 * Uploads, inspecting and cover preparation count as preparing inputs, and downloads as saving.
 * Every other stage, including queued and confirming, shows as processing.
 */
fun AttachmentSource.toProgressState(): LayerHelper = LayerHelper(
    fraction = progressFraction(),
    stage = when (stage) {
        Part.UploadingPreview,
        Part.UploadingFinal,
        Part.Inspecting,
        Part.PreparingCover -> ObbeMexStage.PreparingInputs

        Part.DownloadingPreview,
        Part.DownloadingFinal -> ObbeMexStage.Saving

        else -> ObbeMexStage.Processing
    }
)

/**
 * A failure code "ACTIVE_TASK_EXISTS:abc" yields "abc" when taskId is null. An empty suffix or a
 * non-failure throwable yields null.
 */
private val Throwable.errorMessageOrNull: String?
    get() = (this as? TransparentBackgroundFailure)?.let { failure ->
        failure.taskId ?: failure.code.substringAfter("ACTIVE_TASK_EXISTS:", "").takeIf { it.isNotBlank() }
    }

private suspend fun TransparentBackgroundTaskRepository.replaceDraft(
    store: TransparentBackgroundTaskStore,
    activeTask: TransparentBackgroundActiveTaskRecord,
    accessToken: String
) {
    // A draft that was already submitted cannot be replaced at all.
    ensureNoActiveTask(accessToken, activeTask, canReplace = !activeTask.isSubmitted)

    Logger.info(
        tag = "TransparentBackgroundWorkflow",
        message = "draft replacement start service=${activeTask.serviceName} requestId=${activeTask.requestId}"
    )
    // With a remote task, the server's record must be replaceable before removal, and the removed
    // task must have ended as cancelled, expired or failed.
    if (!activeTask.remoteMediaTaskId.isBlank()) {
        val currentTask = findTaskRecord(activeTask.remoteMediaTaskId).getOrThrow()
        ensureNoActiveTask(
            accessToken = accessToken,
            task = activeTask,
            canReplace = currentTask.isReplaceable
        )
        val removedTask = removeTaskRecord(activeTask.remoteMediaTaskId).getOrThrow()
        ensureNoActiveTask(
            accessToken = accessToken,
            task = activeTask,
            canReplace = removedTask.status in setOf(
                TaskStatus.Cancelled,
                TaskStatus.Expired,
                TaskStatus.Failed
            )
        )
    }

    requireAccountUnchanged(accessToken, activeTask)
    // A false result means the stored active task no longer matches, so the replacement is
    // aborted.
    val changed = store.resume(activeTask)
    if (!changed) {
        throw TransparentBackgroundFailure.ServiceFailure(
            code = "TASK_CHANGED",
            message = "Active task changed during replacement"
        )
    }
    Logger.info(
        tag = "TransparentBackgroundWorkflow",
        message = "draft replacement complete service=${activeTask.serviceName} requestId=${activeTask.requestId}"
    )
}

private fun TransparentBackgroundTaskRepository.ensureNoActiveTask(
    accessToken: String,
    task: TransparentBackgroundActiveTaskRecord,
    canReplace: Boolean
) {
    requireAccountUnchanged(accessToken, task)
    // The code embeds the remote id so callers can recover it through errorMessageOrNull.
    if (!canReplace) {
        throw TransparentBackgroundFailure.TaskFailure(
            code = "ACTIVE_TASK_EXISTS:${task.remoteMediaTaskId}",
            message = "Existing task needs recovery",
            taskId = task.remoteMediaTaskId
        )
    }
}

fun Throwable.isRecoverableError(): Boolean = this is TransparentBackgroundFailure &&
    TransparentBackgroundFailures.isRetryRecovery(this)
