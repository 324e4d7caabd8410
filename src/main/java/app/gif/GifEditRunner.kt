/*
 * Hands one GIF edit to the attachment transport, supplying the output size limit, an operation
 * id, a storage-error predicate and quality reporting, then narrows the result. Only
 * resource-limit failures are rewrapped as GifProcessingException; success and every other failure
 * are returned unchanged.
 */
package app.gif

import app.image.FailureCode
import app.image.GifCompressionException
import app.image.Size2
import app.media2.AttachmentTransport
import app.media2.MediaFlow
import kotlin.random.Random

/** Runs one GIF edit through the attachment transport and maps resource-limit failures. */
internal object GifEditRunner {
    /**
     * Passed to the transport as its predicate for classifying storage failures.
     */
    fun isStorageError(error: Throwable): Boolean {
        return error is GifProcessingException && error.code == ErrorCode.Storage
    }

    suspend fun makeLoopEdit(
        inputBytes: Long,
        targetSize: Size2?,
        scale: Double?,
        quality: Int?,
        mediaFlow: AttachmentTransport?,
        onProgress: ((Float) -> Unit)?,
        isCancelled: (() -> Boolean)?,
    ): Result<String> {
        return AttachmentTransport.runEdit(
            inputBytes = inputBytes,
            targetSize = targetSize,
            scale = scale,
            quality = quality,
            mediaFlow = mediaFlow,
            onProgress = onProgress,
            isCancelled = isCancelled,
            outputLimitBytes = GifEditLimits().outputLimitBytes,
            operationId = GifFailureUtils.operationIdOrEmpty().ifEmpty {
                // When no operation id is available, a random Long rendered in hexadecimal is used
                // instead, which can carry a leading minus sign.
                Random.nextLong().toString(16)
            },
            isStorageError = ::isStorageError,
            reportQualityIssue = { message, attributes ->
                reportQualityIssue(message, attributes)
            },
        ).onFailure { throwable ->
            if (
                throwable is GifCompressionException &&
                throwable.code == FailureCode.ResourceLimit
            ) {
                // onFailure is inline, so this return exits makeLoopEdit with the rewrapped
                // failure, keeping the original as cause along with its diagnostics.
                return Result.failure(
                    GifProcessingException(
                        code = ErrorCode.ResourceLimit,
                        message = throwable.message.orEmpty(),
                        cause = throwable,
                        diagnostics = throwable.diagnostics,
                    )
                )
            }
        }
    }
}
