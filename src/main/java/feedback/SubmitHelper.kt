/*
 * Runs a submit action in a scope and reports any ordinary exception as a failed result, while
 * cancellation is rethrown and ends the job.
 */
package feedback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

fun launchSubmit(
    scope: CoroutineScope,
    onResult: (Boolean, String) -> Unit,
    submit: suspend () -> Unit
): Job {
    val job = scope.launch {
        try {
            submit()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val errorMsg = e.toFeedbackErrorMessage()
            onResult(false, errorMsg)
        }
    }

    // On cancellation, a callback that is also a CancellableCallback is told to cancel, since
    // launchSubmit itself never calls onResult in that case.
    job.invokeOnCompletion { cause ->
        if (cause is CancellationException) {
            (onResult as? CancellableCallback)?.cancel()
        }
    }

    return job
}
