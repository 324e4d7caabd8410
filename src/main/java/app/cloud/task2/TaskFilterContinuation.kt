/*
 * Creates a repository task from X() of the record held in a shared reference, passing replySender
 * along with it.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import kotlin.jvm.internal.Ref

/**
 * Task filter continuation
 * 任务过滤的续体
 */
internal class TaskFilterContinuation(
    private val controller: TaskController,
    private val recordRef: Ref.ObjectRef<*>,
    private val replySender: ReplySender,
) {
    /** Invokes the suspend body / 调用挂起主体 */
    suspend operator fun invoke(): Any? {
        // The element is read only when invoke runs; if it is still null or another type, the cast
        // throws before the repository is called.
        val outcome = recordRef.element as TransparentBackgroundActiveTaskRecord
        return controller.taskRepository.createTaskFromInput(outcome.X(), replySender)
    }
}
