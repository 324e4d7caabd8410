/*
 * Keeps the state of a suspended switchTaskRecord call and re-enters switchTaskRecord once the
 * awaited step completes. Both record and transform are passed as null, so three result slots and
 * inputValue carry the state.
 */
package app.cloud.task2

import kotlin.coroutines.Continuation
import app.cloud.task2.ContinuationImpl

/**
 * Restores suspended state for task switch state machine.
 * 为任务切换状态机恢复 suspended state。
 */
internal class TaskSwitchContinuation(
    private val controller: TaskController,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    override fun invokeSuspend(completion: Result<Any?>): Any? {
        // The step's Result is saved for switchTaskRecord to read after re-entry.
        inputValue = completion
        // Top bit marks a resume; labelBits 1 becomes -2147483647.
        labelBits = labelBits or Int.MIN_VALUE
        return controller.switchTaskRecord(
            record = null,
            transform = null,
            this as Continuation<Any?>,
        )
    }

    var firstResult: Any? = null
    var secondResult: Any? = null
    var thirdResult: Any? = null
    var inputValue: Any? = null
    var labelBits: Int = 0
}
