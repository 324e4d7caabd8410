package app.gif

import app.gif.editor.FailureReasonMapper
import app.gif.editor.ObbeMexRunResult
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import kotlin.coroutines.coroutineContext

/** Operation-id lookup and failure helpers shared by the GIF engine and the worker. */
object GifFailureUtils {
    private const val MAX_COMMAND_LENGTH = 2048

    /** The id of the editor run this coroutine belongs to (see [OperationIdContext]), if any. */
    suspend fun findOperationId(): String? = coroutineContext[OperationIdContext.Key]?.operationId

    suspend fun operationIdOrEmpty(): String = findOperationId().orEmpty()

    /** The innermost cause of [error]; a cause chain that loops stops at the repeat. */
    fun rootCause(error: Throwable): Throwable {
        val seen = HashSet<Throwable>()
        var current = error
        while (seen.add(current)) {
            current = current.cause ?: return current
        }
        return current
    }

    @JvmStatic
    fun createFailure(command: String, stage: String): FailureCommandDiagnostics =
        FailureCommandDiagnostics(
            command = command.take(MAX_COMMAND_LENGTH),
            stage = stage,
            isTruncated = command.length > MAX_COMMAND_LENGTH,
        )

    /**
     * The result of a run of [job] that failed with [error]: the reason the editor shows, the
     * diagnostics the failure carries and the publisher of a Live Photo save to resume, if any.
     */
    fun buildReport(error: Throwable, job: ObbeMexJob): ObbeMexRunResult =
        ObbeMexRunResult(
            failureReason = FailureReasonMapper.toFailureReason(error),
            failureDiagnostics = FailureMapper.toMediaFailureOrDefault(error).diagnostics +
                ("failure_tool" to job.toolId.name),
            // A Live Photo whose album save failed: its publisher, kept for the session's resume.
            pendingPublication = (error as? GifProcessingException)?.retryPublication,
        )
}
