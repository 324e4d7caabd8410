package app.gif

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
}
