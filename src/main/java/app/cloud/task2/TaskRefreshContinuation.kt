/*
 * Keeps the state of a suspended refreshTasks call and re-enters refreshTasks once the awaited
 * step completes. Both data arguments are null, so three result slots and inputValue carry the
 * saved state.
 */
package app.cloud.task2

import kotlin.coroutines.Continuation
import app.cloud.task2.ContinuationImpl

/**
 * Restores suspended state for task refresh state machine.
 * 为任务刷新状态机恢复 suspended state。
 */
internal class TaskRefreshContinuation(
    private val controller: TaskController,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    override fun invokeSuspend(completion: Result<Any?>): Any? {
        // The step's Result is kept here for refreshTasks to read after re-entry.
        inputValue = completion
        // Top bit marks a resume; labelBits 1 becomes -2147483647.
        labelBits = labelBits or Int.MIN_VALUE
        return controller.refreshTasks(null, null, this as Continuation<Any?>)
    }

    var firstResult: Any? = null
    var secondResult: Any? = null
    var thirdResult: Any? = null
    var inputValue: Any? = null
    var labelBits: Int = 0
}
