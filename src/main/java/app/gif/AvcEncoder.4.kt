package app.gif

import android.content.Context
import android.os.Bundle
import android.os.Environment
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.GifOutputResolver
import com.drarinex.fire.taltavio.media.TaltaVioFfmpegProtocol
import com.drarinex.fire.media.MediaAnalyzer
import dispatch.CoroutineDispatchers
import app.gif.editor.OutputFile
import kotlinx.coroutines.withContext
import app.media.MediaContentFormat
import app.media.MediaDataSource
import app.media2.TimelineFrameSource
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicReference

class AvcEncoder constructor(
    private val context: Context,
    private val dispatcher: CoroutineDispatchers,
    private val config: MediaDataSource,
    private val debug: Boolean,
    private val pendingResult: AtomicReference<Any?>,
    private val settings: TimelineFrameSource,
) : ObbeMexEngine {

    @Volatile
    private var running = false

    @Volatile
    private var cancelled = false

    /**
     * runCatching turns any thrown error, including the require below, into a failed Result
     * instead of throwing to the caller.
     */
    suspend fun prepareOutputPath(job: ObbeMexJob) = withContext(dispatcher.io()) {
        runCatching {
            TaltaVioMediaPlatform.init(context)
            // getExternalFilesDir returns null when external storage is unavailable; app-internal
            // storage is used then.
            val directory = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir, "taltavio").apply {
                mkdirs()
            }
            // The mkdirs() result is not checked because it returns false when the directory
            // already exists. This check looks at the real state instead, so a missing or
            // read-only directory fails here.
            require(directory.exists() && directory.canWrite()) {
                "output directory is not writable: ${directory.absolutePath}"
            }
            val output = uniqueFileIn(directory, sanitizeOutputFileName(job.firstOutputName))
            allocateStagingPath(outputPath = output.absolutePath)
        }
    }

    suspend fun renderJob(
        job: ObbeMexJob,
        onProgress: (TaltaVioRenderProgress) -> Unit,
    ): Result<TaltaVioConversionResult> = withContext(dispatcher.io()) {
        if (job.isCircleJob) {
            renderCircleGif(job, onProgress)
        } else {
            renderTextOverlays(job, onProgress)
        }
    }

    suspend fun runWorkerTask(job: ObbeMexJob): Result<TaltaVioPreparedJob> = withContext(dispatcher.io()) {
        GifTimelineEngine.resolveTask(context, job)
    }

    suspend fun renderTextOverlays(
        job: ObbeMexJob,
        onProgress: (TaltaVioRenderProgress) -> Unit,
    ): Result<TaltaVioConversionResult> {
        // Each step returns the first failure, so later steps and the worker command never run
        // after an error.
        val prepared = runWorkerTask(job).getOrElse { return Result.failure(it) }
        val scope = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val outputInfo = GifTimelineEngine.resolveSourceInfo(prepared, MediaAnalyzer::analyze)
            .getOrElse { return Result.failure(it) }
        val plan = GifOutputResolver.resolveFromSource(job, outputInfo).getOrElse { return Result.failure(it) }
        val workerInputJson = Bundle().apply {
            putString("gt_source_path", prepared.sourcePath)
            putString("gt_source_animation_format", outputInfo.animationFormat)
            putString("gt_output_path", prepared.outputPath)
            putOutputSpec(plan)
            // Dimensions from the plan take precedence; the source size is used only when the plan
            // leaves them null.
            putInt("gt_canvas_width", plan.widthPx ?: outputInfo.width)
            putInt("gt_canvas_height", plan.heightPx ?: outputInfo.height)
            putString("gt_text_overlays_json", TaltaVioFfmpegProtocol.encodeOverlays(job.textOverlays))
            putInt("gt_text_source_x_percent", job.textOverlaySourceXPercent)
            putInt("gt_text_source_y_percent", job.textOverlaySourceYPercent)
            putInt("gt_text_source_scale_percent", job.textOverlayScalePercent)
            putInt("gt_text_canvas_color_rgb", job.textOverlayCanvasColorRgb)
            putInt("gt_text_canvas_alpha_percent", job.textOverlayCanvasAlphaPercent)
            putGifPaletteOptions(resolveTransparencyFromMetadata(outputInfo.hasAlpha, job.textOverlayCanvasAlphaPercent))
        }
        return runCommandWithResult(scope, 1009, workerInputJson, onProgress)
            .map { TaltaVioConversionResult(outputPath = it) }
    }

    // Falls back to a background probe when the analyzer reports no usable duration.
    suspend fun probeDuration(path: String): Long {
        // Stops at the first positive duration. An analyzer failure, a null duration or a value of
        // 0 or less falls through to the probe.
        MediaAnalyzer.analyze(path)
            .getOrNull()
            ?.durationMs
            ?.takeIf { it > 0 }
            ?.let { return it }
        return withContext(dispatcher.io()) {
            // Returns 0 when neither the analyzer nor the probe gives a positive duration, so
            // callers must treat 0 as unknown.
            FfprobeDurationReader.readDurationFile(path).takeIf { it > 0 } ?: 0L
        }
    }

    suspend fun renderCircleGif(
        job: ObbeMexJob,
        onProgress: (TaltaVioRenderProgress) -> Unit,
    ): Result<TaltaVioConversionResult> {
        val prepared = runWorkerTask(job).getOrElse { return Result.failure(it) }
        val scope = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val outputInfo = GifTimelineEngine.resolveSourceInfo(prepared, this::inspectGifInfo)
            .getOrElse { return Result.failure(it) }
        val plan = GifOutputResolver.resolveFromSource(job, outputInfo).getOrElse { return Result.failure(it) }
        // An exception while building the composition becomes a failed Result rather than escaping
        // the coroutine.
        val composition = runCatching { job.toCircleComposition(outputInfo) }
            .getOrElse { return Result.failure(it) }
        val workerInputJson = Bundle().apply {
            putString("gt_source_path", prepared.sourcePath)
            putString("gt_source_animation_format", outputInfo.animationFormat)
            putString("gt_output_path", prepared.outputPath)
            putString("gt_circle_composition", composition.toJsonString())
            putOutputSpec(plan)
        }
        return runCommandWithResult(scope, 1010, workerInputJson, onProgress)
            .map { TaltaVioConversionResult(outputPath = it) }
    }

    @Throws(FileNotFoundException::class)
    fun readInputImage(source: OutputFile): MediaContentFormat {
        // use() closes the stream even when sniffImage throws.
        return openSource(source).use { input ->
            sniffImage(input)
        }
    }

}
