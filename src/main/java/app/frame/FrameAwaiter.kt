/*
 * Adapts the main thread's Choreographer into a Compose frame clock: each withFrameNanos call
 * posts one callback, runs onFrame with that frame's time, and resumes the caller with its result
 * or thrown exception.
 */
package app.frame

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

object FrameAwaiter : MonotonicFrameClock {
    // Choreographer is thread-bound, so the main thread's instance is fetched there.
    private val choreographer = runBlocking(Dispatchers.Main.immediate) {
        Choreographer.getInstance()
    }

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            val callback = Choreographer.FrameCallback { frameTimeNanos ->
                continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
            }
            choreographer.postFrameCallback(callback)
            // Cancelling before the frame removes the posted callback, so onFrame never runs for a
            // caller that has gone.
            continuation.invokeOnCancellation {
                choreographer.removeFrameCallback(callback)
            }
        }
}
