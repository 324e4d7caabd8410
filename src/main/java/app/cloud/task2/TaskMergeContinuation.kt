/*
 * Keeps the state of a suspended mergeTasks call and re-enters mergeTasks once the awaited step
 * completes. All three data arguments are passed as null, so firstResult, secondResult and
 * inputValue carry what the method needs.
 */
package app.cloud.task2

import kotlin.coroutines.Continuation
import app.cloud.task2.ContinuationImpl

/**
 * Restores suspended state for task merge state machine.
 * 为任务合并状态机恢复 suspended state。
 */
internal class TaskMergeContinuation(
    private val controller: TaskController,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    override fun invokeSuspend(completion: Result<Any?>): Any? {
        inputValue = completion
        // Top bit marks a resume; labelBits 3 becomes -2147483645.
        labelBits = labelBits or Int.MIN_VALUE
        return controller.mergeTasks(null, null, null, this as Continuation<Any?>)
    }

    var firstResult: Any? = null
    var secondResult: Any? = null
    var inputValue: Any? = null
    var labelBits: Int = 0
}
