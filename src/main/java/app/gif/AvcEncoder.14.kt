package app.gif

import android.content.Context
import app.core.Logger
import app.gif.editor.OutputFile
import app.media.MediaDataSource
import app.media2.TimelineFrameSource
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.isLivePhotoOutput
import dispatch.CoroutineDispatchers
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

private const val TAG = "TaltaVioMedia"

/**
 * FFmpeg command engine for the GIF editor.
 */
internal class AvcEncoder private constructor(
    private val context: Context,
    private val dispatcher: CoroutineDispatchers,
    private val config: MediaDataSource,
    private val settings: TimelineFrameSource,
    private val debug: Boolean,
) : ObbeMexEngine {

    private val pendingResult = AtomicReference<FfmpegSession?>(null)
    @Volatile private var running = false
    @Volatile private var cancelled = false

    override suspend fun chooseFrameCount(
        width: Int,
        height: Int,
        frameCount: Int,
        allowFragileRemediation: Boolean,
    ): Result<AndroidGifLivePhotoVideoPlan> = probeAvcPlan(width, height, frameCount, allowFragileRemediation, dispatcher)

    private fun writeStreamToFile(outputFile: OutputFile, destination: File) {
        openSource(outputFile).use { input ->
            destination.outputStream().use { output ->
                input.copyTo(output)
            }
        }
    }

    override suspend fun convertGif(
        job: ObbeMexJob,
        callback: ToolCallback?,
    ): Result<ObbeMexOutputDescriptor> = runFfmpegStage(
        command = executeCommandName(job.toolId),
        operation = {
            cancelled = false
            when {
                isLivePhotoOutput(job.toolId) -> convertLivePhoto(job, callback)
                job.isMultiOutput -> convertMultiOutput(job, callback)
                else -> convertSingleOutput(job, callback)
            }
        },
    )

    // Tries each probed AVC encoder candidate in turn until one produces the output.
    private suspend fun encodeWithFallback(
        plan: GifVideoEncodePlan,
        operation: String,
        onAttempt: () -> Unit,
        callback: ToolCallback?,
        encodingPlan: EncodingPlan?,
        allowFragileRemediation: Boolean,
    ): Result<String> {
        // A failed probe here throws out of this function rather than becoming a failed Result.
        val inputInfo = plan.sourceInfo ?: probeSource(plan.sourcePath).getOrThrow()
        val avcPlan = when (encodingPlan) {
            null -> probeAvcPlan(
                plan.outputWidthPx,
                plan.outputHeightPx,
                plan.frameRate ?: GifVideoConverter.parseFrameRate(inputInfo.frameRate),
                allowFragileRemediation,
                dispatcher,
            ).getOrElse { return Result.failure(it) }
            // A supplied plan of another type throws instead of returning a failed Result.
            !is AndroidGifLivePhotoVideoPlan -> throw IllegalArgumentException("Unexpected Live Photo encoding plan")
            else -> encodingPlan
        }
        val geometry = avcPlan.canvas
        val diagnostics = avcPlan.buildProbeDiagnostics()
        // The encode uses the canvas source dimensions, but the output path and trim come from the
        // original plan.
        val evenPlan = plan.copy(
            outputWidthPx = geometry.sourceWidthPx,
            outputHeightPx = geometry.sourceHeightPx,
        )
        // This seeded failure is what callers get when the probe found no candidates and the loop
        // never runs.
        var lastResult = Result.failure<String>(
            GifProcessingException(
                errorCode = ErrorCode.ExecutionEnvironment,
                message = "AVC encoding is unavailable",
                details = diagnostics + mapOf(
                    "failure_stage" to "encoder_probe",
                    "failure_detail" to "no_avc_candidate",
                ),
            )
        )
        for (candidate in avcPlan.probe.candidates) {
            onAttempt()
            val args = evenPlan.buildEncodeArgs(
                encoder = "h264_mediacodec",
                videoFilter = geometry.buildVideoFilter(
                    pixelFormat = candidate.pixelFormat.name,
                    targetFrameRate = avcPlan.frameRate,
                ),
                extraArgs = null,
                videoArgs = candidate.buildEncoderArgs() + listOf(
                    "-bsf:v",
                    "h264_metadata=matrix_coefficients=1:video_full_range_flag=0",
                ),
            )
            Logger.i(TAG, "AVC attempt stage=$operation ${candidate.describe()}")
            lastResult = runFfmpegCommand(
                arguments = args,
                outputPath = plan.outputPath,
                inputDurationMs = plan.trim.durationMs,
                operation = operation,
                callback = callback,
            )
            Logger.i(
                TAG,
                "AVC result stage=$operation codec=${candidate.codecName} success=${lastResult.isSuccess} cause=" +
                    (lastResult.exceptionOrNull()?.let { error -> error::class.simpleName } ?: "none"),
            )
            // A cancellation stops the loop at once, so no further encoder candidate is tried
            // after the job is cancelled.
            lastResult.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            if (lastResult.isSuccess) break
        }
        // Only the last candidate's error is kept. It is mapped and given the probe diagnostics,
        // while cancellation still propagates unwrapped.
        lastResult.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            val processingError = FailureMapper.toMediaFailureOrDefault(error)
            lastResult = Result.failure(FailureMapper.withContext(processingError, diagnostics))
        }
        val outputPath = lastResult.getOrElse { return Result.failure(it) }
        return runCatching {
            val outputInfo = probeSource(outputPath).getOrThrow()
            // The output is checked against the plan's requested size, not the canvas size the
            // arguments were built from. The lazy message throws the processing exception itself,
            // so runCatching returns that error rather than an IllegalStateException.
            check(outputInfo.width == avcPlan.requestedWidth && outputInfo.height == avcPlan.requestedHeight) {
                throw GifProcessingException(
                    errorCode = ErrorCode.OutputContract,
                    message = "AVC output dimensions differ from the admitted plan",
                    details = diagnostics + mapOf(
                        "failure_stage" to "output_validate",
                        "actual_width" to outputInfo.width.toString(),
                        "actual_height" to outputInfo.height.toString(),
                    ),
                )
            }
            // The audio check runs only after the dimensions match.
            runOutputStep { verifyAudioPreserved(plan, inputInfo) }
            outputPath
        }
    }
}
