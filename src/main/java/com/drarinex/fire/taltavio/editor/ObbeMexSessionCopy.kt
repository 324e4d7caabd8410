package com.drarinex.fire.taltavio.editor

import app.gif.FrameFileLease
import app.gif.GifJobState
import app.gif.LivePhotoPublisher
import app.gif.editor.CropPreset
import app.gif.editor.EditMode
import app.gif.editor.GifCropPixelRect
import app.gif.editor.GifGenType
import app.gif.editor.NamingMode
import app.gif.editor.OutputImageFormat
import app.gif.editor.SizePreset
import app.gif.editor.ToolFeature
import app.gif.editor.ToolId
import app.media.split.MediaSplitSettings
import app.taltavio.ui.SavedOutput
import com.drarinex.fire.taltavio.stickers.AiStickerStyle

/**
 * The data-class copy with named arguments for Kotlin callers (Java's copy takes all 77 in order):
 * every field not named keeps its value.
 */
fun ObbeMexSession.copy(
    toolId: ToolId = this.toolId,
    sameFrameProject: GifSameFrameProject? = this.sameFrameProject,
    sameFrameCanUndo: Boolean = this.sameFrameCanUndo,
    sameFrameCanRedo: Boolean = this.sameFrameCanRedo,
    sameFrameTransactionProject: GifSameFrameProject? = this.sameFrameTransactionProject,
    stage: EditMode = this.stage,
    savedOutput: SavedOutput? = this.savedOutput,
    activePart: ToolFeature = this.activePart,
    sourceFiles: List<*> = this.sourceFiles,
    sourcePreparationState: ActionState = this.sourcePreparationState,
    activeSourceIndex: Int = this.activeSourceIndex,
    stickerStyle: AiStickerStyle? = this.stickerStyle,
    transparentBackgroundExpectedAccountNo: String = this.transparentBackgroundExpectedAccountNo,
    transparentBackgroundMayBindAfterLogin: Boolean = this.transparentBackgroundMayBindAfterLogin,
    outputBaseName: String = this.outputBaseName,
    outputNameSource: NamingMode = this.outputNameSource,
    outputSuffixSeparator: String = this.outputSuffixSeparator,
    includeOutputSuffix: Boolean = this.includeOutputSuffix,
    trimSourceDurationMs: Long? = this.trimSourceDurationMs,
    trimStartMs: Long = this.trimStartMs,
    trimDurationMs: Long = this.trimDurationMs,
    outputFps: Int = this.outputFps,
    outputWidthPx: Int = this.outputWidthPx,
    outputHeightPx: Int = this.outputHeightPx,
    outputFpsUserEdited: Boolean = this.outputFpsUserEdited,
    outputSizeUserEdited: Boolean = this.outputSizeUserEdited,
    resizeKeepRatio: Boolean = this.resizeKeepRatio,
    resizeAspectRatioUserEdited: Boolean = this.resizeAspectRatioUserEdited,
    compressPreset: SizePreset = this.compressPreset,
    compressTargetBytes: Long = this.compressTargetBytes,
    cropPixelRect: GifCropPixelRect? = this.cropPixelRect,
    watermarkRegions: List<*>? = this.watermarkRegions,
    selectedWatermarkRegionId: Long? = this.selectedWatermarkRegionId,
    cropAspectPreset: CropPreset = this.cropAspectPreset,
    circleRadiusPercent: Int = this.circleRadiusPercent,
    circleGenType: GifGenType = this.circleGenType,
    circleFraming: GifMediaFraming = this.circleFraming,
    shapeTemplate: GifShapeTemplate = this.shapeTemplate,
    gifLoop: GifLoopSettings = this.gifLoop,
    repeatCount: Int = this.repeatCount,
    repeatMinimumDurationMs: Long? = this.repeatMinimumDurationMs,
    speedPercent: Int = this.speedPercent,
    colorRedChannelValue: Int = this.colorRedChannelValue,
    colorGreenChannelValue: Int = this.colorGreenChannelValue,
    colorBlueChannelValue: Int = this.colorBlueChannelValue,
    colorSaturationPercent: Int = this.colorSaturationPercent,
    colorContrastPercent: Int = this.colorContrastPercent,
    colorBrightnessPercent: Int = this.colorBrightnessPercent,
    transformMode: RotationMode = this.transformMode,
    reversePlaybackPreview: Boolean = this.reversePlaybackPreview,
    frameKeepStep: Int = this.frameKeepStep,
    deleteFrameSourceCount: Int = this.deleteFrameSourceCount,
    remainingFrames: List<*> = this.remainingFrames,
    deleteFrameLease: FrameFileLease? = this.deleteFrameLease,
    inUnitResult: ExportState.ExportCompleted? = this.inUnitResult,
    extractAllFrames: Boolean = this.extractAllFrames,
    extractFrameFps: Int = this.extractFrameFps,
    outputImageFormat: OutputImageFormat = this.outputImageFormat,
    imageFormatInspection: GifJobState = this.imageFormatInspection,
    imageSizeIntent: GifImageSizeIntent = this.imageSizeIntent,
    imageSizeAwaitingAnalysis: Boolean = this.imageSizeAwaitingAnalysis,
    imageDurationIntentMs: Int? = this.imageDurationIntentMs,
    imageFrameDurationMs: Int = this.imageFrameDurationMs,
    imageBackgroundColorRgb: Int? = this.imageBackgroundColorRgb,
    canvasBackgroundColorRgb: Int? = this.canvasBackgroundColorRgb,
    textOverlays: List<*> = this.textOverlays,
    selectedTextOverlayId: Long? = this.selectedTextOverlayId,
    nextTextOverlayId: Long = this.nextTextOverlayId,
    textOverlaySourceXPercent: Int = this.textOverlaySourceXPercent,
    textOverlaySourceYPercent: Int = this.textOverlaySourceYPercent,
    textOverlaySourceScalePercent: Int = this.textOverlaySourceScalePercent,
    textOverlayCanvasColorRgb: Int = this.textOverlayCanvasColorRgb,
    textOverlayCanvasAlphaPercent: Int = this.textOverlayCanvasAlphaPercent,
    cloudBatchRequestId: String? = this.cloudBatchRequestId,
    runState: ExportState = this.runState,
    pendingPublication: LivePhotoPublisher? = this.pendingPublication,
    mediaSplit: MediaSplitSettings = this.mediaSplit,
): ObbeMexSession = copy(
    toolId, sameFrameProject, sameFrameCanUndo, sameFrameCanRedo, sameFrameTransactionProject, stage, savedOutput, activePart, sourceFiles, sourcePreparationState, activeSourceIndex, stickerStyle, transparentBackgroundExpectedAccountNo, transparentBackgroundMayBindAfterLogin, outputBaseName, outputNameSource, outputSuffixSeparator, includeOutputSuffix, trimSourceDurationMs, trimStartMs, trimDurationMs, outputFps, outputWidthPx, outputHeightPx, outputFpsUserEdited, outputSizeUserEdited, resizeKeepRatio, resizeAspectRatioUserEdited, compressPreset, compressTargetBytes, cropPixelRect, watermarkRegions, selectedWatermarkRegionId, cropAspectPreset, circleRadiusPercent, circleGenType, circleFraming, shapeTemplate, gifLoop, repeatCount, repeatMinimumDurationMs, speedPercent, colorRedChannelValue, colorGreenChannelValue, colorBlueChannelValue, colorSaturationPercent, colorContrastPercent, colorBrightnessPercent, transformMode, reversePlaybackPreview, frameKeepStep, deleteFrameSourceCount, remainingFrames, deleteFrameLease, inUnitResult, extractAllFrames, extractFrameFps, outputImageFormat, imageFormatInspection, imageSizeIntent, imageSizeAwaitingAnalysis, imageDurationIntentMs, imageFrameDurationMs, imageBackgroundColorRgb, canvasBackgroundColorRgb, textOverlays, selectedTextOverlayId, nextTextOverlayId, textOverlaySourceXPercent, textOverlaySourceYPercent, textOverlaySourceScalePercent, textOverlayCanvasColorRgb, textOverlayCanvasAlphaPercent, cloudBatchRequestId, runState, pendingPublication, mediaSplit,
)
