/*
 * Updates the record status through the repository, handing it the held record and snapshot
 * together with the controller's taskStore.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import kotlin.jvm.internal.Ref

internal suspend fun TaskController.updateRecordStatus(
    recordRef: Ref.ObjectRef<TransparentBackgroundActiveTaskRecord>,
    snapshotRef: Ref.ObjectRef<TransparentBackgroundTaskSnapshot>
) = taskRepository.updateTaskRecordStatus(recordRef.element, snapshotRef.element, taskStore)
