/*
 * Suspends the caller for delayMillis milliseconds through kotlinx delay; a zero or negative value
 * returns at once.
 */
package app.cloud.task2

import kotlinx.coroutines.delay

/**
 * Delay continuation.
 * 延迟续体。
 */
internal class PollLoopContinuation {
    var state = 0
    var delayMillis = 0L
    suspend fun runPoll(delayMillis: Long): Unit = delay(delayMillis)
}
