/*
 * Runs a boolean block and calls onCancel whenever the block does not finish with true, rethrowing
 * only cancellation.
 */
package app.util.coroutine

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

object CancellationSuppressor {
    suspend fun runSuppressingCancellation(
        block: suspend () -> Boolean,
        onCancel: suspend () -> Unit
    ): Boolean {
        var result = false
        try {
            result = block()
        } catch (e: CancellationException) {
            // NonCancellable lets onCancel suspend even though the coroutine is already cancelled.
            withContext(NonCancellable) {
                onCancel()
            }
            throw e
        } catch (e: Throwable) {
            // Other failures are swallowed and reported as false, which triggers onCancel below.
            result = false
        }

        if (!result) {
            onCancel()
        }

        return result
    }
}
