/*
 * Holds what a suspended batchTasks call keeps between steps and re-enters batchTasks when the
 * awaited step completes. The nine result slots, inputValue and labelBits are the only state
 * carried, because the re-entry passes null for all five data arguments.
 */
package app.cloud.task2

import kotlin.coroutines.Continuation
import app.cloud.task2.ContinuationImpl

/**
 * Restores suspended state for task batch state machine.
 * 为任务批量状态机恢复 suspended state。
 */
internal class TaskBatchContinuation(
    private val controller: TaskController,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    override fun invokeSuspend(completion: Result<Any?>): Any? {
        // The completed step's Result is stored here before re-entry so batchTasks can read it
        // from this object.
        inputValue = completion
        // Setting the top bit marks the call as a resume rather than a fresh call: labelBits 2
        // becomes 2 or Int.MIN_VALUE, which is -2147483646.
        labelBits = labelBits or Int.MIN_VALUE
        return controller.batchTasks(null, null, null, null, null, this as Continuation<Any?>)
    }

    var firstResult: Any? = null
    var secondResult: Any? = null
    var thirdResult: Any? = null
    var fourthResult: Any? = null
    var fifthResult: Any? = null
    var sixthResult: Any? = null
    var seventhResult: Any? = null
    var eighthResult: Any? = null
    var ninthResult: Any? = null
    var inputValue: Any? = null
    var labelBits: Int = 0
}
