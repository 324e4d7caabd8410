/*
 * Applies a task update by passing the record and snapshot held in the two holders at call time to
 * the repository, returning its job result unchanged.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import kotlin.jvm.internal.Ref

internal suspend fun TaskController.applyUpdate(
    recordRef: Ref.ObjectRef<TransparentBackgroundActiveTaskRecord>,
    snapshotRef: Ref.ObjectRef<TransparentBackgroundTaskSnapshot>
): Result<TransparentBackgroundTaskJobResult> {
    return taskRepository.applyTaskUpdate(
        record = recordRef.element,
        snapshot = snapshotRef.element
    )
}
