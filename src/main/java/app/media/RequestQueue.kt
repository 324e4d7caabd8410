/*
 * Limits how many suspending blocks run at once and admits waiting callers by priority. runLimited
 * takes one of 64 permits, then under the mutex either claims a running slot or joins the pending
 * list and suspends until a finishing caller hands its slot over. drain runs in the finally block
 * and passes the slot straight to the pending waiter with the lowest priority value, or frees it
 * when no one waits. It returns the permit in every case.
 */
package app.media

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object RequestQueue {
    data class Waiter(
        val priority: Int,
        val ready: CompletableDeferred<Unit>
    )

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val workDispatcher: CoroutineDispatcher = Dispatchers.IO
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    var maxConcurrent = 2
        set(value) {
            require(value in 1..4)
            field = value
        }

    private val lock = Mutex()
    private val requestPermits = Semaphore(64)
    private var inFlight = 0
    private val pending = ArrayList<Waiter>()

    suspend fun <T> runLimited(
        priority: Int,
        block: suspend () -> T
    ): T {
        requestPermits.acquire()
        val waiter = Waiter(priority, CompletableDeferred())
        var started = false

        try {
            lock.withLock {
                if (inFlight < maxConcurrent) {
                    inFlight++
                    waiter.ready.complete(Unit)
                } else {
                    pending.add(waiter)
                }
            }

            waiter.ready.await()

            started = true
            return block()
        } finally {
            drain(waiter, started)
        }
    }

    private suspend fun drain(waiter: Waiter, started: Boolean): Unit = withContext(NonCancellable) {
        lock.lock()
        try {
            val removed = pending.remove(waiter)
            // A waiter that never obtained a slot has nothing to hand over
            if (!started && (removed || !waiter.ready.isCompleted)) return@withContext

            // This is also reached when cancellation struck after ready was completed but before
            // the block started. That caller holds a slot, so it must pass it on.
            val next = pending.minByOrNull { it.priority }
            // Lower priority numbers are served first, and among equal values minByOrNull picks
            // the earliest added. inFlight stays unchanged because the slot moves directly to the
            // next waiter.
            if (next != null) {
                pending.remove(next)
                next.ready.complete(Unit)
            } else {
                inFlight--
            }
        } finally {
            lock.unlock()
            requestPermits.release()
        }
    }
}
