package app.cloudtask

import app.cloud.task2.TaskState
import app.cloud.task2.TransparentBackgroundWorkflowProgress
import app.external.ExternalResult
import app.media.ImageInfo
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord

/**
 * What a finished or progressing effect reports back to the transparent-background reducer
 * (TransparentBackgroundReducer.reduceResult). Each carries the request or activity id it answers,
 * so stale results are dropped.
 */
sealed interface ShareSupport {
    /** The sign-in or progress reporter answered the request. */
    data class LoginResult(val requestId: Long, val result: ExternalResult) : ShareSupport

    /** The local source inspection of the working activity finished. */
    data class InspectionResult(val activityId: Long, @get:JvmName("getResult") val result: Result<ImageInfo>) : ShareSupport

    /** The working activity moved to another stage or made progress. */
    data class WorkingUpdate(
        val activityId: Long,
        val stage: TransparentBackgroundStage,
        val runMode: RunMode,
        val progress: TransparentBackgroundWorkflowProgress,
    ) : ShareSupport

    /** The gateway saved or restored the task record of the working activity. */
    data class TaskRestored(
        val activityId: Long,
        val record: TransparentBackgroundActiveTaskRecord,
        val isRestoring: Boolean,
    ) : ShareSupport

    /** The operation of the working activity ended with this task state. */
    data class TaskEvent(val activityId: Long, val runMode: RunMode, val taskState: TaskState) : ShareSupport

    /** A cancel request settled; activityId is the operation it targeted, if any. */
    data class TaskCompleted(val requestId: Long, val activityId: Long?, val taskState: TaskState) : ShareSupport

    /** A conflict discard or task load answered with this task state. */
    data class EditorResult(val requestId: Long, val taskState: TaskState) : ShareSupport

    /** A countdown tick: is the preview with this expiry key expired at nowMillis. */
    data class ConfirmationCheck(val expiryKey: TransparentBackgroundExpiryKey, val nowMillis: Long) : ShareSupport
}
