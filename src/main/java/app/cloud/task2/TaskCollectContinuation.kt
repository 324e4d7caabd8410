/*
 * Keeps the state of a suspended collectTasks call and re-enters collectTasks once the awaited
 * step completes. Its three data arguments are passed as null, so firstResult, secondResult,
 * intState and inputValue are the only state carried across the suspension.
 */
package app.cloud.task2

import kotlin.coroutines.Continuation
import app.cloud.task2.ContinuationImpl

/**
 * Restores suspended state for task collect state machine.
 * 为任务收集状态机恢复 suspended state。
 */
internal class TaskCollectContinuation(
    private val controller: TaskController,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    override fun invokeSuspend(completion: Result<Any?>): Any? {
        // The step's Result is saved before re-entry so collectTasks can pick it up here.
        inputValue = completion
        // Top bit marks a resume; labelBits 1 becomes -2147483647.
        labelBits = labelBits or Int.MIN_VALUE
        return controller.collectTasks(null, null, null, this as Continuation<Any?>)
    }

    var firstResult: Any? = null
    var secondResult: Any? = null
    var intState: Int = 0
    var inputValue: Any? = null
    var labelBits: Int = 0
}
