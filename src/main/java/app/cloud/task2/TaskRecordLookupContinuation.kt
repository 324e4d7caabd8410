/*
 * Removes the repository task record keyed by X() of a record fixed at construction and returns
 * the repository's result as is.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord

/**
 * Task record lookup continuation.
 * 任务记录查询续体。
 */
internal class TaskRecordLookupContinuation(
    private val controller: TaskController,
    private val record: TransparentBackgroundActiveTaskRecord,
) {
    suspend operator fun invoke(): Any? = controller.taskRepository.removeTaskRecord(record.X())
}
