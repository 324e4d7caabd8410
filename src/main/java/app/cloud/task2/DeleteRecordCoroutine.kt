/*
 * Deletes the remote copy of a task record, reading whatever record the shared holder contains at
 * call time.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import kotlin.jvm.internal.Ref

internal suspend fun TaskController.deleteRemoteRecord(
    recordRef: Ref.ObjectRef<TransparentBackgroundActiveTaskRecord>
) = taskRepository.deleteRemoteTaskRecord(recordRef.element)
