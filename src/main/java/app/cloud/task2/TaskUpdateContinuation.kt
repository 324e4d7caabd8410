/*
 * Keeps the state of a suspended updateTask call and re-enters updateTask once the awaited step
 * completes. Both data arguments are passed as null, so the result slots and the input fields
 * carry the state between steps.
 */
package app.cloud.task2

import kotlin.coroutines.Continuation
import app.cloud.task2.ContinuationImpl

/**
 * Restores suspended state for task update state machine.
 * 为任务更新状态机恢复 suspended state。
 */
internal class TaskUpdateContinuation(
    private val controller: TaskController,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    override fun invokeSuspend(completion: Result<Any?>): Any? {
        // The step's Result is stored in inputHolder for updateTask to read.
        inputHolder = completion
        // Top bit marks a resume; labelBits 2 becomes -2147483646.
        labelBits = labelBits or Int.MIN_VALUE
        return controller.updateTask(null, null, this as Continuation<Any?>)
    }

    var firstResult: Any? = null
    var secondResult: Any? = null
    var thirdResult: Any? = null
    var inputValue: Any? = null
    var inputHolder: Any? = null
    var labelBits: Int = 0
}
