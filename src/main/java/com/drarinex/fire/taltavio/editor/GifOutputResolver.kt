/*
 * Turns an editing session's tool settings into an output intent, then resolves that intent
 * against source image metadata into a concrete plan of size, frame rate, loop argument, palette
 * transparency and last-frame delay. buildOutputSpec picks one policy per aspect from the tool's
 * output contract and the session's values. validateAndResolve is reached directly, through
 * resolveFromSource, or through resolveAsync after metadata is read for a path; it applies the
 * crop, per-tool adjustments and bounds checks around resolveOutput. A plan already stored for the
 * same job is returned as is. validateAndResolve, resolveAsync and resolveOutput report failures
 * as a failed Result, while buildOutputSpec and the smaller helpers throw directly.
 */
package com.drarinex.fire.taltavio.editor

import app.gif.ErrorCode
import app.gif.GifProcessingException
import app.gif.MediaFrameRates
import app.gif.inverseRotateCrop
import app.gif.resolveCrop
import app.gif.editor.GifGenType
import app.gif.editor.GifOutputIntent
import app.gif.editor.GifResolvedOutputPlan
import app.gif.editor.ToolFeature
import app.gif.editor.ToolId
import app.media.ImageInfo
import app.media.LoopMode
import app.ffmpeg.PaletteMode
import kotlin.math.min

/**
 * Nothing here checks ranges; that is left to resolveOutput and validateAndResolve. Unlike the
 * resolvers, this is not wrapped in runCatching, so a missing loop count throws to the caller.
 */
fun ObbeMexSession.buildOutputSpec(tool: GifToolSpec): GifOutputIntent {
    val contract = GifOutputContract.forTool(tool.mediaKind)
    // Resize tools bypass the contract's dimension policy. Width alone is fixed only when there
    // are several source files, the ratio is kept and the user has not edited the aspect ratio;
    // the height is then derived later from the first source's aspect. In every other case both
    // session edges are taken as set.
    val dimensions = if (ObbeMexSupportKt.isResizeTool(tool)) {
        if (sourceFiles.size > 1 && resizeKeepRatio && !resizeAspectRatioUserEdited) {
            OutputDimensions.Proportional(width = outputWidthPx)
        } else {
            OutputDimensions.Fixed(outputWidthPx, outputHeightPx)
        }
    } else when (contract.dimensions) {
        // An optional size counts only once the user has edited it; otherwise the dimensions stay
        // unspecified and the final size falls back to the source.
        DimensionPolicy.UserOptional -> if (outputSizeUserEdited) OutputDimensions.Fixed(outputWidthPx, outputHeightPx) else OutputDimensions.Unspecified
        DimensionPolicy.UserRequired, DimensionPolicy.Generated -> OutputDimensions.Fixed(outputWidthPx, outputHeightPx)
        // Only the width comes from the session; resolveOutputSize derives the height from the
        // source's aspect ratio, limited to 2..65535.
        DimensionPolicy.GeneratedFromSourceAspectRatio -> OutputDimensions.Proportional(width = outputWidthPx, maxEdge = 65535)
        DimensionPolicy.Adaptive -> OutputDimensions.Adaptive(outputWidthPx, outputHeightPx)
        DimensionPolicy.PreserveSource, DimensionPolicy.OperationDefined, DimensionPolicy.NotApplicable -> OutputDimensions.Unspecified
    }
    val cadence = when (contract.cadence) {
        // An unedited fps leaves the cadence Unset, so the plan records no fps and takes its last
        // frame delay from the source's timeline.
        CadencePolicy.UserOptional -> if (outputFpsUserEdited) FrameCadence.Fixed(outputFps) else FrameCadence.Unset
        CadencePolicy.Generated -> FrameCadence.Fixed(outputFps)
        CadencePolicy.Adaptive -> FrameCadence.Adaptive(outputFps)
        CadencePolicy.OperationDefined -> when (tool.mediaKind) {
            // One equal delay per source file: three files at 200 ms give [200, 200, 200].
            ToolId.ImageToGif -> FrameCadence.Explicit(List(sourceFiles.size) { imageFrameDurationMs.toLong() })
            // Expanded in resolveOutput by concatenating every source's own normalized frame
            // delays.
            ToolId.StitchSequence -> FrameCadence.FromSource
            // A single 500 ms entry; validateAndResolve rejects TextEmoji plans whose timing is
            // anything else.
            ToolId.TextEmoji -> FrameCadence.Explicit(
                listOf(500L),
            )
            else -> FrameCadence.Unset
        }
        CadencePolicy.PreserveSource, CadencePolicy.NotApplicable -> FrameCadence.Unset
    }
    val repeat = when (contract.repeat) {
        RepeatMode.PreserveSource -> RepeatPolicy.Preserve
        RepeatMode.GeneratedInfinite -> RepeatPolicy.Infinite
        RepeatMode.UserConfigured ->
            if (ToolFeature.GifLoop in tool.capabilityList) {
                // requireNotNull throws IllegalArgumentException here when the loop setting
                // resolves to no count.
                PlaybackModeMapper.toPlaybackMode(requireNotNull(gifLoop.resolveCount()))
            } else {
                // Without the loop feature, a same-frame project whose repeat flag is off yields
                // Configured, written later as loop argument -1. No project, or repeat on, yields
                // Infinite, written as 0.
                sameFrameProject?.takeIf { !it.repeat }?.let { RepeatPolicy.Configured }
                    ?: RepeatPolicy.Infinite
            }
        RepeatMode.NotApplicable -> RepeatPolicy.NotApplicable
    }
    val transparency = when (contract.transparency) {
        TransparencyMode.PreserveSource -> AlphaPolicy.PreserveSource
        TransparencyMode.OperationDefined -> when (tool.mediaKind) {
            // No background colour keeps the image's own alpha; a chosen colour fills the canvas
            // opaque.
            ToolId.ImageToGif -> if (imageBackgroundColorRgb == null) AlphaPolicy.PreserveAlpha else AlphaPolicy.OpaqueCanvas
            ToolId.StitchSequence -> if (canvasBackgroundColorRgb == null) AlphaPolicy.PreserveAlpha else AlphaPolicy.OpaqueCanvas
            ToolId.SameFramePlayback -> AlphaPolicy.OpaqueCanvas
            // A canvas alpha below 100 percent keeps transparency: 80 gives Transparent and 100
            // gives Opaque.
            ToolId.TextEmoji -> when (
                resolveTransparencyFromAlpha(textOverlayCanvasAlphaPercent)
            ) {
                PaletteMode.Transparent -> AlphaPolicy.PreserveAlpha
                PaletteMode.Opaque -> AlphaPolicy.OpaqueCanvas
            }
            ToolId.CircleGif, ToolId.TransparentBackground -> AlphaPolicy.PreserveAlpha
            else -> AlphaPolicy.OperationDefined
        }
        TransparencyMode.NotApplicable -> AlphaPolicy.NotApplicable
    }
    return GifOutputIntent(dimensions, cadence, repeat, transparency)
}

/**
 * A missing image becomes an empty list, so tools that need a source fail inside
 * validateAndResolve rather than here.
 */
fun ObbeMexJob.resolveFromSource(
    image: ImageInfo?,
): Result<GifResolvedOutputPlan> = validateAndResolve(listOfNotNull(image))

suspend fun ObbeMexJob.resolveAsync(
    inputPath: String,
    imageInfo: suspend (String) -> Result<ImageInfo>,
): Result<GifResolvedOutputPlan> = runCatching {
    // A stored plan is reused only when it belongs to this job and was built from exactly this one
    // path.
    executionPlan?.takeIf { it.isSameJob(this@resolveAsync) && it.sourcePaths == listOf(inputPath) }
        ?.imageOptions
        ?.let { return@runCatching it }
    // Clearing the stored plan is needed because validateAndResolve checks only that the plan
    // belongs to the job, not its paths; without the copy it would return a plan built for another
    // path. A failed metadata read or resolution is rethrown and captured as this Result's
    // failure.
    copy(executionPlan = null).resolveFromSource(imageInfo(inputPath).getOrThrow()).getOrThrow()
}

fun ObbeMexJob.validateAndResolve(
    sourceInfos: List<ImageInfo>,
): Result<GifResolvedOutputPlan> = runCatching {
    // A plan stored for this job short-circuits everything below, including the per-tool bounds
    // checks.
    executionPlan?.takeIf { it.isSameJob(this@validateAndResolve) }?.imageOptions?.let { return@runCatching it }
    val source = sourceInfos.firstOrNull()
    // The crop is read from the first source only and is null when there is no source or
    // resolveCrop finds none.
    val crop = source?.let { resolveCrop(it)?.inverseRotateCrop() }
    val proportionalPolicy = outputIntent.dimensions as? OutputDimensions.Proportional
    // With both a crop and a width-only policy, the height follows the crop's edges instead of the
    // full frame's. The intent becomes Fixed, so resolveOutputSize no longer reads the source
    // aspect.
    val croppedIntent = if (crop != null && proportionalPolicy != null) {
        val height = ObbeMexSupportKt.heightForWidthInRange(
            proportionalPolicy.width,
            crop.widthPx,
            crop.heightPx,
            2..proportionalPolicy.maxEdge,
        ) ?: throw IllegalArgumentException("cropped output dimensions are outside supported bounds")
        outputIntent.copy(dimensions = OutputDimensions.Fixed(proportionalPolicy.width, height))
    } else {
        outputIntent
    }
    val resolvedIntent = if (toolId == ToolId.CircleGif) {
        // A PNG circle must come from stills only and gets no loop, so its loop argument resolves
        // to null; other formats keep the intent. A CircleGif job without a source fails here.
        if (requireNotNull(source).format == "png") {
            require(sourceInfos.all { it.frameCount == 1 }) { "Circle PNG output requires a still image" }
            croppedIntent.copy(repeat = RepeatPolicy.NotApplicable)
        } else {
            croppedIntent
        }
    } else {
        croppedIntent
    }
    var options = resolvedIntent.resolveOutput(sourceInfos).getOrThrow()
    // fps is non-null only for Fixed cadence. For GifResize it is replaced by the frame step from
    // MediaFrameRates, and the intent's cadence is rewritten with that step so both carry the same
    // number.
    options = options.fps?.let {
        if (toolId == ToolId.GifResize) {
            val frameStep = MediaFrameRates.resolveFrameStep(
                requireNotNull(source) { "source GIF metadata is unavailable for resize" },
                it,
            )
            options.copy(
                fps = frameStep,
                intent = options.intent.copy(cadence = FrameCadence.Fixed(frameStep)),
            )
        } else {
            options
        }
    } ?: options
    // Per-tool bounds run on the resolved numbers, and each failed require becomes this Result's
    // failure.
    when (toolId) {
        ToolId.ImageToGif -> {
            val width = requireNotNull(options.widthPx)
            val height = requireNotNull(options.heightPx)
            require(width in 160..3000)
            require(height in 160..3000)
            require(width % 2 == 0 && height % 2 == 0)
            // explicitFrameTimings also throws if the ImageToGif cadence did not resolve to
            // explicit delays.
            options.explicitFrameTimings().forEach {
                require(it in 10L..4000L)
            }
        }
        ToolId.SameFramePlayback -> {
            val width = requireNotNull(options.widthPx)
            require(width in 1..4000)
            val height = requireNotNull(options.heightPx)
            require(height in 1..65535)
            val project = requireNotNull(sameFrameProject)
            // The project is turned into a plan again, and its render spec must equal the resolved
            // intent exactly, so any difference between the session-built intent and the project
            // fails the job.
            val plan = GifSameFrameSupportKt.createPlan(project, false, null) as GifSameFramePlan
            require(options.intent == GifSameFrameSupportKt.toRenderSpec(plan)) {
                "Same-frame output intent differs from its project"
            }
        }
        ToolId.StitchSequence -> {
            val width = requireNotNull(options.widthPx)
            val height = requireNotNull(options.heightPx)
            require(width in 2..4000)
            require(height in 2..4000)
            require(width % 2 == 0 && height % 2 == 0)
        }
        ToolId.TextEmoji -> {
            val width = requireNotNull(options.widthPx)
            val height = requireNotNull(options.heightPx)
            require(width in 200..800)
            require(height in 200..800)
            require(width % 2 == 0 && height % 2 == 0)
            require(options.explicitFrameTimings() == listOf(500L))
        }
        else -> Unit
    }
    // Each final edge takes a tool-specific value first, then the resolved size, then the source
    // size. For GifCrop and CutSplit the crop therefore wins even over an explicit size.
    options.copy(
        widthPx = when (toolId) {
            ToolId.GifCrop, ToolId.CutSplit -> crop?.widthPx
            // An explicit width wins. Otherwise a 90 or 270 degree turn of a 640x480 source gives
            // width 480, and other angles fall through to the source width.
            ToolId.Rotate -> options.widthPx ?: source?.takeIf {
                transformMode in listOf(RotationMode.Rotate90, RotationMode.Rotate270)
            }?.height
            // Square circles use the shorter edge for both sides, so 640x480 gives 480x480; other
            // modes keep the source edges.
            ToolId.CircleGif -> if (source == null) null else if (circleGenType == GifGenType.Square) {
                min(source.width, source.height)
            } else {
                source.width
            }
            // Conversions to video or live photo pass the crop edge, or the source edge when there
            // is no crop, through clampEvenDimension.
            ToolId.GifToVideo, ToolId.GifToLivePhoto, ToolId.LivePhotoToVideo, ToolId.VideoToLivePhoto ->
                source?.let { ObbeMexSupportKt.clampEvenDimension(crop?.widthPx ?: it.width) }
            else -> null
        } ?: options.widthPx ?: source?.width,
        heightPx = when (toolId) {
            ToolId.GifCrop, ToolId.CutSplit -> crop?.heightPx
            // A quarter turn swaps the source edges when no explicit size was resolved
            ToolId.Rotate -> source?.takeIf {
                options.widthPx == null && transformMode in listOf(RotationMode.Rotate90, RotationMode.Rotate270)
            }?.width
            ToolId.CircleGif -> if (source == null) null else if (circleGenType == GifGenType.Square) {
                min(source.width, source.height)
            } else {
                source.height
            }
            ToolId.GifToVideo, ToolId.GifToLivePhoto, ToolId.LivePhotoToVideo, ToolId.VideoToLivePhoto ->
                source?.let { ObbeMexSupportKt.clampEvenDimension(crop?.heightPx ?: it.height) }
            else -> null
        } ?: options.heightPx ?: source?.height,
    )
}

/**
 * Turns an intent into a plan without reading any session state: size from the dimension policy,
 * cadence checks, transparency and loop values from source metadata.
 */
internal fun GifOutputIntent.resolveOutput(
    sourceInfos: List<ImageInfo>,
): Result<GifResolvedOutputPlan> = runCatching {
    val source = sourceInfos.firstOrNull()
    val dimensions = this.dimensions.resolveOutputSize(source)
    // Only FromSource is expanded here, so the check below never sees it; Unset passes unchecked.
    val cadence = if (this.cadence == FrameCadence.FromSource) {
        FrameCadence.Explicit(collectFrameTimings(sourceInfos))
    } else {
        this.cadence
    }
    when (cadence) {
        is FrameCadence.Explicit -> {
            require(cadence.durationsMs.isNotEmpty()) { "explicit GIF frame timing is empty" }
            require(cadence.durationsMs.all { it > 0L }) { "explicit GIF frame timing is invalid" }
        }
        is FrameCadence.Fixed -> require(
            cadence.fps in 1..30,
        ) { "GIF output FPS is outside supported bounds: ${cadence.fps}" }
        is FrameCadence.Adaptive -> require(
            cadence.fps in 1..30,
        ) { "GIF adaptive output FPS is outside supported bounds: ${cadence.fps}" }
        FrameCadence.FromSource, FrameCadence.Unset -> Unit
    }
    // CompositeSources needs every source to report transparency, and a single missing value fails
    // with that source's index.
    val transparency = if (this.transparency == AlphaPolicy.CompositeSources) {
        require(sourceInfos.isNotEmpty()) { "source GIF transparency metadata is unavailable" }
        val sourceTransparency = sourceInfos.mapIndexed { inputIndex, image ->
            image.hasTransparency ?: throw GifProcessingException(ErrorCode.InvalidInput, "Source transparency metadata is unavailable", details = mapOf("failure_detail" to "source_transparency_missing", "input_index" to inputIndex.toString()))
        }
        // Any transparent source keeps the alpha channel
        if (sourceTransparency.any { it }) {
            AlphaPolicy.PreserveAlpha
        } else {
            AlphaPolicy.OpaqueCanvas
        }
    } else {
        this.transparency
    }
    // Arguments follow the plan's field order: intent, width, height, fps, loop argument, palette
    // transparency, last frame delay and still image, which is null here. Only Fixed cadence
    // records an fps; Adaptive records none.
    GifResolvedOutputPlan(
        copy(cadence = cadence, transparency = transparency),
        dimensions?.first?.also { require(it > 0) },
        dimensions?.second?.also { require(it > 0) },
        (cadence as? FrameCadence.Fixed)?.fps,
        when (val repeat = this.repeat) {
            RepeatPolicy.NotApplicable -> null
            // Loop argument encoding: null means no loop value, 0 loops forever, and -1 covers
            // Configured and sources that play once. A finite source's extra iteration count is
            // copied as is.
            RepeatPolicy.Configured -> -1
            RepeatPolicy.Infinite -> 0
            is RepeatPolicy.Count -> repeat.count.also { require(it > 0) }
            RepeatPolicy.Preserve -> {
                // Preserve needs timing metadata on the first source, or it fails with input index
                // 0.
                val timing = source?.animationTiming ?: throw GifProcessingException(ErrorCode.InvalidInput, "Source repeat metadata is unavailable", details = mapOf("failure_detail" to "source_repeat_missing", "input_index" to "0"))
                when (timing.repeatMode) {
                    LoopMode.Infinite -> 0
                    LoopMode.Finite -> timing.additionalIterationCount
                    LoopMode.Once -> -1
                }
            }
        },
        when (transparency) {
            // PreserveSource reads the first source's transparency flag and fails when there is no
            // source or no flag.
            AlphaPolicy.PreserveSource -> if (source?.hasTransparency ?: throw GifProcessingException(ErrorCode.InvalidInput, "Source transparency metadata is unavailable", details = mapOf("failure_detail" to "source_transparency_missing", "input_index" to "0"))) {
                PaletteMode.Transparent
            } else {
                PaletteMode.Opaque
            }
            AlphaPolicy.PreserveAlpha -> PaletteMode.Transparent
            AlphaPolicy.OpaqueCanvas -> PaletteMode.Opaque
            AlphaPolicy.CompositeSources -> throw IllegalStateException("composite transparency was not resolved")
            AlphaPolicy.NotApplicable, AlphaPolicy.OperationDefined -> null
        },
        when (cadence) {
            // With no cadence set, the last delay comes from the source's own timeline without
            // normalization. With explicit delays it is the last entry, and other cadences record
            // none.
            FrameCadence.Unset -> source?.animationTiming?.frameDurationsMs?.lastOrNull()
            is FrameCadence.Explicit -> cadence.durationsMs.lastOrNull()
            else -> null
        },
        null,
    )
}

/**
 * Fixed and Adaptive pass their edges through, and Unspecified yields null so callers fall back to
 * the source size.
 */
internal fun OutputDimensions.resolveOutputSize(source: ImageInfo?): Pair<Int, Int>? = when (this) {
    is OutputDimensions.Fixed -> width to height
    is OutputDimensions.Proportional -> {
        val info = requireNotNull(source) { "source dimensions are unavailable" }
        // The height comes from the width and the source's edges, constrained to 2..maxEdge, and a
        // null result fails the resolution.
        val height = ObbeMexSupportKt.heightForWidthInRange(width, info.width, info.height, 2..maxEdge)
            ?: throw IllegalArgumentException("proportional output dimensions are outside supported bounds")
        width to height
    }
    is OutputDimensions.Adaptive -> width to height
    OutputDimensions.Unspecified -> null
}

/**
 * Concatenates the frame delays of all sources in input order and normalizes each, so sources with
 * [33, 100] and [4] give [30, 100, 10]. Any source with no timeline or an empty one throws.
 */
internal fun collectFrameTimings(sourceInfos: List<ImageInfo>): List<Long> {
    require(sourceInfos.isNotEmpty()) { "source GIF timelines are missing" }
    return sourceInfos.flatMapIndexed { inputIndex, image ->
        image.animationTiming?.frameDurationsMs?.also {
            require(it.isNotEmpty()) { "source GIF frame timing is empty at index $inputIndex" }
        } ?: throw GifProcessingException(ErrorCode.InvalidInput, "Source timing metadata is unavailable", details = mapOf("failure_detail" to "source_timing_missing", "input_index" to inputIndex.toString()))
    }.map(::normalizeFrameDuration)
}

/**
 * Throws unless the resolved cadence holds explicit delays, so Fixed, Adaptive and Unset plans are
 * rejected.
 */
internal fun GifResolvedOutputPlan.explicitFrameTimings(): List<Long> =
    (intent.cadence as? FrameCadence.Explicit)?.durationsMs
        ?: throw IllegalArgumentException("resolved explicit GIF frame timing is unavailable")

/**
 * The field is null for NotApplicable and OperationDefined transparency, and this turns that into
 * an exception.
 */
internal fun GifResolvedOutputPlan.requireTransparency(): PaletteMode =
    paletteTransparency ?: throw IllegalArgumentException("resolved GIF palette transparency is unavailable")

/**
 * Succeeds only when the delay count equals the expected frame count and all delays are equal. For
 * example, [100, 100, 100] with 3 gives 100, while [100, 90] throws.
 */
internal fun GifResolvedOutputPlan.uniformFrameDuration(expectedFrameCount: Int): Long {
    require(expectedFrameCount > 0) { "expected GIF frame count must be positive" }
    val durations = explicitFrameTimings()
    require(durations.size == expectedFrameCount) {
        "resolved GIF frame timing count does not match expected frame count"
    }
    return durations.distinct().singleOrNull()
        ?: throw IllegalArgumentException("resolved GIF frame timing must be uniform")
}

/** The data-class copy with named arguments for the Java plan: every value not named is kept. */
private fun GifResolvedOutputPlan.copy(
    intent: GifOutputIntent = this.intent,
    widthPx: Int? = this.widthPx,
    heightPx: Int? = this.heightPx,
    fps: Int? = this.fps,
): GifResolvedOutputPlan =
    copy(intent, widthPx, heightPx, fps, gifLoopArgument, paletteTransparency, lastFrameDurationMs, stillImage)

/** GIF stores frame delays in hundredths of a second: 33 ms becomes 30, and nothing is shorter than 10. */
internal fun normalizeFrameDuration(durationMs: Long): Long = ((durationMs + 5L) / 10L * 10L).coerceAtLeast(10L)

/** A text canvas below full opacity needs the palette's transparent slot. */
internal fun resolveTransparencyFromAlpha(alphaPercent: Int): PaletteMode =
    if (alphaPercent < 100) PaletteMode.Transparent else PaletteMode.Opaque

/**
 * The resolver as one object, the form its callers use (GifOutputResolver.resolveFromSource(job,
 * info) from Kotlin and Java); each member hands on to the function of the same name above.
 */
object GifOutputResolver {
    @JvmStatic
    fun buildOutputSpec(session: ObbeMexSession, tool: GifToolSpec): GifOutputIntent = session.buildOutputSpec(tool)

    @JvmStatic
    @JvmName("resolveFromSource")
    fun resolveFromSource(job: ObbeMexJob, image: ImageInfo?): Result<GifResolvedOutputPlan> = job.resolveFromSource(image)

    @JvmStatic
    @JvmName("validateAndResolve")
    fun validateAndResolve(job: ObbeMexJob, sourceInfos: List<ImageInfo>): Result<GifResolvedOutputPlan> =
        job.validateAndResolve(sourceInfos)

    suspend fun resolveAsync(
        job: ObbeMexJob,
        inputPath: String,
        imageInfo: suspend (String) -> Result<ImageInfo>,
    ): Result<GifResolvedOutputPlan> = job.resolveAsync(inputPath, imageInfo)

    /**
     * Does the same as resolveAsync; only the parameter names differ.
     */
    suspend fun resolve(
        job: ObbeMexJob,
        sourcePath: String,
        readImageInfo: suspend (String) -> Result<ImageInfo>,
    ): Result<GifResolvedOutputPlan> = job.resolveAsync(sourcePath, readImageInfo)

    @JvmStatic
    fun uniformFrameDuration(plan: GifResolvedOutputPlan, expectedFrameCount: Int): Long =
        plan.uniformFrameDuration(expectedFrameCount)
}
