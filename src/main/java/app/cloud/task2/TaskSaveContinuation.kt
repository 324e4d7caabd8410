/*
 * Saves the record held in a shared reference through the controller's taskSaver, using the target
 * and options given at construction.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import kotlin.jvm.internal.Ref

/**
 * Task save continuation
 * 任务保存的续体
 */
internal class TaskSaveContinuation(
    private val controller: TaskController,
    private val recordRef: Ref.ObjectRef<*>,
    private val target: String,
    private val options: TaskSaveOptions,
) {
    /** Invokes the suspend body / 调用挂起主体 */
    suspend operator fun invoke(): Any? {
        // The whole record is passed on, not its X() value; a null or other-typed element makes
        // the cast throw.
        val outcome = recordRef.element as TransparentBackgroundActiveTaskRecord
        return controller.taskSaver.save(outcome, target, options)
    }
}
