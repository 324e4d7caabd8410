/*
 * Removes a task record through the repository, passing X() of the record currently in the holder.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import kotlin.jvm.internal.Ref

internal suspend fun TaskController.removeRecordFromRef(
    recordRef: Ref.ObjectRef<TransparentBackgroundActiveTaskRecord>
) = taskRepository.removeTaskRecord(recordRef.element.X())
