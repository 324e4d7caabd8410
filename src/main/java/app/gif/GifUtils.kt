/*
 * Converts the failures that media preparation, encoding, probing, saving and command execution
 * can raise into GifProcessingException values, each with an ErrorCode and a diagnostics map. It
 * also reduces prepared sources and timings to coarse string buckets and picks a single decode
 * mode for a batch. runSafely is the entry point for suspend work: a failure, whether returned in
 * the Result or thrown, is routed through toGifProcessingException, while cancellation is
 * rethrown. The remaining top-level functions and properties are thin internal wrappers that
 * forward to private or lower-level helpers in this file.
 */
package app.gif

import app.ffmpeg.EvidenceException
import app.ffmpeg.FailureInfo
import app.ffmpeg.FfmpegExceptions
import app.gif.editor.PipelineFailureKind
import app.gif.editor.PipelineStateException
import app.image.DecodeClassification
import app.image.DecodeErrorCode
import app.image.MediaAttachment
import app.image.StillImageEncodingException
import app.image.StillImagePreparationException
import app.image.StillImageRequestException
import app.image.ErrorKind as StillImageRequestKind
import app.media.ErrorCode2
import app.media.InspectionException
import app.media.MediaContentException
import app.media.SaveFailureReason
import app.media.SystemMediaSaveException
import app.media.MediaExceptionKt.asMediaContentException
import app.gif.gifactions.operationFor
import app.media2.MediaEditInputSnapshotFailureKind as FailureKind
import app.media2.MediaEditInputSnapshotFailure
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import java.util.concurrent.CancellationException

/**
 * True only for an InputDecode failure that carries no details and has produced no outputs yet. A
 * GifProcessingException with partial outputs or attached details, or any other exception type,
 * yields false.
 */
internal fun isBareInputDecodeFailure(error: Throwable): Boolean =
    error is GifProcessingException && error.details == null &&
        error.completedOutputs.isEmpty() && error.code == ErrorCode.InputDecode

internal fun List<GifPreparedSource>.resolveMode(): DecodeMode = selectCommonMode(this)
internal fun MediaEditInputSnapshotFailure.sourceFailure(): GifProcessingException =
    sourceSnapshotFailure(this)
internal fun Long.durationBucket(): String = bucketDuration()

internal suspend fun <T> runSafely(block: suspend () -> Result<T>): Result<T> = runCatchingSuspend(block)

internal fun String.normalizeExtension(): String? = sanitizeExtension(this)

/**
 * Sums frame counts across every source in the list rather than reporting a per-source value.
 */
internal val List<GifPreparedSource>.frameCountBucket: String
    get() = frameCountBucket(this)

internal val List<GifPreparedSource>.byteSizeBucket: String
    get() = byteSizeBucket(this)

/**
 * Stamps the execution plan constant and the operation resolved from the job's toolId onto a copy
 * of the result; no locale field is touched.
 */
internal infix fun TaltaVioConversionResult.withContextLocale(
    conversion: ObbeMexJob,
): TaltaVioConversionResult = applyLocaleTag(conversion)

// Cancellation and fatal errors other than OutOfMemoryError are rethrown; every other failure
// becomes a GifProcessingException.
private suspend fun <T> runCatchingSuspend(block: suspend () -> Result<T>): Result<T> =
    try {
        // The block's outcome is handled on two paths: a failure returned inside the Result, and
        // an exception thrown by block() itself, which the catch clauses below handle.
        val result = block()
        when (val failure = result.exceptionOrNull()) {
            null -> result
            is CancellationException -> throw failure
            else -> if (failure is Error && failure !is OutOfMemoryError) {
                throw failure
            } else {
                Result.failure(failure.toGifProcessingException())
            }
        }
    } catch (cancellation: CancellationException) { throw cancellation } catch (error: OutOfMemoryError) {
        // A thrown Error other than OutOfMemoryError matches none of these catch clauses, so it
        // propagates out of runSafely.
        Result.failure(error.toGifProcessingException())
    } catch (error: Exception) {
        Result.failure(error.toGifProcessingException())
    }

/**
 * Negative durations are clamped to zero and land in the lowest bucket; for example, 1500 falls in
 * 500 until 2000 and gives "500_2000ms".
 */
internal fun Long.bucketDuration(): String = when (val value = coerceAtLeast(0L)) {
    in 0L until 200L -> "lt_200ms"
    in 200L until 500L -> "200_500ms"
    in 500L until 2_000L -> "500_2000ms"
    in 2_000L until 10_000L -> "2_10s"
    else -> "gte_10s"
}

/**
 * The query and fragment are stripped before the last dot is taken, so "Clip.GIF?v=2#top" yields
 * "gif". A value with no dot produces an empty string, which fails the 1 to 8 character pattern
 * and returns null, as does any extension containing other characters.
 */
internal fun sanitizeExtension(value: String): String? = value.substringBefore('?')
    .substringBefore('#')
    .substringAfterLast('.', "")
    .lowercase()
    .takeIf { DISPLAY_EXTENSION_PATTERN.matches(it) }

/**
 * Each source counts at least one frame even if its metadata reports zero, so two sources
 * reporting 0 and 5 sum to 6 and give "2_10".
 */
internal fun frameCountBucket(prepared: List<GifPreparedSource>): String = when (
    val total = prepared.sumOf { it.mediaInfo.frameCount.coerceAtLeast(1) }
) {
    1 -> "1"
    in 2..10 -> "2_10"
    in 11..50 -> "11_50"
    in 51..100 -> "51_100"
    else -> "gte_101"
}

/**
 * Thresholds are binary megabytes: 1_048_576 is 1 MiB, 10_485_760 is 10 MiB and 52_428_800 is 50
 * MiB.
 */
internal fun byteSizeBucket(prepared: List<GifPreparedSource>): String = when (
    val bytes = prepared.sumOf { it.mediaInfo.sizeBytes }
) {
    in 0L until 1_048_576L -> "lt_1m"
    in 1_048_576L until 10_485_760L -> "1_10m"
    in 10_485_760L until 52_428_800L -> "10_50m"
    else -> "gte_50m"
}

// The strongest recovery mode used by any source wins.
internal fun selectCommonMode(prepared: List<GifPreparedSource>): DecodeMode = when {
    // Precedence runs RecoveredTruncated, StaticPromoted, Normalized, TolerantParse, then Direct,
    // so sources in Normalized and StaticPromoted modes yield StaticPromoted, and an empty list
    // yields Direct.
    prepared.any { it.recoveryMode == DecodeMode.RecoveredTruncated } -> DecodeMode.RecoveredTruncated
    prepared.any { it.recoveryMode == DecodeMode.StaticPromoted } -> DecodeMode.StaticPromoted
    prepared.any { it.recoveryMode == DecodeMode.Normalized } -> DecodeMode.Normalized
    prepared.any { it.recoveryMode == DecodeMode.TolerantParse } -> DecodeMode.TolerantParse
    else -> DecodeMode.Direct
}

/**
 * Wraps rather than copies: the receiver becomes the cause, while code, outputs and details carry
 * over. In the merged map the receiver's own diagnostics override any context entry with the same
 * key.
 */
internal infix fun GifProcessingException.withContext(
    context: Map<String, String>,
): GifProcessingException = GifProcessingException(
    code = code,
    message = message.orEmpty(),
    cause = this,
    diagnostics = context + diagnostics,
    completedOutputs = completedOutputs,
    details = details,
)

private val DISPLAY_EXTENSION_PATTERN = Regex("[a-z0-9]{1,8}")

/**
 * Returns a copy; the receiver result is left unchanged.
 */
private fun TaltaVioConversionResult.applyLocaleTag(
    conversion: ObbeMexJob,
): TaltaVioConversionResult = copy(
    executionPlanVersion = GIF_EXECUTION_PLAN_VERSION,
    executionOperation = operationFor(conversion.toolId).name,
)

private fun sourceSnapshotFailure(
    error: MediaEditInputSnapshotFailure,
): GifProcessingException {
    // The added pair replaces any failure_stage entry already present in the snapshot failure's
    // diagnostics.
    val diagnostics = error.diagnostics + ("failure_stage" to "source_snapshot")
    // The when has no else branch, so every snapshot failure kind must map to an ErrorCode here.
    // The snapshot failure's cause, not the failure itself, becomes the new cause.
    return when (error.code) {
        FailureKind.PermissionDenied -> GifProcessingException(
            code = ErrorCode.Permission,
            message = "Source access denied",
            cause = error.cause,
            diagnostics = diagnostics,
        )
        FailureKind.SourceUnavailable -> GifProcessingException(
            code = ErrorCode.SourceUnavailable,
            message = "Selected media is unavailable",
            cause = error.cause,
            diagnostics = diagnostics,
        )
        FailureKind.ResourceLimit -> GifProcessingException(
            code = ErrorCode.ResourceLimit,
            message = "Media is too large to process safely",
            cause = error.cause,
            diagnostics = diagnostics,
        )
        FailureKind.Storage -> GifProcessingException(
            code = ErrorCode.Storage,
            message = "Insufficient storage for media preparation",
            cause = error.cause,
            diagnostics = diagnostics,
        )
    }
}

/**
 * Branches are tried in order and the first type match wins; an existing GifProcessingException is
 * returned as-is, keeping its code and diagnostics. Throwables matching no listed type get the
 * fallback code, which defaults to ExecutionEnvironment.
 */
internal fun Throwable.toGifProcessingException(
    fallback: ErrorCode = ErrorCode.ExecutionEnvironment,
): GifProcessingException = when (this) {
    is GifProcessingException -> this
    is SystemMediaSaveException -> {
        val code = when (reason) {
            SaveFailureReason.PermissionDenied -> ErrorCode.Permission
            SaveFailureReason.InsufficientStorage -> ErrorCode.Storage
            SaveFailureReason.SourceUnavailable -> ErrorCode.SourceUnavailable
            // Both reasons share OutputWrite; only a pending publication is marked by the extra
            // publication_pending diagnostic.
            SaveFailureReason.WriteFailed, SaveFailureReason.PublicationPending ->
                ErrorCode.OutputWrite
        }
        GifProcessingException(
            code = code,
            message = "System media save failed",
            cause = this,
            diagnostics = buildMap {
                put("failure_detail", reason.name)
                if (reason == SaveFailureReason.PublicationPending) {
                    put("publication_pending", "true")
                }
            },
        )
    }
    is StillImageEncodingException -> {
        // Encoding codes not listed here fall back to ExecutionEnvironment rather than to the
        // caller's fallback.
        val code = when (code) {
            MediaAttachment.Unsupported -> ErrorCode.UnsupportedFormat
            MediaAttachment.InvalidInput -> ErrorCode.InvalidInput
            MediaAttachment.OutputInvalid -> ErrorCode.OutputContract
            MediaAttachment.Storage -> ErrorCode.Storage
            else -> ErrorCode.ExecutionEnvironment
        }
        GifProcessingException(
            code = code,
            message = "Still image encoding failed",
            cause = this,
            diagnostics = mapOf(
                "failure_stage" to "image_$stage",
                "failure_detail" to detail,
                "encoding_error" to this.code.name,
            ),
        )
    }
    is StillImagePreparationException -> {
        // Unlisted preparation codes are treated as decode failures.
        val code = when (code) {
            DecodeErrorCode.Unsupported -> ErrorCode.UnsupportedFormat
            DecodeErrorCode.ResourceLimit -> ErrorCode.ResourceLimit
            DecodeErrorCode.Storage -> ErrorCode.Storage
            DecodeErrorCode.InvalidRequest -> ErrorCode.InvalidInput
            else -> ErrorCode.InputDecode
        }
        GifProcessingException(
            code = code,
            message = "Complete image preparation failed",
            cause = this,
            diagnostics = mapOf(
                "failure_stage" to "still_image_prepare",
                "failure_detail" to detail,
                "still_image_policy" to "4",
            ),
        )
    }
    is StillImageRequestException -> {
        val code = if (code == StillImageRequestKind.InvalidOutput) {
            ErrorCode.OutputContract
        } else {
            ErrorCode.InvalidInput
        }
        GifProcessingException(
            code = code,
            message = "Animation contract cannot be satisfied",
            cause = this,
            diagnostics = mapOf("animation_failure" to this.code.name),
        )
    }
    is MediaContentException -> GifProcessingException(
        code = ErrorCode.InputDecode,
        message = "Media content could not be read",
        cause = this,
        diagnostics = buildMap {
            // Probe fields are added only when present, so the map always holds failure_detail and
            // then zero to three more entries.
            put("failure_detail", errorCode.name)
            mediaFormat?.let { put("probe_format", it.extension) }
            sourceInfo?.let { put("probe_policy", it.name) }
            durationMs?.let { put("probe_offset", it.toString()) }
        },
    )
    is IllegalArgumentException -> GifProcessingException(
        code = ErrorCode.InvalidInput,
        message = "Invalid media parameters",
        cause = this,
        diagnostics = mapOf("failure_detail" to "invalid_parameters"),
    )
    is OutOfMemoryError -> GifProcessingException(
        code = ErrorCode.ResourceLimit,
        message = "Processing ran out of memory",
        cause = this,
        diagnostics = mapOf("failure_detail" to "actual_oom"),
    )
    is PipelineStateException -> {
        // Later pairs in a map sum win, so the stage, kind, validation flag and cause keys added
        // below override any entries with the same keys in the exception's own diagnostics.
        val code = when (kind) {
            PipelineFailureKind.SourceCompatibility -> ErrorCode.OutputContract
            PipelineFailureKind.ToolContract -> ErrorCode.ExecutionEnvironment
            PipelineFailureKind.Publish -> ErrorCode.OutputWrite
        }
        GifProcessingException(
            code = code,
            message = message.orEmpty(),
            cause = this,
            diagnostics = diagnostics + mapOf(
                (
                    "failure_stage" to
                        if (kind == PipelineFailureKind.Publish) "output_publish" else "output_validate"
                ),
                "output_contract_kind" to kind.name,
                "output_validation_passed" to (kind == PipelineFailureKind.Publish).toString(),
                "failure_cause" to (cause?.let { it::class.simpleName } ?: "GifOutputContractViolation"),
            ),
        )
    }
    is EvidenceException -> fromMediaCommandFailure(fallback)
    is InspectionException -> {
        // The typed code comes from the inspection code even when diagnostics are borrowed from a
        // content exception below.
        val typedCode = when (code) {
            ErrorCode2.Unsupported -> ErrorCode.UnsupportedFormat
            ErrorCode2.ResourceLimit -> ErrorCode.ResourceLimit
        }
        // If the inspection failure can be viewed as a content failure, its diagnostics are built
        // by the MediaContentException branch; otherwise only the code's wire name is recorded.
        val typedContent = asMediaContentException(this)
        val typedDiagnostics = typedContent?.toGifProcessingException()?.diagnostics
        GifProcessingException(
            code = typedCode,
            message = "Media metadata could not be read",
            cause = this,
            diagnostics = typedDiagnostics ?: mapOf("failure_detail" to code.wireName()),
        )
    }
    else -> GifProcessingException(
        code = fallback,
        message = "Media operation failed",
        cause = this,
        diagnostics = mapOf("failure_cause" to (this::class.simpleName ?: "")),
    )
}

/**
 * The three known evidence kinds get fixed codes and detail strings. Any other kind is classified
 * from the exception itself: a decode classification becomes InputDecode, and anything else uses
 * the caller's fallback.
 */
private fun EvidenceException.fromMediaCommandFailure(
    fallback: ErrorCode,
): GifProcessingException {
    val code = when (evidence.kind) {
        FailureInfo.Kind.UnsupportedApvDecoder,
        FailureInfo.Kind.UnsupportedYcgcoConversion,
        -> ErrorCode.UnsupportedFormat
        FailureInfo.Kind.CropOutOfBounds -> ErrorCode.InvalidInput
        else -> when (FfmpegExceptions.classifyError(this)) {
            DecodeClassification.Decode -> ErrorCode.InputDecode
            else -> fallback
        }
    }
    val detail = when (evidence.kind) {
        FailureInfo.Kind.UnsupportedApvDecoder -> "unsupported_apv_decoder"
        FailureInfo.Kind.UnsupportedYcgcoConversion -> "unsupported_ycgco_conversion"
        FailureInfo.Kind.CropOutOfBounds -> "crop_out_of_bounds"
        else -> null
    }
    // For evidence kinds without a detail string the diagnostics map is empty.
    return GifProcessingException(
        code = code,
        message = "Media command failed",
        cause = this,
        diagnostics = buildMap { detail?.let { put("failure_detail", it) } },
    )
}

/**
 * Written into executionPlanVersion by applyLocaleTag, overriding whatever value the incoming
 * result carried.
 */
private const val GIF_EXECUTION_PLAN_VERSION = 18
