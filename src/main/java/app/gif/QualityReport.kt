/*
 * Collects output quality issues for one guarded run. runGuarded installs a fresh status element
 * in the coroutine context, and reportQualityIssue adds issues to it from code running inside the
 * block. The gathered issues are merged into the conversion result afterwards.
 */
package app.gif

import app.core.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

suspend fun runGuarded(
    block: suspend () -> Result<TaltaVioConversionResult>
): Result<TaltaVioConversionResult> {
    val status = GifJobStatusElement()
    val result = withContext(status) {
        try {
            block()
        } catch (e: CancellationException) {
            Result.failure(e)
        }
    }
    // Cancellation is never reported as an ordinary failure.
    val error = result.exceptionOrNull()
    if (error is CancellationException) {
        throw error
    }
    return result.map { conversion ->
        conversion.withOutputQualityIssues(status.state.value)
    }
}

suspend fun reportQualityIssue(
    code: String,
    facts: Map<String, String> = emptyMap()
) {
    val issue = GifOutputQualityIssue(code, facts)
    // Outside runGuarded there is no status element, so the issue is only logged; otherwise
    // duplicates are dropped and at most 16 are kept.
    coroutineContext[GifJobStatusElement.Key]?.state?.update { currentIssues ->
        (currentIssues + issue).distinct().take(16)
    }
    Logger.info("GifOutputQuality", "output quality issue=$code facts=$facts")
}

fun TaltaVioConversionResult.withOutputQualityIssues(
    issues: List<GifOutputQualityIssue>
): TaltaVioConversionResult {
    // Keeps at most 16 distinct issues.
    val mergedIssues = (outputQualityIssues + issues).distinct().take(16)

    // Any merged issue marks validation as failed, while with none the existing flag is kept. For
    // example, 15 issues plus 3 new distinct ones keep only the first 16.
    return copy(
        outputValidationPassed = if (mergedIssues.isEmpty()) outputValidationPassed else false,
        outputQualityIssues = mergedIssues
    )
}
