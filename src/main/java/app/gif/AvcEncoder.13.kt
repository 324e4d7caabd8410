package app.gif

import android.content.Context
import android.os.Bundle
import app.core.Logger
import app.ffmpeg.AvcEncoderProbe
import app.gif.editor.ToolId
import app.gif.editor.VideoToGifLimits
import app.media.ImageInfo
import app.media.MediaDataSource
import app.media.split.MediaSplitTile
import app.media2.TimelineFrameSource
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.GifOutputResolver
import com.drarinex.fire.taltavio.media.TaltaVioFfmpegProtocol
import dispatch.CoroutineDispatchers
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs GIF editor jobs through the configured ffmpeg worker. The split path chooses the video
 * encoder by probing for AVC support.
 */
class AvcEncoder(
    private val context: Context,
    private val dispatchers: CoroutineDispatchers,
    private val mediaSource: MediaDataSource,
    private val enabled: Boolean,
    private val reference: AtomicReference<Any?>,
    private val frameSource: TimelineFrameSource
) : ObbeMexEngine {
    /**
     * This is volatile because the isCancelled lambdas read it from whatever thread the pipelines
     * run on, so writes from other threads must be visible.
     */
    @Volatile
    private var cancelled: Boolean = false

    @Volatile
    private var running: Boolean = false

    override suspend fun executeCommand(
        request: GifState,
        onProgress: (String) -> Unit
    ): Result<TaltaVioConversionResult> {
        return split(
            state = request,
            dispatchers = dispatchers,
            runAvcEncoderProbe = { tile: MediaSplitTile, info: ImageInfo ->
                try {
                    // The probe uses the playback frame rate, not the source rate. The same value
                    // goes into the failure context, so a probe failure can be matched to the fps
                    // that was tried.
                    val playbackFps = playbackFrameRate(info)
                    // 探测 AVC 编码能力：
                    // - width/height 取目标 tile
                    // - fps 按播放帧率探测
                    // - requireAvc=true 强制要求 AVC 编码器
                    val result = AvcEncoderProbe.probe(
                        width = tile.width,
                        height = tile.height,
                        fps = playbackFps,
                        requireAvc = true,
                        progressive = false,
                    ) { Logger.info("TaltaVioMedia", "split AVC probe $it") }
                    // Only the first probed encoder is used. An empty list means no usable AVC
                    // encoder, which is reported as an execution environment failure rather than
                    // falling back to another codec.
                    val encoder = result.encoders.firstOrNull()
                    if (encoder == null) {
                        Result.failure(
                            GifProcessingException(
                                code = ErrorCode.ExecutionEnvironment,
                                message = "AVC encoding is unavailable",
                                context = mapOf(
                                    "failure_stage" to "encoder_probe",
                                    "encoder_width" to tile.width.toString(),
                                    "encoder_height" to tile.height.toString(),
                                    "encoder_fps" to playbackFps.toString(),
                                ),
                            )
                        )
                    } else {
                        Logger.info("TaltaVioMedia", "split AVC selected playbackFps=${info.playbackFps} ${encoder.summary()}")
                        // The codec selector comes first and the encoder's own options follow it.
                        // For example, the list starts with "-c:v", "h264_mediacodec" and then
                        // adds the encoder arguments.
                        Result.success(listOf("-c:v", "h264_mediacodec") + encoder.videoCodecEncodingArgs())
                    }
                } catch (throwable: Throwable) {
                    // Any throwable from probing becomes a failed Result, so split receives the
                    // error as a value and it does not propagate from the lambda.
                    Result.failure(throwable)
                }
            },
            inspectGifInfo = { path, keepTopLayer ->
                context.inspectGifInfo(path, keepTopLayer = keepTopLayer)
            },
            runCommandWithArgs = { args, outputPath, stage, reported ->
                val sourcePath = request.source.path
                val durationMs = request.source.durationMs
                runCommandWithArgs(
                    args = args,
                    outputPath = outputPath,
                    sourcePath = sourcePath,
                    stage = stage,
                    onProgress = reported,
                    durationMs = durationMs,
                )
            },
            isCancelled = { cancelled },
            onLog = { message: String -> Logger.info("TaltaVioMedia", message) },
            onProgress = onProgress,
        )
    }

    suspend fun renderTextOverlay(
        job: ObbeMexJob,
        onProgress: (String) -> Unit
    ): Result<TaltaVioConversionResult> {
        // `all` is true for an empty list, so a job with no overlays is rejected here too, not
        // only one whose overlays are all blank.
        if (job.textOverlays.all { it.content.isBlank() }) {
            return Result.failure(IllegalArgumentException("text emoji content is empty"))
        }
        // Output path, plan and worker are resolved in this order. The first failure returns
        // early, so no bundle is built for a job that fails any step.
        val outputPath = resolveTextOutputPath(job).getOrElse { return Result.failure(it) }
        val plan = GifOutputResolver.validateAndResolve(job, emptyList()).getOrElse { return Result.failure(it) }
        val worker = TaltaVioMediaPlatform.worker
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val bundle = Bundle().apply {
            putString("gt_output_path", outputPath)
            putString("gt_text_overlays_json", TaltaVioFfmpegProtocol.encodeOverlays(job.textOverlays))
            putInt("gt_text_canvas_color_rgb", job.textOverlayCanvasColorRgb)
            putInt("gt_text_canvas_alpha_percent", job.textOverlayCanvasAlphaPercent)
            putDimensions(this, plan)
        }
        return runCommandWithResult(worker, 1022, bundle, onProgress).map { path ->
            TaltaVioConversionResult(
                outputPath = path,
                resolvedOutputPlans = mapOf(path to plan),
            )
        }
    }

    override fun createTracker(width: Int, height: Int): PlanDimensions {
        return GifVideoPlanner.planFor(width, height)
    }

    suspend fun runJob(
        job: ObbeMexJob,
        onProgress: (String) -> Unit
    ): Result<TaltaVioConversionResult> {
        // Only video and live photo sources are accepted. Every other tool id fails before any
        // output path is prepared.
        if (job.toolId != ToolId.VideoToGif && job.toolId != ToolId.LivePhotoToGif) {
            return Result.failure(IllegalArgumentException("unsupported taltavio job: ${job.toolId}"))
        }
        val source = prepareOutputPath(job).getOrElse { return Result.failure(it) }
        val plan = GifOutputResolver.resolveGifOutputSpec(
            request = job,
            sourcePath = source.sourcePath,
            inspectGifInfo = { path, keepTopLayer ->
                context.inspectGifInfo(path, keepTopLayer = keepTopLayer)
            },
        ).getOrElse { return Result.failure(it) }
        // The success value is not used. This call only stops the job when the plan exceeds the
        // video-to-GIF limits.
        VideoToGifLimits.createRequestFromPlan(plan).onFailure { return Result.failure(it) }
        val worker = TaltaVioMediaPlatform.worker
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val cropFilter = CropPlanner.resolveCropPlan(job) { path, keepTopLayer ->
            context.inspectGifInfo(path, keepTopLayer = keepTopLayer)
        }
        val bundle = Bundle().apply {
            putString("gt_source_path", source.sourcePath)
            putString("gt_output_path", source.outputPath)
            putLong("gt_trim_start_ms", source.trimStartMs)
            putLong("gt_trim_duration_ms", source.trimDurationMs)
            putDimensions(this, plan)
            putString("gt_frame_crop_filter", cropFilter)
        }
        val outputPath = source.outputPath
        // If the plan has no width or height, requireNotNull throws instead of returning a failed
        // Result.
        val estimatedOutputBytes = estimateWindowBytes(
            requireNotNull(plan.widthPx),
            requireNotNull(plan.heightPx)
        )
        return writeGifWithCleanup(
            outputPath = outputPath,
            estimatedOutputBytes = estimatedOutputBytes,
            dispatchers = dispatchers,
            isCancelled = { cancelled },
            onLog = { message: String -> Logger.info("TaltaVioMedia", message) },
            encodeToInternal = {
                runCommandWithResult(
                    worker = worker,
                    bundle = bundle,
                    onProgress = onProgress,
                )
            },
        ).map { path ->
            TaltaVioConversionResult(
                outputPath = path,
                resolvedOutputPlans = mapOf(path to plan),
            )
        }
    }

    override suspend fun runPipeline(
        request: StickerSheetSplitRequest,
        onProgress: (String) -> Unit
    ): Result<TaltaVioConversionResult> {
        // Sticker sheet cropping ignores both cancellation and per-stage progress. isCancelled
        // always answers false, and crop progress is dropped.
        return run(
            request = request,
            dispatchers = dispatchers,
            onProgress = onProgress,
            runCommand = { args, outputPath ->
                runCommandWithArgs(
                    args = args,
                    outputPath = outputPath,
                    sourcePath = request.sourcePath,
                    stage = "sticker_sheet_crop",
                    onProgress = { _: Float -> },
                )
            },
            isCancelled = { _: String -> false },
        )
    }
}
