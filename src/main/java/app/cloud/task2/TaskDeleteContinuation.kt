/*
 * Removes the repository task record keyed by X() of a record fixed at construction and returns
 * the repository's result unchanged.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord

/**
 * Task delete continuation.
 * 任务删除续体。
 */
internal class TaskDeleteContinuation(
    private val controller: TaskController,
    private val record: TransparentBackgroundActiveTaskRecord,
) {
    suspend operator fun invoke(): Any? = controller.taskRepository.removeTaskRecord(record.X())
}
