/*
 * Keeps the state of a suspended removeTask call and re-enters removeTask once the awaited step
 * completes. Its three data arguments are passed as null, so three result slots and inputValue
 * carry what it saved.
 */
package app.cloud.task2

import kotlin.coroutines.Continuation
import app.cloud.task2.ContinuationImpl

/**
 * Restores suspended state for task remove state machine.
 * 为任务移除状态机恢复 suspended state。
 */
internal class TaskRemoveContinuation(
    private val controller: TaskController,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    override fun invokeSuspend(completion: Result<Any?>): Any? {
        // The step's Result is kept here for removeTask to read after re-entry.
        inputValue = completion
        // Top bit marks a resume; labelBits 2 becomes -2147483646.
        labelBits = labelBits or Int.MIN_VALUE
        return controller.removeTask(null, null, null, this as Continuation<Any?>)
    }

    var firstResult: Any? = null
    var secondResult: Any? = null
    var thirdResult: Any? = null
    var inputValue: Any? = null
    var labelBits: Int = 0
}
