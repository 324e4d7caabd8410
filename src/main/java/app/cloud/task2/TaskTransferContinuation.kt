package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord

/**
 * Task transfer continuation
 * 任务转移的续体
 */
internal class TaskTransferContinuation(
    private val controller: TaskController,
    private val record: TransparentBackgroundActiveTaskRecord,
    private val condition: TaskRecordCondition,
    private val transform: (TransparentBackgroundActiveTaskRecord) -> TransparentBackgroundActiveTaskRecord,
) {
    /** Invokes the suspend body / 调用挂起主体 */
    suspend operator fun invoke(): Any? = controller.taskRepository.replaceTaskRecordIfMatches(record, condition, transform)
}
