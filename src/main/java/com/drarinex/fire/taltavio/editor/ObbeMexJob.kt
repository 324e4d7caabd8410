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
    val operationId: String get() = id
    val attemptNumber: Int get() = attempt

    /** One output per source: a batch of several sources. */
    val isMultiOutput: Boolean get() = sourcePaths.size > 1

    val firstOutputName: String get() = outputName
}
