/*
 * Keeps the state of a suspended replaceTasks call and re-enters replaceTasks once the awaited
 * step completes. All five data arguments are null on re-entry, so the six result slots and
 * inputValue carry the state between steps.
 */
package app.cloud.task2

import kotlin.coroutines.Continuation
import app.cloud.task2.ContinuationImpl

/**
 * Restores suspended state for task replace state machine.
 * 为任务替换状态机恢复 suspended state。
 */
internal class TaskReplaceContinuation(
    private val controller: TaskController,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    override fun invokeSuspend(completion: Result<Any?>): Any? {
        // The step's Result is stored here so replaceTasks can read it after re-entry.
        inputValue = completion
        // Top bit marks a resume; labelBits 4 becomes -2147483644.
        labelBits = labelBits or Int.MIN_VALUE
        return controller.replaceTasks(null, null, null, null, null, this as Continuation<Any?>)
    }

    var firstResult: Any? = null
    var secondResult: Any? = null
    var thirdResult: Any? = null
    var fourthResult: Any? = null
    var fifthResult: Any? = null
    var sixthResult: Any? = null
    var inputValue: Any? = null
    var labelBits: Int = 0
}
