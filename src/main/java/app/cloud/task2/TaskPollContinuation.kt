package app.cloud.task2

import kotlin.coroutines.Continuation
import app.cloud.task2.ContinuationImpl

/**
 * Restores suspended state for task polling.
 * 为任务轮询恢复 suspended state。
 */
internal class TaskPollContinuation(
    private val controller: TaskController,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Resumes the state machine from a completed child suspension.
     * 从已完成的子挂起恢复状态机。
     */
    override fun invokeSuspend(completion: Result<Any?>): Any? {
        // Keeps the Result unchanged, failure included; it is not unwrapped here.
        inputValue = completion
        // Only the sign bit is set; label 2 becomes -2147483646.
        labelBits = labelBits or Int.MIN_VALUE
        // record goes in as null and the flag as false.
        return controller.pollTask(null, false, this as Continuation<Any?>)
    }

    var firstResult: Any? = null
    var secondResult: Any? = null
    var inputValue: Any? = null
    var labelBits: Int = 0
}
