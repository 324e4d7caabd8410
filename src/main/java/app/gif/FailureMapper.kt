package app.gif

import app.image.MediaAttachment
import app.image.StillImageEncodingException
import app.media.SaveFailureReason
import app.media.SystemMediaSaveException

/**
 * Turns any failure of a media job into the GifProcessingException the editor reports. A
 * GifProcessingException passes unchanged; still-image and system-save failures keep what their
 * own codes say; anything else gets [default] (PlatformFailure unless given).
 */
object FailureMapper {
    fun toMediaFailureOrDefault(error: Throwable, default: ErrorCode? = null): GifProcessingException = when (error) {
        is GifProcessingException -> error
        is StillImageEncodingException -> GifProcessingException(
            when (error.code) {
                MediaAttachment.InvalidInput -> ErrorCode.InvalidInput
                MediaAttachment.Unsupported -> ErrorCode.UnsupportedFormat
                MediaAttachment.OutputInvalid -> ErrorCode.OutputContract
                else -> ErrorCode.PlatformFailure
            },
            error.message ?: "Still image encoding failed",
            error,
            mapOf("failure_stage" to error.stage.orEmpty(), "failure_detail" to error.detail.orEmpty()),
        )
        is SystemMediaSaveException -> GifProcessingException(
            when (error.reason) {
                SaveFailureReason.PermissionDenied -> ErrorCode.Permission
                SaveFailureReason.InsufficientStorage -> ErrorCode.Storage
                SaveFailureReason.SourceUnavailable -> ErrorCode.SourceUnavailable
                else -> ErrorCode.OutputWrite
            },
            error.message.orEmpty(),
            error,
            mapOf("failure_stage" to "library_save"),
        )
        else -> GifProcessingException(default ?: ErrorCode.PlatformFailure, error.message ?: error.javaClass.simpleName, error)
    }

    /** The form Java callers use for the default code: bit 1 of mask takes PlatformFailure. */
    @JvmStatic
    fun `toMediaFailureOrDefault$default`(error: Throwable, default: ErrorCode?, mask: Int, marker: Any?): Throwable =
        toMediaFailureOrDefault(error, if (mask and 1 != 0) null else default)

    /** The context goes under the error's own diagnostics, which win on duplicate keys. */
    fun withContext(error: GifProcessingException, context: Map<String, String>): GifProcessingException =
        GifProcessingException(
            code = error.code,
            message = error.message.orEmpty(),
            cause = error,
            diagnostics = context + error.diagnostics,
            completedOutputs = error.completedOutputs,
            details = error.details,
        )
}

fun Throwable.toMediaFailureOrDefault(): GifProcessingException = FailureMapper.toMediaFailureOrDefault(this)

fun Throwable.toMediaFailure(code: ErrorCode): GifProcessingException = FailureMapper.toMediaFailureOrDefault(this, code)

/** The failure of an extraction that produced no frames, with [cause] when the worker reported one. */
fun noFramesError(cause: Throwable? = null): GifProcessingException =
    GifProcessingException(ErrorCode.MissingFrameData, "No frames could be extracted from the source", cause,
        mapOf("failure_stage" to "frame_extract", "failure_detail" to "no_frames_extracted"))
