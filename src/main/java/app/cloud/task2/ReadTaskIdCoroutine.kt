/*
 * Looks up a task through the repository using X() of the held record; a successful result may
 * carry null.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import kotlin.jvm.internal.Ref

internal suspend fun TaskController.fetchTaskByPath(
    recordRef: Ref.ObjectRef<TransparentBackgroundActiveTaskRecord>
): Result<TransparentBackgroundTaskByPath?> {
    return taskRepository.fetchTaskByPath2(recordRef.element.X())
}
