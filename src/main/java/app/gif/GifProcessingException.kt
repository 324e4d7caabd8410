package app.gif

/**
 * Failure that carries an error code, a diagnostics map, the outputs that were already completed
 * before the failure, and optional details.
 */
class GifProcessingException(
    val code: ErrorCode,
    message: String,
    cause: Throwable? = null,
    val diagnostics: Map<String, String> = emptyMap(),
    val completedOutputs: List<String> = emptyList(),
    val details: Map<String, String>? = null,
    /** The publisher that still holds the unsaved Live Photo pairs, handed back for a retry. */
    val retryPublication: LivePhotoPublisher? = null,
) : IllegalStateException(message, cause) {
    /** The form whose callers name the code errorCode. */
    constructor(
        message: String,
        errorCode: ErrorCode,
        cause: Throwable? = null,
        details: Map<String, String>? = null,
    ) : this(errorCode, message, cause, details = details)
}
