package app.gif

/**
 * Turns any failure of a media job into the GifProcessingException the editor reports, by
 * toGifProcessingException (GifUtils): a GifProcessingException passes unchanged, still-image and
 * system-save failures keep what their own codes say, anything else gets [default]
 * (ExecutionEnvironment unless given), a code that FailureReasonMapper maps.
 */
object FailureMapper {
    fun toMediaFailureOrDefault(error: Throwable, default: ErrorCode? = null): GifProcessingException =
        error.toGifProcessingException(default ?: ErrorCode.ExecutionEnvironment)

    /** The form Java callers use for the default code: bit 1 of mask takes ExecutionEnvironment. */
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
    GifProcessingException(ErrorCode.InputDecode, "No frames could be extracted from the source", cause,
        mapOf("failure_stage" to "frame_extract", "failure_detail" to "no_frames_extracted"))
