package app.ffmpeg

import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Runs one operation at a time under the mutex. A cancelled operation is cancelled explicitly,
 * and the operation's cleanup always runs in a non-cancellable context before the mutex is released.
 */
internal class MutexRunner {
    private val mutex = Mutex()

    suspend fun runLocked(operation: VideoFrameEncoder): Any? {
        // The lock is taken outside the try, so unlock runs only after it was acquired.
        mutex.lock()
        try {
            try {
                return operation.execute()
            } catch (cause: CancellationException) {
                // cancel runs only when execution is cancelled.
                operation.cancel()
                throw cause
            } finally {
                // cleanup can still suspend in a cancelled caller, and it finishes before the next
                // operation gets the mutex.
                withContext(NonCancellable) { operation.awaitCompletion() }
            }
        } finally {
            mutex.unlock()
        }
    }
}
