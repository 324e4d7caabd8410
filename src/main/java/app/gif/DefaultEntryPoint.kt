/*
 * Splits one image or video source into several tile files with ffmpeg. split re-probes the source
 * against its MediaSplitPlan, checks the output destinations and, for mp4, resolves encoder
 * arguments per tile size. It then encodes every tile in plan order, followed by one cover still
 * per tile when coverTimeMs is set. GIF tiles use a two-pass palette plan; other outputs use a
 * single ffmpeg pass. Each output is probed and checked before the next starts. The mutable stage
 * and outputIndex, shared by these steps, pick the failure code and drive progress;
 * buildFilterChain supplies every tile's video filter string.
 */
@file:Suppress("TooGenericExceptionCaught", "SwallowedException")

package app.gif

import app.core.FileManager
import app.core.Logger
import dispatch.withIo
import app.gif.ErrorCode as GifFailureCode
import app.ffmpeg.FfmpegPalettePlan
import app.ffmpeg.GifPipeline
import app.ffmpeg.PaletteMode
import app.ffmpeg.TimelineFilters
import app.media.ImageInfo
import app.media.InspectionPolicy
import app.media.MediaType
import app.media.split.MediaSplitPlan
import app.media.split.MediaSplitTile
import com.drarinex.fire.media.MediaAnalyzer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.math.ceil

/**
 * Returns request.outputPaths in their given order on success, or a GifProcessingException
 * failure; cancellation is logged and rethrown rather than turned into a Result.
 */
suspend fun split(
    request: MediaSplitRequest,
    dispatchers: dispatch.CoroutineDispatchers,
    fingerprint: suspend (MediaSplitTile, ImageInfo) -> Result<List<String>>,
    probe: suspend (String) -> Result<ImageInfo>,
    runner: app.ffmpeg.FfmpegRunner,
    checkpoint: () -> Unit,
    onOutput: (String) -> Unit,
    onProgress: (Float) -> Unit
): Result<List<String>> = withIo(dispatchers) {
    val plan = request.plan
    val outputs = mutableListOf<String>()
    // Names the step in progress; the catch block maps it to a failure code, so each phase must
    // set it before doing work that can throw.
    var stage = "split_budget"
    // Index into request.outputPaths of the output being written; advanced only after that output
    // passes validation, and reported in failure diagnostics.
    var outputIndex = 0
    // Set only after every tile and cover is written; the finally block relies on it to decide
    // whether outputs are handed to onOutput.
    var completed = false

    // Fails with an InvalidInput error tagged with the current stage when the condition does not hold.
    fun requireContract(
        condition: Boolean,
        detail: String,
        extra: Map<String, String> = emptyMap()
    ) {
        if (!condition) {
            throw GifProcessingException(
                code = GifFailureCode.InvalidInput,
                message = "Media split contract failed: $detail",
                diagnostics = extra + mapOf(
                    "failure_stage" to stage,
                    "failure_detail" to detail
                )
            )
        }
    }

    try {
        Logger.info(
            "MediaSplitExecution",
            "split preparing operationId=${app.gif.GifFailureUtils.operationIdOrEmpty()} " +
                "kind=${plan.sourceKind} " +
                "tiles=${plan.tiles.size} durationMs=${plan.durationMs}"
        )
        stage = "source_probe"
        // A probe failure throws here while stage is "source_probe", which the catch block maps to
        // InputDecode unless the thrown error is already a GifProcessingException.
        val sourceInfo = probe(plan.sourcePath).getOrThrow()
        stage = "source_contract"
        // The plan was computed from earlier source metadata, so a change in size or media kind
        // aborts before anything is written.
        requireContract(
            sourceInfo.width == plan.sourceWidth &&
                sourceInfo.height == plan.sourceHeight &&
                sourceInfo.mediaType == plan.sourceKind,
            "source_geometry_changed",
            mapOf(
                "expected_size" to "${plan.sourceWidth}x${plan.sourceHeight}",
                "actual_size" to "${sourceInfo.width}x${sourceInfo.height}",
                "actual_kind" to sourceInfo.mediaType.name
            )
        )
        // Images skip the duration check; for a video with startMs 2000 and durationMs 3000, the
        // source must last at least 5000 ms.
        requireContract(
            plan.sourceKind == MediaType.Image ||
                sourceInfo.durationMs >= plan.startMs + plan.durationMs,
            "source_duration_changed",
            mapOf(
                "source_duration_ms" to sourceInfo.durationMs.toString(),
                "required_end_ms" to (plan.startMs + plan.durationMs).toString()
            )
        )
        stage = "split_budget"
        // Non-GifProcessingException errors thrown while stage is "split_budget" are reported as
        // ResourceLimit.
        plan.checkBudget(sourceInfo)
        stage = "split_destinations"
        val bundleOutputCount = plan.countOutputs()
        // The path count must equal the plan's output count, and the paths must be distinct: one
        // duplicate shrinks the set and fails the check.
        requireContract(
            request.outputPaths.size == bundleOutputCount &&
                request.outputPaths.toSet().size == bundleOutputCount,
            "invalid_output_count"
        )
        // Each destination must contain a '/', must differ from the source, and must not exist yet
        // according to FileManager.fileInfo.
        request.outputPaths.forEach { savedPath ->
            requireContract(
                savedPath.contains('/') &&
                    savedPath != plan.sourcePath &&
                    FileManager.fileInfo(savedPath) == null,
                "invalid_output_destination"
            )
        }
        stage = "encoder_probe"
        // Encoder arguments are fetched once per distinct tile width and height; the mp4 branch
        // later reads them with getValue, so every mp4 tile size must have an entry.
        val resolvedEncoders = mutableMapOf<Pair<Int, Int>, List<String>>()
        if (plan.extension == "mp4") {
            plan.tiles.distinctBy { it.width to it.height }.forEach { tile ->
                resolvedEncoders[tile.width to tile.height] =
                    fingerprint(tile, sourceInfo).getOrThrow()
            }
        }
        // Paths enter outputs only after all checks pass, so a failure before this line hands
        // nothing to onOutput in the finally block.
        outputs.addAll(request.outputPaths)
        Logger.info(
            "MediaSplitExecution",
            "split started operationId=${app.gif.GifFailureUtils.operationIdOrEmpty()} " +
                "kind=${plan.sourceKind} " +
                "tiles=${plan.tiles.size} durationMs=${plan.durationMs} " +
                "canvas=${plan.canvasWidth}x${plan.canvasHeight}"
        )
        // Writes the output at outputIndex; calls must follow the order of outputPaths, which is
        // all tiles first and then all covers.
        suspend fun processTile(
            tile: MediaSplitTile,
            coverSelected: Boolean
        ) {
            coroutineContext.ensureActive()
            // Cover outputs are neither GIF nor MP4 and take the single-frame still branch
            // whatever the plan's extension is.
            val writeGif = plan.extension == "gif" && !coverSelected
            val writeMp4 = plan.extension == "mp4" && !coverSelected
            val savedPath = request.outputPaths[outputIndex]
            // Progress for the current output is scaled to the whole job; with 4 outputs, index 1
            // and fraction 0.5 it reports 1.5 / 4 = 0.375.
            val reportOutputProgress = { outputFraction: Float ->
                onProgress(
                    (outputIndex + outputFraction.coerceIn(0f, 1f)) /
                        plan.countOutputs()
                )
            }
            val expectedVideoBytes = estimateWindowBytes(tile.width, tile.height)
            // The chain is built opaque for mp4 and jpg outputs; GIF and PNG keep transparency
            // unless backgroundRgb is set.
            val renderedFrames = plan.buildFilterChain(
                tile,
                writeMp4 || plan.extension == "jpg"
            )
            stage = "split_encode"
            if (writeGif) {
                val frameDurations = plan.frameDurationsMs
                // The trim keeps frames from firstFrame to firstFrame plus the duration count
                // (firstFrame 10 with 25 durations gives end_frame=35). The setpts filter then
                // retimes them from the planned per-frame durations.
                val timelineFilter = listOf(
                    "trim=start_frame=${plan.firstFrame}:" +
                        "end_frame=${plan.firstFrame + frameDurations.size}"
                ) + TimelineFilters.buildSetptsFilter(
                    frameDurations,
                    1000L,
                    null
                ) + renderedFrames
                val totalPlays = plan.totalPlays
                // Converts play count to the GIF muxer's -loop value: 0 plays loops forever (0), 1
                // play gives -1 (no repeat), and 3 plays give 2 repeats.
                val loop = when (totalPlays) {
                    0 -> 0
                    1 -> -1
                    else -> totalPlays - 1
                }
                // Converts the last frame's milliseconds to GIF centiseconds with a floor of 1: 95
                // ms gives 9, and 5 ms gives 0, raised to 1.
                val lastDelay = (
                    frameDurations.last() / 10
                    ).coerceAtLeast(1L)
                // The enc_time_base of 1/100 matches GIF's centisecond delay unit, so passthrough
                // timestamps keep the planned durations.
                val job = planGifWithFilter(
                    source = plan.sourcePath,
                    outputPath = savedPath,
                    filter = timelineFilter.joinToString(","),
                    loopCount = loop,
                    paletteMode = PaletteMode.Transparent,
                    paletteScope = "split_palette",
                    renderScope = "split_encode",
                    videoOutputOptions = listOf(
                        "-fps_mode",
                        "passthrough",
                        "-enc_time_base",
                        "1/100",
                        "-final_delay",
                        lastDelay.toString()
                    )
                )
                runPaletteEncode(
                    job = job,
                    expectedVideoBytes = expectedVideoBytes,
                    dispatchers = dispatchers,
                    checkpoint = checkpoint,
                    runner = runner,
                    onOutput = onOutput,
                    onProgress = reportOutputProgress
                ).getOrThrow()
            } else {
                // -n makes ffmpeg refuse to overwrite an existing file, and -xerror stops it on
                // the first error instead of writing a partial output.
                val args = mutableListOf(
                    "-nostdin",
                    "-v",
                    "error",
                    "-xerror",
                    "-n",
                    "-threads",
                    "1"
                )
                val framePts = coverSelected
                args += listOf(
                    "-i",
                    plan.sourcePath,
                    "-filter_threads",
                    "1",
                    "-filter_complex_threads",
                    "1"
                )
                // Covers use coverTimeMs, which processTile is only asked for when that value is
                // non-null; tiles start at plan.startMs.
                val extractTime = if (framePts) {
                    requireNotNull(plan.coverTimeMs)
                } else {
                    plan.startMs
                }
                // Images are not seeked; for video, 2500 ms becomes "-ss 2.5".
                if (plan.sourceKind != MediaType.Image) {
                    args += listOf("-ss", (extractTime / 1000.0).toString())
                }
                args += listOf("-map", "0:v:0", "-vf", renderedFrames)
                if (writeMp4) {
                    args += listOf("-t", (plan.durationMs / 1000.0).toString())
                    args += listOf(
                        "-fps_mode",
                        "passthrough",
                        "-enc_time_base",
                        "demux"
                    )
                    // "0:a?" maps audio only when the source has an audio stream, so silent
                    // sources still encode.
                    if (plan.mute) {
                        args += "-an"
                    } else {
                        args += listOf("-map", "0:a?", "-c:a", "aac", "-b:a", "128k")
                    }
                    // Appends the encoder arguments resolved for this tile size; getValue throws
                    // if that size was never probed.
                    args += resolvedEncoders.getValue(tile.width to tile.height)
                    // Moves the moov atom to the front, strips global metadata and sets the video
                    // stream's rotate tag to 0.
                    args += listOf(
                        "-movflags",
                        "+faststart",
                        "-map_metadata",
                        "-1",
                        "-metadata:s:v:0",
                        "rotate=0"
                    )
                } else {
                    // Non-cover stills become JPEG (mjpeg, quality 2, full-range 4:4:4) unless the
                    // extension is png. Covers are always PNG with an RGBA pixel format.
                    val lossyStill = !framePts && plan.extension != "png"
                    args += listOf("-an", "-frames:v", "1", "-c:v")
                    args += if (lossyStill) "mjpeg" else "png"
                    if (lossyStill) {
                        args += listOf("-q:v", "2", "-pix_fmt", "yuvj444p")
                    } else {
                        args += listOf("-pix_fmt", "rgba")
                    }
                }
                // Places the output path last, after all output options.
                args += listOf("-threads", "1", savedPath)
                runFfmpegEncode(
                    args = args,
                    outputPath = savedPath,
                    encodeScope = "split_encode",
                    onProgress = reportOutputProgress,
                    expectedBytes = expectedVideoBytes,
                    dispatchers = dispatchers,
                    checkpoint = checkpoint,
                    runner = runner
                ).getOrThrow()
            }
            stage = "split_output_validation"
            // checkNotNull and check throw IllegalStateException while stage is
            // "split_output_validation", which the catch block maps to OutputContract.
            val entry = checkNotNull(FileManager.fileInfo(savedPath))
            check(entry.size > 0L)
            val encodedInfo = probe(savedPath).getOrThrow()
            // Container verification runs for GIF and still outputs only; MP4s are checked through
            // the probe result alone.
            if (!writeMp4) {
                MediaAnalyzer.verifyContainer(
                    savedPath,
                    InspectionPolicy.ContainerIntegrity
                ).getOrThrow()
            }
            // Every output, covers included, must decode at exactly the tile's width and height.
            check(
                encodedInfo.width == tile.width &&
                    encodedInfo.height == tile.height
            )
            if (writeGif) {
                // Frame durations and play count must round-trip exactly through the written GIF.
                check(encodedInfo.animation?.frameDurationsMs == plan.frameDurationsMs)
                check(encodedInfo.animation?.iterationCount == plan.totalPlays)
            } else if (writeMp4) {
                // MP4 duration may differ from the plan by at most 150 ms: with a 3000 ms plan,
                // 3120 passes and 3200 fails.
                check(
                    encodedInfo.mediaType == MediaType.Video &&
                        kotlin.math.abs(encodedInfo.durationMs - plan.durationMs) <= 150L
                )
            } else {
                check(encodedInfo.mediaType == MediaType.Image)
            }
            // Incrementing only here keeps outputIndex pointing at the failed output when
            // validation throws.
            outputIndex += 1
            onProgress(outputIndex.toFloat() / plan.countOutputs())
        }
        // Tiles run first and covers second, matching the order that request.outputPaths must
        // follow.
        plan.tiles.forEach { tile -> processTile(tile, false) }
        if (plan.coverTimeMs != null) {
            plan.tiles.forEach { tile -> processTile(tile, true) }
        }
        // Cancellation that arrives after the last output is still honoured before the run is
        // marked completed.
        coroutineContext.ensureActive()
        completed = true
        Logger.info(
            "MediaSplitExecution",
            "split completed operationId=${app.gif.GifFailureUtils.operationIdOrEmpty()} " +
                "outputs=${request.outputPaths.size}"
        )
        Result.success(request.outputPaths)
    } catch (error: CancellationException) {
        Logger.info(
            "MediaSplitExecution",
            "split cancelled operationId=${app.gif.GifFailureUtils.operationIdOrEmpty()}"
        )
        throw error
    } catch (error: Exception) {
        // A GifProcessingException, including InvalidInput from requireContract, passes through
        // unchanged. Any other error is wrapped with a code chosen by stage; an exception during
        // "split_encode", for example, becomes ExecutionEnvironment.
        val failure = error as? GifProcessingException
            ?: GifProcessingException(
                code = when (stage) {
                    "split_budget" -> GifFailureCode.ResourceLimit
                    "split_output_validation" -> GifFailureCode.OutputContract
                    "source_probe" -> GifFailureCode.InputDecode
                    else -> GifFailureCode.ExecutionEnvironment
                },
                message = "Media split failed at $stage",
                cause = error,
                diagnostics = mapOf(
                    "failure_stage" to stage,
                    "failure_detail" to (error::class.simpleName ?: "unknown"),
                    "output_index" to outputIndex.toString()
                )
            )
        val operationId = app.gif.GifFailureUtils.operationIdOrEmpty()
        // Falls back to the current stage when the failure's diagnostics carry no "failure_stage"
        // entry.
        val failureStage = failure.diagnostics["failure_stage"] ?: stage
        val failureDetail = failure.diagnostics["failure_detail"] ?: "unknown"
        Logger.warn(
            "MediaSplitExecution",
            "split failed operationId=$operationId stage=$failureStage " +
                "detail=$failureDetail outputIndex=$outputIndex " +
                "type=${error::class.simpleName}"
        )
        Result.failure(failure)
    } finally {
        // Outputs are handed back only when the split did not complete.
        if (!completed) {
            // NonCancellable lets the onOutput calls finish even when the split is ending because
            // of cancellation.
            withContext(NonCancellable) {
                outputs.forEach(onOutput)
            }
        }
    }
}

/**
 * Returns a video's frame rate rounded up, so 29.97 gives 30. Images, missing rates, non-finite or
 * non-positive rates, and rates above Int.MAX_VALUE throw InputDecode.
 */
fun requirePlaybackFrameRate(source: ImageInfo): Int {
    val frameRate = source.frameRate
    if (source.mediaType == MediaType.Video && frameRate != null) {
        if (frameRate.isFinite() && frameRate > 0.0 && frameRate <= 2.147483647E9) {
            return ceil(frameRate).toInt()
        }
    }
    throw GifProcessingException(
        code = GifFailureCode.InputDecode,
        message = "Video playback frame rate is unavailable",
        diagnostics = mapOf(
            "failure_stage" to "source_timing",
            "failure_detail" to "invalid_playback_frame_rate"
        )
    )
}

/**
 * Builds the comma-joined filter for one tile: RGBA conversion, optional source crop, scale, pad
 * onto the full canvas, crop of the tile's rect, optional centring pad, optional background blend,
 * then square pixels.
 */
fun MediaSplitPlan.buildFilterChain(
    tile: MediaSplitTile,
    opaque: Boolean
): String {
    val source = sourceCrop
    val content = tile.rect
    // backgroundRgb is masked to 24 bits and written as six hex digits, so 255 becomes "0x0000ff".
    // Without it, opaque chains use white and others use fully transparent black.
    val canvasColor = backgroundRgb?.let {
        "0x${(it and 0xFFFFFF).toString(16).padStart(6, '0')}"
    } ?: if (opaque) "white" else "black@0"
    val result = mutableListOf<String>()
    result += "format=rgba"
    // The crop filter is added only when buildCropFilter returns one.
    CropFilters.buildCropFilter(
        sourceWidth,
        sourceHeight,
        source.x,
        source.y,
        source.width,
        source.height
    )?.let(result::add)
    result += "scale=${source.width}:${source.height}:flags=lanczos"
    // Places the scaled source at sourceX and sourceY on a canvas of canvasWidth by canvasHeight,
    // filled with canvasColor.
    result += buildString {
        append("pad=")
        append(canvasWidth)
        append(':')
        append(canvasHeight)
        append(':')
        append(sourceX)
        append(':')
        append(sourceY)
        append(":color=")
        append(canvasColor)
    }
    // Cuts this tile's content rect out of the canvas; exact=1 keeps the requested offsets instead
    // of rounding them for chroma subsampling.
    result += buildString {
        append("crop=")
        append(content.width)
        append(':')
        append(content.height)
        append(':')
        append(content.x)
        append(':')
        append(content.y)
        append(":exact=1")
    }
    // Centres the content in a larger tile; content of 300x200 inside a 320x240 tile is offset by
    // 10,20.
    if (tile.width != content.width || tile.height != content.height) {
        result += "pad=${tile.width}:${tile.height}:(ow-iw)/2:(oh-ih)/2:" +
            "color=$canvasColor"
    }
    // Opaque chains without a background colour blend against white (0xFFFFFF).
    if (opaque || backgroundRgb != null) {
        result += FfmpegFilters.backgroundBlendExpr(backgroundRgb ?: 0xFFFFFF)
    }
    result += "setsar=1"
    return result.joinToString(",")
}

/**
 * The two-pass GIF plan (palette, then encode) of one source filtered by filter: the filter's
 * output feeds both passes; loopCount is the GIF muxer's -loop value.
 */
private fun planGifWithFilter(
    source: String,
    outputPath: String,
    filter: String,
    loopCount: Int,
    paletteMode: PaletteMode,
    paletteScope: String,
    renderScope: String,
    videoOutputOptions: List<String>
): FfmpegPalettePlan = GifPipeline.buildGifCommand(
    inputArgs = listOf("-i", source),
    inputCount = 1,
    frameGraph = "[0:v]$filter[gifFrames]",
    outputPath = outputPath,
    transparency = paletteMode,
    outputArgs = videoOutputOptions + listOf("-loop", loopCount.toString()),
    paletteStage = paletteScope,
    encodeStage = renderScope
)

/** Runs a palette plan within the output storage's write window (expectedVideoBytes). */
private suspend fun runPaletteEncode(
    job: FfmpegPalettePlan,
    expectedVideoBytes: Long,
    dispatchers: dispatch.CoroutineDispatchers,
    checkpoint: () -> Unit,
    runner: app.ffmpeg.FfmpegRunner,
    onOutput: (String) -> Unit,
    onProgress: (Float) -> Unit
): Result<String> =
    writePaletteWindow(job, expectedVideoBytes, dispatchers, checkpoint, runner::execute, onOutput, onProgress)

/** Runs one ffmpeg pass within the output storage's write window (expectedBytes). */
private suspend fun runFfmpegEncode(
    args: List<String>,
    outputPath: String,
    encodeScope: String,
    onProgress: (Float) -> Unit,
    expectedBytes: Long,
    dispatchers: dispatch.CoroutineDispatchers,
    checkpoint: () -> Unit,
    runner: app.ffmpeg.FfmpegRunner
): Result<String> =
    runStoragePasses(args, outputPath, encodeScope, onProgress, expectedBytes, dispatchers, checkpoint, runner::execute)
