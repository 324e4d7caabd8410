/*
 * Tracks running operations by cancellation token so that cancelAll can cancel all of them.
 * acquire and release change one shared token-to-count map through compare-and-set retry loops.
 * acquire installs the token in the block's context, so nested calls reuse it.
 */
package app.ffmpeg

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

internal class OperationRegistry {
    // Number of running operations per cancellation token
    private val operationCounts = MutableStateFlow(emptyMap<CancellationToken, Int>())

    fun cancelAll() {
        operationCounts.value.keys.forEach { it.cancel() }
    }

    suspend fun <T> acquire(block: suspend () -> T): T {
        val context = coroutineContext
        // With no token in the context a new one is made, so even a standalone call can be reached
        // by cancelAll.
        val token = context[CancellationToken.Companion] ?: CancellationToken()

        while (true) {
            val current = operationCounts.value
            // The count goes up before the checks below so the release in finally stays balanced;
            // for example, {t=1} becomes {t=2}.
            val updated = current + (token to (current[token] ?: 0) + 1)
            if (operationCounts.compareAndSet(current, updated)) {
                break
            }
        }

        try {
            context.ensureActive()
            if (token.cancelledFlow.value) {
                throw CancellationException("FFmpeg operation cancelled")
            }
            return withContext(token) { block() }
        } finally {
            release(token)
        }
    }

    private fun release(token: CancellationToken) {
        while (true) {
            val current = operationCounts.value
            // A missing entry is treated as 1, so it drops to 0 and is removed instead of going
            // negative.
            val count = (current[token] ?: 1) - 1
            val updated = if (count == 0) {
                current - token
            } else {
                current + (token to count)
            }
            if (operationCounts.compareAndSet(current, updated)) {
                break
            }
        }
    }
}
