/*
 * Forwards a conditional record update to the repository and turns each raw progress value into
 * download-phase workflow progress for the caller.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import kotlin.jvm.internal.Ref

internal suspend fun TaskController.updateRecordIfMatches(
    recordRef: Ref.ObjectRef<TransparentBackgroundActiveTaskRecord>,
    snapshotRef: Ref.ObjectRef<TransparentBackgroundTaskSnapshot>,
    callback: (TransparentBackgroundWorkflowProgress) -> Unit
): Result<TransparentBackgroundActiveTaskRecord> {
    return taskRepository.updateTaskRecordIfMatches(
        record = recordRef.element,
        snapshot = snapshotRef.element,
        onProgress = { progress ->
            callback(
                TransparentBackgroundWorkflowProgress(
                    phase = TransparentBackgroundWorkflowPhase.DownloadingFinal,
                    progress = progress,
                    canCancel = snapshotRef.element.canCancel
                )
            )
        }
    )
}
