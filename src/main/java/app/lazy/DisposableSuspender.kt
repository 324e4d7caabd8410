/*
 * Suspends callers until dispose runs once, and returns at once after that. Each new waiter
 * replaces the stored continuation, then resumes the one it replaced, so a single resume from
 * dispose wakes every waiter in turn.
 */
package app.lazy

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DisposableSuspender : DisposeHandler {
    private var continuation: Continuation<Unit>? = null
    private var closed = false

    suspend fun awaitDisposal() {
        if (closed) return
        val previous = continuation
        suspendCoroutine<Unit> { current ->
            continuation = current
        }
        previous?.resume(Unit)
    }

    override fun dispose(handle: DisposeHandle) {
        if (closed) return
        closed = true
        continuation?.resume(Unit)
        continuation = null
    }
}
