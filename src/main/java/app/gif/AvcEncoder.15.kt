package app.gif

import android.content.Context
import android.os.Bundle
import app.image.StillImageEncodingRequest
import app.image.StillImageOutputRequest
import app.media.MediaDataSource
import app.media2.StillImageEncoder
import app.media2.TimelineFrameSource
import com.drarinex.fire.media.ProbeResultChecks
import dispatch.CoroutineDispatchers
import java.io.File
import java.util.concurrent.atomic.AtomicReference

internal class AvcEncoder(
    private val context: Context,
    private val dispatchers: CoroutineDispatchers,
    private val config: MediaDataSource,
    private val debug: Boolean,
    private val pendingResult: AtomicReference<Any?>,
    private val settings: TimelineFrameSource,
) : ObbeMexEngine {
    @Volatile
    private var released = false

    @Volatile
    private var initialized = false

    override suspend fun compressVideo(request: StillImageOutputRequest): Result<Any?> {
        return when {
            // Only HEIC output needs a runtime encoder capability probe; other formats use the
            // static check.
            request.format.mimeType != "image/heic" -> ImageFormats.checkEncodable(request)
            else -> {
                val encoder = StillImageEncoder(dispatchers)
                encoder.probeCapability(request)
            }
        }
    }

    override suspend fun writeOutput(request: StillImageEncodingRequest, onProgress: (Any?) -> Any?): Result<Any?> {
        val exportDispatchers = dispatchers
        val runner: suspend (List<String>, String, String, (Float) -> Unit) -> Result<Any?> =
            { args, outputPath, commandStage, progress ->
                runFfmpegCommand(args, outputPath, request.workingImagePath, commandStage, progress)
            }
        val statusHandler = { message: String -> logStatus(message) }
        return ExportPipeline.runExport(request, exportDispatchers, onProgress, runner, statusHandler)
    }

    override suspend fun validateOutput(request: StyleComparisonRequest): Result<Any?> {
        val comparisonDispatchers = dispatchers
        val runner: suspend (List<String>, String) -> Result<Any?> = { args, outputPath ->
            runFfmpegCommand(args, outputPath, request.sourcePath, "style_comparison", { _: Float -> })
        }
        return buildComparison(request, comparisonDispatchers, runner) { it: String -> isValidSpec(it) }
    }

    suspend fun runFfmpegCommand(
        args: List<String>,
        outputPath: String,
        sourcePath: String,
        commandStage: String,
        onProgress: (Float) -> Unit,
        durationMs: Long = 0L,
    ): Result<Any?> {
        val worker = TaltaVioMediaPlatform.mediaScope ?: return Result.failure(IllegalStateException("TaltaVio FFmpeg worker is unavailable"))
        val bundle = Bundle().apply {
            putStringArrayList("cmd_args", ArrayList(args))
            // The output path is sent under two keys, and both are kept.
            putString("op", outputPath)
            putString("gt_source_path", sourcePath)
            putString("gt_output_path", outputPath)
            putString("gt_default_command_stage", commandStage)
            putLong("duration_ms", durationMs)
        }
        return runCommandWithResult(worker, 6, bundle, onProgress)
    }

    /**
     * Availability follows the debug flag alone.
     */
    override fun isAvailable(): Boolean = debug

    override suspend fun cutSegment(
        sourcePath: String,
        sha256: String,
        durationMs: Long,
        frameCount: Int,
        onFrame: suspend (Int, String) -> Unit,
    ): Result<Any?> {
        val source = File(sourcePath)
        if (!source.isFile) return Result.failure(IllegalArgumentException("source file does not exist: $sourcePath"))
        val worker = TaltaVioMediaPlatform.mediaScope ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val plan = createDefaultPlan(durationMs, frameCount)
        val directory = File(context.cacheDir, "taltavio_gif_timeline").apply { mkdirs() }
        val output = File(
            directory,
            buildAnimationKey(source.absolutePath, sha256, source.length(), source.lastModified(), plan),
        )
        // With a frame count of zero the list is empty, all() is true, and an empty success
        // returns without probing or running the worker.
        val frames = framePaths(output, plan.frameCount)
        // Cached frames are reused only when every frame file has content.
        if (frames.all { it.length() > 0L }) {
            frames.forEachIndexed { index, file -> onFrame(index, file.absolutePath) }
            return Result.success(frames.map { it.absolutePath })
        }

        // Probing runs before any deletion, so a probe failure leaves the existing cache
        // untouched.
        val probed = ProbeResultChecks.probeMedia(sourcePath).getOrElse { return Result.failure(it) }
        // Partial output from an earlier failed run is removed first, so stale frames cannot later
        // pass the completeness check by accident.
        if (output.exists()) output.deleteRecursively()
        val resultBundle = runCommandWithResult(worker, 1024, Bundle().apply {
            putString("gt_source_path", source.absolutePath)
            putString("gt_source_animation_format", probed.animationFormat)
            putString("gt_output_path", output.absolutePath)
            putLong("gt_source_duration_ms", plan.durationMs)
            putInt("gt_timeline_frame_count", plan.frameCount)
            putInt("gt_timeline_max_dimension_px", plan.maxDimensionPx)
        }, { _: Float -> })
        if (resultBundle.isFailure) return resultBundle

        return runCatching {
            // A successful worker result alone is not trusted: every frame file must exist with
            // content, otherwise require throws and runCatching turns it into a failure.
            require(frames.all { file -> file.length() > 0L }) {
                "GIF timeline frame cache is incomplete"
            }
            frames.mapIndexed { index, file ->
                onFrame(index, file.absolutePath)
                file.absolutePath
            }
        }
    }
}
