/*
 * Removes a task record from the repository by X() of the record in a shared reference.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import kotlin.jvm.internal.Ref

/**
 * Task ID unlink continuation
 * 任务标识解除绑定的续体
 */
internal class TaskIdUnlinkContinuation(
    private val controller: TaskController,
    private val recordRef: Ref.ObjectRef<*>,
) {
    /** Invokes the suspend body / 调用挂起主体 */
    suspend operator fun invoke(): Any? {
        // The element is read when invoke runs; a null or other-typed element makes the cast
        // throw.
        val outcome = recordRef.element as TransparentBackgroundActiveTaskRecord
        return controller.taskRepository.removeTaskRecord(outcome.X())
    }
}
