/*
 * Removes a task record like removeRecordFromRef, but takes the record directly instead of a
 * holder.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord

internal suspend fun TaskController.removeRecord(
    record: TransparentBackgroundActiveTaskRecord
) = taskRepository.removeTaskRecord(record.X())
