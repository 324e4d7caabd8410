/*
 * Marks the record currently in the holder as done through the repository, returning its result.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import kotlin.jvm.internal.Ref

internal suspend fun TaskController.markRecordDone(
    recordRef: Ref.ObjectRef<TransparentBackgroundActiveTaskRecord>
) = taskRepository.markTaskRecordDone(recordRef.element)
