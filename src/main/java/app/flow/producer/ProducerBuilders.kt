/*
 * Wraps the kotlinx channel producer builders. produce and produceWith forward to scope.produce
 * with defaults filled in. awaitClose2 suspends a producer until its channel closes and then runs
 * cleanup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.producer

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

object ProducerBuilders {
    suspend fun awaitClose2(self: ProducerScope<*>, cleanup: () -> Unit) {
        // The caller's Job must be the producer coroutine itself, so a call from a child or from
        // another coroutine is rejected.
        if (coroutineContext[Job] != self) {
            throw IllegalStateException("awaitClose() can only be invoked from the producer context")
        }
        try {
            // Resumes once the channel closes; a handler registered on a channel that is already
            // closed runs at once.
            suspendCancellableCoroutine<Unit> { cont ->
                self.invokeOnClose { cont.resume(Unit) }
            }
        } catch (e: Throwable) {
            // Cleanup also runs on cancellation or failure, before the exception is rethrown.
            cleanup()
            throw e
        }
        cleanup()
    }

    /**
     * Capacity 0 gives a rendezvous channel; overflow, start and completion keep the defaults of
     * produceWith.
     */
    fun <E> produce(
        scope: CoroutineScope, context: CoroutineContext, capacity: Int,
        block: suspend ProducerScope<E>.() -> Unit
    ): ReceiveChannel<E> =
        produceWith(scope, context, capacity, block = block)

    fun <E> produceWith(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        onCompletion: ((cause: Throwable?) -> Unit)? = null,
        block: suspend ProducerScope<E>.() -> Unit
    ): ReceiveChannel<E> =
        scope.produce(context, capacity, onBufferOverflow, start, onCompletion, block)
}
