package app.gif

import app.core.Logger
import app.ffmpeg.AnimationCodecRegistry
import app.ffmpeg.FfmpegPalettePlan
import app.ffmpeg.FfmpegRunner
import app.ffmpeg.FilterGraphFactory
import app.ffmpeg.GifPipeline
import app.ffmpeg.OperationState
import app.ffmpeg.PaletteMode
import app.ffmpeg.TimelineFilters
import app.ffmpeg.convertAnimation
import app.image.AnimationTranscodeKt
import app.image.AnimationTranscodePlan
import app.image.AnimationTranscodeRequest
import app.media.ImageInfo
import com.drarinex.fire.media.MediaAnimationFormat
import com.drarinex.fire.taltavio.editor.GifSameFramePlan
import com.drarinex.fire.taltavio.editor.RotationMode
import dispatch.CoroutineDispatchers
import java.util.Locale
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/** The ffmpeg plans the worker operations (app/gif2/FfmpegOperations.kt) build and run. */

/** Width times height, widened so large canvases cannot overflow. */
fun pixelCount(width: Int, height: Int): Long = width.toLong() * height.toLong()

/** The input arguments for one source, with the decoder options of its animation format. */
fun buildSourceInputArgs(sourcePath: String, format: MediaAnimationFormat?): List<String> =
    AnimationCodecRegistry.getDefaultRegistry().buildInputArgs(sourcePath, format?.value)

/** A pass runner whose progress is in percent, as the worker's FFmpeg passes report it. */
typealias PercentPassRunner = suspend (List<String>, String, String?, (Int) -> Unit) -> Result<String>

/** Adapts a [PercentPassRunner] to the fraction progress of [FfmpegRunner]. */
fun fractionRunner(runPass: PercentPassRunner) = FfmpegRunner { args, outputPath, stage, onPassProgress ->
    runPass(args, outputPath, stage) { onPassProgress(it / 100f) }
}

/** Runs [block] on the io dispatcher; [cancel] stops the running command when the coroutine is cancelled. */
private suspend fun <T> runStoppable(dispatchers: CoroutineDispatchers, cancel: () -> Unit, block: suspend () -> T): T =
    withContext(dispatchers.io()) {
        try {
            block()
        } catch (e: java.util.concurrent.CancellationException) {
            cancel()
            throw e
        }
    }

/** Runs a two-pass palette plan, each pass through [runPass]. */
suspend fun runGifPipeline(
    plan: FfmpegPalettePlan,
    pixelCount: Long,
    dispatchers: CoroutineDispatchers,
    cancel: () -> Unit,
    runPass: PercentPassRunner,
    cleanup: (String) -> Unit,
    onProgress: (Float) -> Unit,
    isCancelled: () -> Boolean,
): Result<String> = runStoppable(dispatchers, cancel) {
    Logger.verbose("TaltaVioFfmpeg", "gifPipeline start stage=${plan.encodeStage} pixels=$pixelCount")
    GifPipeline.runConversion(plan, fractionRunner(runPass), cleanup, onProgress, isCancelled)
}

/** Runs an animation transcode plan the same way as [runGifPipeline]. */
suspend fun runAnimationTranscode(
    plan: AnimationTranscodePlan,
    dispatchers: CoroutineDispatchers,
    cancel: () -> Unit,
    runPass: PercentPassRunner,
    cleanup: (String) -> Unit,
    onProgress: (Float) -> Unit,
    isCancelled: () -> Boolean,
): Result<String> = runStoppable(dispatchers, cancel) {
    plan.convertAnimation(fractionRunner(runPass)::execute, cleanup, onProgress, isCancelled)
}

/**
 * The transcode request for an animation probed as [source]: its size and encoded frame delays,
 * played [totalPlays] times (0 forever), or as often as the source plays when that is null.
 * Only animations (two frames or more) qualify.
 */
fun buildAnimationTranscodePlan(
    sourcePath: String,
    outputPath: String,
    target: String,
    source: ImageInfo,
    totalPlays: Int?,
): AnimationTranscodeRequest {
    val timing = requireNotNull(source.animationTiming) { "The source has no animation timeline" }
    return AnimationTranscodeRequest(
        sourcePath, outputPath, requireNotNull(source.format) { "The source format is unknown" }, target,
        source.width, source.height, timing.encodedFrameDurations, totalPlays ?: timing.iterationCount, 2,
    )
}

/** Checks a transcode request against the target's encoding policy and plans its timing. */
fun validateTranscodePlan(request: AnimationTranscodeRequest): Result<AnimationTranscodePlan> {
    val result = AnimationTranscodeKt.`transcode$default`(request, null, 1, null)
    return F4.n_2.e(result)?.let { Result.failure(it) } ?: Result.success(result as AnimationTranscodePlan)
}

private fun scaleFilter(width: Int, height: Int): String = "scale=$width:$height:flags=lanczos"

private fun loopArgs(loopCount: Int, lastFrameDurationMs: Long?): List<String> =
    listOf("-loop", loopCount.toString()) +
        (lastFrameDurationMs?.let { listOf("-final_delay", FfmpegFilters.roundedSeconds(it.toInt()).toString()) } ?: emptyList())

/** Video (or part of it, from [trimStartMs] for [trimDurationMs]) to GIF at a fixed rate and size. */
fun buildVideoToGifPlan(
    sourcePath: String,
    outputPath: String,
    trimStartMs: Long,
    trimDurationMs: Long,
    fps: Int,
    width: Int,
    height: Int,
    loopCount: Int,
    cropFilter: String?,
): FfmpegPalettePlan {
    // A non-positive duration keeps the source to its end.
    val inputArgs = listOf("-ss", FilterGraphFactory.formatSeconds(trimStartMs.coerceAtLeast(0L))) +
        (if (trimDurationMs > 0L) listOf("-t", FilterGraphFactory.formatSeconds(trimDurationMs)) else emptyList()) +
        listOf("-i", sourcePath)
    val filters = listOfNotNull(cropFilter, FfmpegFilters.fpsFilterForInt(fps), scaleFilter(width, height))
    return GifPipeline.buildGifCommand(
        inputArgs, 1, "[0:v]" + filters.joinToString(",") + "[gifFrames]", outputPath, PaletteMode.Opaque,
        loopArgs(loopCount, null), "video_to_gif.palette", "video_to_gif.encode",
    )
}

/** An animated source re-encoded as GIF at [width]x[height], keeping its own timing unless [fixedFps] is set. */
fun buildConvertGifPlan(
    sourcePath: String,
    outputPath: String,
    width: Int,
    height: Int,
    fixedFps: Int?,
    loopCount: Int,
    transparency: PaletteMode,
    lastFrameDurationMs: Long?,
    sourceFormat: MediaAnimationFormat?,
    dither: OperationState? = null,
    stage: String = "convert_gif",
): FfmpegPalettePlan {
    val filters = listOfNotNull(fixedFps?.let { FfmpegFilters.fpsFilterForInt(it) }, scaleFilter(width, height))
    return GifPipeline.buildGifCommand(
        buildSourceInputArgs(sourcePath, sourceFormat), 1, "[0:v]" + filters.joinToString(",") + "[gifFrames]",
        outputPath, transparency, loopArgs(loopCount, lastFrameDurationMs), "$stage.palette", "$stage.encode", dither,
    )
}

/** One attempt of the size search of GIF compression: the source at [width]x[height] and [fps], dithered by [dither]. */
fun buildCompressProbePlan(
    sourcePath: String,
    probePath: String,
    width: Int,
    height: Int,
    fps: Int?,
    loopCount: Int,
    transparency: PaletteMode,
    sourceFormat: MediaAnimationFormat?,
    lastFrameDurationMs: Long?,
    dither: OperationState?,
): FfmpegPalettePlan = buildConvertGifPlan(
    sourcePath, probePath, width, height, fps, loopCount, transparency, lastFrameDurationMs, sourceFormat, dither, "compress_probe",
)

/** A numbered PNG sequence ([framePattern]) to GIF with one delay for every frame. */
fun buildImageSequenceGifPlan(
    framePattern: String,
    outputPath: String,
    frameDelayMs: Int,
    loopCount: Int,
    transparency: PaletteMode,
): FfmpegPalettePlan = GifPipeline.buildGifCommand(
    listOf("-framerate", "1000/$frameDelayMs", "-start_number", "0", "-i", framePattern), 1,
    "[0:v]format=rgba[gifFrames]", outputPath, transparency,
    loopArgs(loopCount, frameDelayMs.toLong()), "image_to_gif.palette", "image_to_gif.encode",
)

/**
 * Fits one image into [width]x[height] without distortion and centres it on the background colour
 * (transparent when [backgroundColorRgb] is null).
 */
fun imageFrameFilter(width: Int, height: Int, backgroundColorRgb: Int?): String {
    val color = backgroundColorRgb
        ?.let { "0x" + Integer.toHexString(it and 0xFFFFFF).padStart(6, '0') + "@1.0" }
        ?: "0x000000@0.0"
    return "format=rgba,scale=$width:$height:force_original_aspect_ratio=decrease:flags=lanczos," +
        "pad=$width:$height:(ow-iw)/2:(oh-ih)/2:color=$color,setsar=1"
}

/**
 * A GIF from the inputs in [inputArgs] ([inputCount] of them) through [filterGraph], which ends in
 * `[gifFrames]`; [dither] picks the palette dithering when set.
 */
fun buildFilterGifPlan(
    inputArgs: List<String>,
    inputCount: Int,
    filterGraph: String,
    outputPath: String,
    loopCount: Int,
    transparency: PaletteMode,
    stage: String,
    lastFrameDurationMs: Long?,
    dither: OperationState?,
): FfmpegPalettePlan = GifPipeline.buildGifCommand(
    inputArgs, inputCount, filterGraph, outputPath, transparency,
    loopArgs(loopCount, lastFrameDurationMs), "$stage.palette", "$stage.encode", dither,
)

/** The single-input graph: [filters], then the optional frame rate and output size, labelled `[gifFrames]`. */
fun composeFilterChain(filters: List<String>, fps: Int?, width: Int?, height: Int?): String {
    val chain = filters +
        listOfNotNull(
            fps?.let { FfmpegFilters.fpsFilterForInt(it) },
            if (width != null || height != null) scaleFilter(width ?: -2, height ?: -2) else null,
        )
    return "[0:v]" + chain.ifEmpty { listOf("null") }.joinToString(",") + "[gifFrames]"
}

/**
 * Channel values 0..255 (128 neutral) shift each colour; saturation, contrast and brightness are
 * percentages in -100..100 (0 neutral).
 */
fun colorAdjustFilter(red: Int, green: Int, blue: Int, saturation: Int, contrast: Int, brightness: Int): String {
    fun shift(value: Int) = String.format(Locale.US, "%.3f", (value - 128) / 128.0)
    fun ratio(value: Double) = String.format(Locale.US, "%.3f", value)
    return "colorbalance=rm=${shift(red)}:gm=${shift(green)}:bm=${shift(blue)}," +
        "eq=saturation=${ratio(1.0 + saturation / 100.0)}:contrast=${ratio(1.0 + contrast / 100.0)}:brightness=${ratio(brightness / 100.0)}"
}

/** The transpose/flip filter for a Rotate or MirrorFlip mode; null for the modes that change nothing. */
fun rotationFilter(mode: RotationMode): String? = when (mode) {
    RotationMode.Rotate90 -> "transpose=1"
    RotationMode.Rotate180 -> "transpose=1,transpose=1"
    RotationMode.Rotate270 -> "transpose=2"
    RotationMode.FlipHorizontal -> "hflip"
    RotationMode.FlipVertical -> "vflip"
    RotationMode.Rotate0, RotationMode.FlipNone -> null
}

/** A probed frame rate rounded to whole frames within 1..30; 10 when the rate is unknown. */
fun parseFrameRate(fps: Double?): Int =
    fps?.takeIf { it > 0.0 && it.isFinite() }?.let { Math.round(it).toInt().coerceIn(1, 30) } ?: 10

/**
 * Writes the frames of [sourcePath] to [outputPattern]: all of them or [fps] a second, only
 * [frameRange] when set, downscaled to [maxDimension] on the long side when set.
 */
fun buildFrameSequenceArgs(
    sourcePath: String,
    outputPattern: String,
    frameRange: IntRange?,
    maxDimension: Int?,
    fps: Int?,
    sourceFormat: MediaAnimationFormat?,
): List<String> {
    val filters = listOfNotNull(
        frameRange?.let { "trim=start_frame=${it.first}:end_frame=${it.last + 1},setpts=PTS-STARTPTS" },
        fps?.let { FfmpegFilters.fpsFilterForInt(it) },
        maxDimension?.let { timelineScaleFilter(it) },
    )
    return listOf("-y") + buildSourceInputArgs(sourcePath, sourceFormat) +
        (if (filters.isEmpty()) emptyList() else listOf("-vf", filters.joinToString(","))) +
        listOf("-fps_mode", "passthrough", "-start_number", "0", outputPattern)
}

/** Samples [frameCount] frames evenly over [durationMs] and fits them into [maxDimension]. */
fun timelineSampleFilter(durationMs: Long, frameCount: Int, maxDimension: Int): String =
    FfmpegFilters.fpsFilter("${frameCount * 1000L}/$durationMs") + "," + timelineScaleFilter(maxDimension)

/** Downscales so that the long side is at most [maxDimension]; never upscales. */
fun timelineScaleFilter(maxDimension: Int): String =
    "scale='if(gt(iw,ih),min($maxDimension,iw),-2)':'if(gt(iw,ih),-2,min($maxDimension,ih))':flags=bilinear"

/** Indices of [targetCount] frames spread evenly over [available] sampled frames. */
fun timelineFrameIndices(available: Int, targetCount: Int): List<Int> =
    if (available <= 0 || targetCount <= 0) emptyList()
    else List(targetCount) { index -> ((index.toLong() * available) / targetCount).toInt().coerceIn(0, available - 1) }

/** Encoder arguments for a still image, chosen by the output's extension. */
fun stillImageOutputArgs(outputPath: String): List<String> =
    when (outputPath.substringAfterLast('.', "").lowercase(Locale.US)) {
        "jpg", "jpeg" -> listOf("-c:v", "mjpeg", "-q:v", "2")
        "webp" -> listOf("-c:v", "libwebp", "-quality", "90")
        "bmp" -> listOf("-c:v", "bmp")
        else -> listOf("-c:v", "png", "-pix_fmt", "rgba")
    }

/** One prepared frame in the image-to-GIF cache. */
data class GifFrameCacheEntry(val path: String, val sizeBytes: Long, val lastModified: Long)

/** The cache keeps at most this many bytes of prepared frames, newest first. */
const val GIF_FRAME_CACHE_MAX_BYTES = 64L * 1024L * 1024L

/** Paths to evict: the oldest entries beyond [GIF_FRAME_CACHE_MAX_BYTES]. */
fun staleCachePaths(entries: List<GifFrameCacheEntry>): List<String> {
    var kept = 0L
    return entries.sortedByDescending { it.lastModified }.filter { entry ->
        kept += entry.sizeBytes
        kept > GIF_FRAME_CACHE_MAX_BYTES
    }.map { it.path }
}

/**
 * Joins several animations one after another on a [width]x[height] canvas, each fitted and centred
 * on the background colour, with the output frames timed by [frameDurationsMs].
 */
fun buildJoinGifPlan(
    sourcePaths: List<String>,
    outputPath: String,
    width: Int,
    height: Int,
    backgroundColorRgb: Int?,
    loopCount: Int,
    transparency: PaletteMode,
    frameDurationsMs: List<Long>,
    sourceFormats: List<MediaAnimationFormat?>,
): FfmpegPalettePlan {
    require(sourcePaths.size == sourceFormats.size)
    val inputArgs = sourcePaths.flatMapIndexed { index, path -> buildSourceInputArgs(path, sourceFormats[index]) }
    val fit = imageFrameFilter(width, height, backgroundColorRgb)
    val graph = sourcePaths.indices.joinToString(";") { "[$it:v]$fit,setpts=PTS-STARTPTS[s$it]" } + ";" +
        sourcePaths.indices.joinToString("") { "[s$it]" } + "concat=n=${sourcePaths.size}:v=1:a=0," +
        TimelineFilters.buildSetptsFilter(frameDurationsMs, 1000L, null) + "[gifFrames]"
    return GifPipeline.buildGifCommand(
        inputArgs, sourcePaths.size, graph, outputPath, transparency,
        listOf("-fps_mode", "passthrough", "-frames:v", frameDurationsMs.size.toString()) +
            loopArgs(loopCount, frameDurationsMs.lastOrNull()),
        "join_gifs.palette", "join_gifs.encode",
    )
}

/** The same-frame layout the editor planned, as the worker receives it: [GifSameFramePlan] as JSON. */
fun parseSameFramePlan(json: String): GifSameFramePlan = Json.decodeFromString(GifSameFramePlan.serializer(), json)
