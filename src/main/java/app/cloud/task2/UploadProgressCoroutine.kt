/*
 * Uploads task input according to the given plan, pulling S() and L() from the held record, and
 * passes upload-phase progress to the callback.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import kotlin.jvm.internal.Ref

internal suspend fun TaskController.uploadInput(
    recordRef: Ref.ObjectRef<TransparentBackgroundActiveTaskRecord>,
    plan: TransparentBackgroundUploadPlan,
    callback: (TransparentBackgroundWorkflowProgress) -> Unit,
    snapshotRef: Ref.ObjectRef<TransparentBackgroundTaskSnapshot>
): Result<TransparentBackgroundTaskUploadResult> {
    return taskRepository.uploadTaskInput(
        record = recordRef.element.S(),
        taskId = recordRef.element.L(),
        plan = plan,
        onProgress = { fraction ->
            callback(
                TransparentBackgroundWorkflowProgress(
                    phase = TransparentBackgroundWorkflowPhase.UploadingFinal,
                    progress = fraction,
                    canCancel = snapshotRef.element.canCancel
                )
            )
        }
    )
}
