/*
 * ObbeMexJob holds everything one editor run needs as immutable data. One group is parallel
 * per-source lists (paths, playable uris, sizes, versions, titles and live photo resources); the
 * other is the settings shared by every source, such as naming, trim, size, compression, crop,
 * colour, text overlays and the same-frame project. Stages pair the job with an
 * ObbeMexExecutionPlan through isSameJob, which compares the id and sourcePaths. Any change to
 * either field, such as narrowing with withSources or assigning an id, makes an attached plan stop
 * matching, so the stage plans again. The mask constructor applies defaults only to attempt,
 * failure, executionPlan, id and sourceInfo, through mask1 bits 0x10000, 0x20000, 0x40000,
 * 0x400000 and 0x800000. It passes every other field through unchanged. A null id is accepted only
 * when its default bit is set.
 */
package com.drarinex.fire.taltavio.editor

import app.gif.editor.CropPreset
import app.gif.editor.GifCropPixelRect
import app.gif.editor.GifExtractedFrame
import app.gif.editor.GifGenType
import app.gif.editor.GifOutputIntent
import app.gif.editor.OutputImageFormat
import app.gif.editor.SizePreset
import app.gif.editor.ToolId
import app.media2.MediaEditInputResourceLocator

/**
 * One editor run, frozen from an [ObbeMexSession] by buildRunPlan. The per-source lists hold one
 * entry per source, in the session's sourceFiles order.
 */
data class ObbeMexJob(
    val toolId: ToolId,
    val sourcePaths: List<String>,
    val sourcePlayableUris: List<String>,
    val sourceSizeBytes: List<Long?>,
    val sourceVersions: List<String?>,
    val sourceTitles: List<String>,
    val outputBaseName: String,
    val outputSuffix: String,
    val outputSuffixSeparator: String,
    val outputName: String,
    val trimStartMs: Long,
    val trimDurationMs: Long,
    val outputFps: Int,
    val outputWidthPx: Int,
    val outputHeightPx: Int,
    val outputIntent: GifOutputIntent,
    val compressPreset: SizePreset,
    val compressTargetBytes: Long,
    val cropPixelRect: GifCropPixelRect?,
    val watermarkRects: List<GifCropPixelRect>,
    val cropAspectPreset: CropPreset,
    val circleRadiusPercent: Int,
    val circleGenType: GifGenType,
    val circleFraming: GifMediaFraming,
    val shapeTemplate: GifShapeTemplate,
    val speedPercent: Int,
    val colorRedChannelValue: Int,
    val colorGreenChannelValue: Int,
    val colorBlueChannelValue: Int,
    val colorSaturationPercent: Int,
    val colorContrastPercent: Int,
    val colorBrightnessPercent: Int,
    val transformMode: RotationMode,
    val frameKeepStep: Int,
    val remainingFrames: List<GifExtractedFrame>,
    val extractAllFrames: Boolean,
    val extractFrameFps: Int,
    val outputImageFormat: OutputImageFormat,
    val imageFrameDurationMs: Int,
    val imageBackgroundColorRgb: Int?,
    val canvasBackgroundColorRgb: Int?,
    val textOverlays: List<GifTextOverlay>,
    val textOverlaySourceXPercent: Int,
    val textOverlaySourceYPercent: Int,
    val textOverlayScalePercent: Int,
    val textOverlayCanvasColorRgb: Int,
    val textOverlayCanvasAlphaPercent: Int,
    val sameFrameProject: GifSameFrameProject?,
    /** Attempt number of this run, from 1. */
    val attempt: Int = 1,
    /** Failure of the previous attempt, when this one retries it. */
    val failure: Throwable? = null,
    val executionPlan: ObbeMexExecutionPlan? = null,
    val repeatCount: Int,
    val repeatMinimumDurationMs: Long?,
    /** Empty, or one entry per source (null for a source without a live photo resource). */
    val livePhotoResources: List<MediaEditInputResourceLocator?>,
    /** Operation id; empty until the runner assigns one. */
    val id: String = "",
    val sourceInfo: Any? = null,
) {
    /** The constructor with defaults in the compiled form its Java callers use: bit i set takes field i's default. */
    constructor(
        toolId: ToolId,
        sourcePaths: List<String>,
        sourcePlayableUris: List<String>,
        sourceSizeBytes: List<Long?>,
        sourceVersions: List<String?>,
        sourceTitles: List<String>,
        outputBaseName: String,
        outputSuffix: String,
        outputSuffixSeparator: String,
        outputName: String,
        trimStartMs: Long,
        trimDurationMs: Long,
        outputFps: Int,
        outputWidthPx: Int,
        outputHeightPx: Int,
        outputIntent: GifOutputIntent,
        compressPreset: SizePreset,
        compressTargetBytes: Long,
        cropPixelRect: GifCropPixelRect?,
        watermarkRects: List<GifCropPixelRect>,
        cropAspectPreset: CropPreset,
        circleRadiusPercent: Int,
        circleGenType: GifGenType,
        circleFraming: GifMediaFraming,
        shapeTemplate: GifShapeTemplate,
        speedPercent: Int,
        colorRedChannelValue: Int,
        colorGreenChannelValue: Int,
        colorBlueChannelValue: Int,
        colorSaturationPercent: Int,
        colorContrastPercent: Int,
        colorBrightnessPercent: Int,
        transformMode: RotationMode,
        frameKeepStep: Int,
        remainingFrames: List<GifExtractedFrame>,
        extractAllFrames: Boolean,
        extractFrameFps: Int,
        outputImageFormat: OutputImageFormat,
        imageFrameDurationMs: Int,
        imageBackgroundColorRgb: Int?,
        canvasBackgroundColorRgb: Int?,
        textOverlays: List<GifTextOverlay>,
        textOverlaySourceXPercent: Int,
        textOverlaySourceYPercent: Int,
        textOverlayScalePercent: Int,
        textOverlayCanvasColorRgb: Int,
        textOverlayCanvasAlphaPercent: Int,
        sameFrameProject: GifSameFrameProject?,
        attempt: Int,
        failure: Throwable?,
        executionPlan: ObbeMexExecutionPlan?,
        repeatCount: Int,
        repeatMinimumDurationMs: Long?,
        livePhotoResources: List<MediaEditInputResourceLocator?>,
        id: String?,
        sourceInfo: Any?,
        mask0: Int, mask1: Int, marker: Any?,
    ) : this(
        toolId,
        sourcePaths,
        sourcePlayableUris,
        sourceSizeBytes,
        sourceVersions,
        sourceTitles,
        outputBaseName,
        outputSuffix,
        outputSuffixSeparator,
        outputName,
        trimStartMs,
        trimDurationMs,
        outputFps,
        outputWidthPx,
        outputHeightPx,
        outputIntent,
        compressPreset,
        compressTargetBytes,
        cropPixelRect,
        watermarkRects,
        cropAspectPreset,
        circleRadiusPercent,
        circleGenType,
        circleFraming,
        shapeTemplate,
        speedPercent,
        colorRedChannelValue,
        colorGreenChannelValue,
        colorBlueChannelValue,
        colorSaturationPercent,
        colorContrastPercent,
        colorBrightnessPercent,
        transformMode,
        frameKeepStep,
        remainingFrames,
        extractAllFrames,
        extractFrameFps,
        outputImageFormat,
        imageFrameDurationMs,
        imageBackgroundColorRgb,
        canvasBackgroundColorRgb,
        textOverlays,
        textOverlaySourceXPercent,
        textOverlaySourceYPercent,
        textOverlayScalePercent,
        textOverlayCanvasColorRgb,
        textOverlayCanvasAlphaPercent,
        sameFrameProject,
        if (mask1 and 0x10000 != 0) 1 else attempt,
        if (mask1 and 0x20000 != 0) null else failure,
        if (mask1 and 0x40000 != 0) null else executionPlan,
        repeatCount,
        repeatMinimumDurationMs,
        livePhotoResources,
        if (mask1 and 0x400000 != 0) "" else id!!,
        if (mask1 and 0x800000 != 0) null else sourceInfo,
    )

    // This reads the id field itself, so a copy with a new id shows up here at once. The id also
    // enters isSameJob, so a plan built before the id was assigned no longer matches the job.
    val operationId: String get() = id
    // This reads attempt, which is 1 both from the primary default and when mask1 bit 0x10000 is
    // set. A retry is therefore recognisable by a value above 1 together with a non-null failure.
    val attemptNumber: Int get() = attempt

    /** One output per source: a batch of several sources. */
    val isMultiOutput: Boolean get() = sourcePaths.size > 1

    /**
     * The first output's file name, as the session names its outputs (ObbeMexSession.buildOutputNames): the base name
     * ("-" when blank), the suffix and outputName, which the session resolves as the extension part.
     */
    val firstOutputName: String
        get() = ObbeMexSupportKt.buildOutputFileName(outputBaseName.ifBlank { "-" }, outputSuffix, outputSuffixSeparator, outputName, null)

    /** This run narrowed to the sources at [indices] (session order); the per-source lists keep those entries only. */
    fun withSources(indices: List<Int>): ObbeMexJob {
        // Each list filters the indices against its own size, so indices keep their order and
        // duplicates. For example, [2, 0] on paths [a, b, c] gives [c, a], and an index of 5 is
        // skipped. An empty livePhotoResources list stays empty, which keeps its
        // empty-or-one-per-source rule. The lists stay aligned only if every non-empty per-source
        // list has the same length as sourcePaths.
        fun <T> List<T>.pick(): List<T> = indices.filter { it in 0 until size }.map { get(it) }
        // copy keeps every other field, including id, attempt and executionPlan. The kept plan
        // matches only when the picked paths equal the original list, for example when the indices
        // are 0 until size in order; otherwise stages plan again. isMultiOutput is computed from
        // the narrowed sourcePaths, so picking a single index gives a single-output run.
        return copy(
            sourcePaths = sourcePaths.pick(),
            sourcePlayableUris = sourcePlayableUris.pick(),
            sourceSizeBytes = sourceSizeBytes.pick(),
            sourceVersions = sourceVersions.pick(),
            sourceTitles = sourceTitles.pick(),
            livePhotoResources = livePhotoResources.pick(),
        )
    }
}
