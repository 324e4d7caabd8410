/*
 * Removes one task record from the repository, using the record held in a shared reference.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import kotlin.jvm.internal.Ref

/**
 * Task cancel continuation
 * 任务取消的续体
 */
internal class TaskCancelContinuation(
    private val controller: TaskController,
    private val recordRef: Ref.ObjectRef<*>,
) {
    /** Invokes the suspend body / 调用挂起主体 */
    suspend operator fun invoke(): Any? {
        // The reference is read only when invoke runs, not at construction; a null or differently
        // typed element makes this cast throw.
        val outcome = recordRef.element as TransparentBackgroundActiveTaskRecord
        return controller.taskRepository.removeTaskRecord(outcome.X())
    }
}
