/*
 * Saves or looks up one task record in the repository, chosen by a flag fixed at construction.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord

/**
 * Task status continuation.
 * 任务状态续体。
 */
internal class TaskStatusContinuation(
    private val controller: TaskController,
    private val flag: Boolean,
    private val record: TransparentBackgroundActiveTaskRecord,
) {
    /**
     * When flag is true, X() and F() go to saveTaskRecord; when false, only X() goes to
     * findTaskRecord.
     */
    suspend operator fun invoke(): Any? =
        if (flag) controller.taskRepository.saveTaskRecord(record.X(), record.F()) else controller.taskRepository.findTaskRecord(record.X())
}
