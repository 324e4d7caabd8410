package app.cloud.task2

import kotlin.coroutines.Continuation
import app.cloud.task2.ContinuationImpl

/**
 * Restores suspended state for task lookup state machine.
 * 为任务查找状态机恢复 suspended state。
 */
internal class TaskLookupContinuation(
    private val controller: TaskController,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Stores completion input and resumes the state machine.
     * 保存完成输入并恢复状态机。
     */
    override fun invokeSuspend(completion: Result<Any?>): Any? {
        // Stores the Result as is, failure included; nothing is unwrapped or thrown here.
        inputValue = completion
        // Sets only the sign bit and keeps the low bits, e.g. label 2 becomes -2147483646.
        labelBits = labelBits or Int.MIN_VALUE
        // record goes in as null; this object is the continuation passed along.
        return controller.runTaskRequest(
            record = null,
            this as Continuation<Any?>,
        )
    }

    var firstResult: Any? = null
    var secondResult: Any? = null
    var thirdResult: Any? = null
    var inputValue: Any? = null
    var labelBits: Int = 0
}
