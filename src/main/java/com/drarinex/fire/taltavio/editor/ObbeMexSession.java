/*
 * Holds the whole state of one media-editing session as a single value whose fields are all final,
 * and works out from it whether a run may start and what that run receives. Callers change the
 * state only by building new instances through copy or copy$default. equals and hashCode compare
 * every field, so two sessions with the same settings are equal. getValidationError checks
 * preconditions in a fixed order and returns the first issue it finds, or null; isValid and
 * createRunPlan build on it. buildRunPlan turns a session into an ObbeMexJob, and
 * buildOutputNames, resolveOutputName and resolveSourceOutputName derive file names and extensions
 * from the same fields.
 */
package com.drarinex.fire.taltavio.editor;

import app.cloud.task.CloudOutputFormats;
import app.cloud.task.CloudTaskSourceFormat;
import app.cloud.task.CloudTaskSpec;

import app.gif.FrameFileLease;
import app.gif.GifJobState;
import app.gif.LivePhotoPublisher;
import app.gif.MediaEntriesKt;

import app.gif.editor.CropPreset;
import app.gif.editor.EditMode;
import app.gif.editor.FramingUtils;
import app.gif.editor.GifCropPixelRect;
import app.gif.editor.GifExtractedFrame;
import app.gif.editor.GifGenType;
import app.gif.editor.GifOutputDimensionIssue;
import app.gif.editor.GifOutputIntent;
import app.gif.editor.GifRunUnavailableIssue;
import app.gif.editor.GifSameFrameSnapshot;
import app.gif.editor.GifSourceFile;
import app.gif.editor.GifWatermarkRegion;
import app.gif.editor.NamingMode;
import app.gif.editor.OutputImageFormat;
import app.gif.editor.SizePreset;
import app.gif.editor.SourceKind;
import app.gif.editor.TextOverlayMeasureKt;
import app.gif.editor.ToolFeature;
import app.gif.editor.ToolId;
import app.gif.editor.VideoToGifLimits;

import app.media.ImageInfo;
import app.media.split.MediaSplitSettings;
import app.media2.MediaEditInputResourceLocator;

import app.taltavio.ui.SavedOutput;

import com.drarinex.fire.common.LivePhotoResource;
import com.drarinex.fire.taltavio.stickers.AiStickerStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every field is public and final, so any change to a setting means a new instance. A new field
 * has to be added to the primary constructor, the mask constructor, copy, copy$default, equals,
 * hashCode and toString. Its mask bit follows its position in the parameter list, so inserting a
 * parameter shifts the bits of every later one.
 */
public final class ObbeMexSession {
    /**
     * getSizeLimits and hasGifOutputSettings read this field, while most other checks read
     * getMediaKind() of the GifToolSpec passed in, so their results combine both values.
     */
    public final ToolId toolId;
    /**
     * When non-null, buildRunPlan takes fps, width and height from this project's plan, and
     * getValidationError runs the same-frame checks. getSizeLimits reads this project's output
     * width, and buildOutputNames produces a single name.
     */
    public final GifSameFrameProject sameFrameProject;
    public final boolean sameFrameCanUndo;
    public final boolean sameFrameCanRedo;
    public final GifSameFrameProject sameFrameTransactionProject;
    /**
     * isEditing is false unless this is EditMode.Editing; the mask constructor defaults it to
     * Editing.
     */
    public final EditMode stage;
    public final SavedOutput savedOutput;
    public final ToolFeature activePart;
    /**
     * The constructor rejects null here. The list order defines the source indices used by
     * buildOutputNames, by the sourceInfos map keys, by resolveSourceOutputName and by every
     * per-source list in buildRunPlan.
     */
    public final List<GifSourceFile> sourceFiles;
    /**
     * Selecting and PreparingRequest make isEditing false and make getValidationError report
     * PreparingSources. Failed makes it report SourceUnavailable but still allows editing. The
     * default is ActionState.Idle.
     */
    public final ActionState sourcePreparationState;
    public final int activeSourceIndex;
    public final AiStickerStyle stickerStyle;
    public final String transparentBackgroundExpectedAccountNo;
    public final boolean transparentBackgroundMayBindAfterLogin;
    public final String outputBaseName;
    public final NamingMode outputNameSource;
    /**
     * Defaults to "." and is passed as given to ObbeMexSupportKt.buildOutputFileName and to the
     * job; nothing here checks its content.
     */
    public final String outputSuffixSeparator;
    public final boolean includeOutputSuffix;
    /**
     * Null means the source length is unknown. usesTrimRange reads null as a positive length,
     * while isTrimApplicable reads it as no trim. buildRunPlan sends Long.MAX_VALUE as the trim
     * length only when this is exactly 0 and the tool has TrimRange.
     */
    public final Long trimSourceDurationMs;
    /**
     * Trim start and length in milliseconds, which getTrimEndMs adds together.
     * hasMinimumTrimDuration needs a length of at least 10, and the mask constructor defaults to a
     * 3000 ms range starting at 0.
     */
    public final long trimStartMs;
    public final long trimDurationMs;
    /**
     * Wherever getValidationError or isOutputSizeValid tests this value, only 1 to 30 inclusive
     * passes; the default is 10.
     */
    public final int outputFps;
    /**
     * Both default to 300. getSizeLimits checks them against tool-dependent bounds. buildRunPlan
     * scales text overlays against them even when a same-frame plan supplies other job dimensions.
     */
    public final int outputWidthPx;
    public final int outputHeightPx;
    /**
     * These four flags are only stored, compared and returned; no method here reads them to choose
     * a value.
     */
    public final boolean outputFpsUserEdited;
    public final boolean outputSizeUserEdited;
    public final boolean resizeKeepRatio;
    public final boolean resizeAspectRatioUserEdited;
    /**
     * The mask constructor defaults the preset to SizePreset.WechatSticker and the byte target to
     * that preset's getTargetBytes(). The two are stored separately, so a copy can change one
     * without the other.
     */
    public final SizePreset compressPreset;
    public final long compressTargetBytes;
    /**
     * Null means no crop has been set. hasCropChange and isTrimApplicable treat a null crop as no
     * crop, and buildRunPlan passes null through to the job.
     */
    public final GifCropPixelRect cropPixelRect;
    /**
     * Null and empty differ for RemoveWatermark: null makes getValidationError report
     * ReadingSourceInfo, an empty list gives WatermarkRegionRequired, and more than 5 regions give
     * TooManyWatermarkRegions. buildRunPlan reads null as no regions and sends only each region's
     * rect.
     */
    public final List<GifWatermarkRegion> watermarkRegions;
    public final Long selectedWatermarkRegionId;
    public final CropPreset cropAspectPreset;
    /**
     * Defaults to 100. For CircleGif, hasEffectiveChange counts any value above 0 as a change.
     */
    public final int circleRadiusPercent;
    public final GifGenType circleGenType;
    public final GifMediaFraming circleFraming;
    public final GifShapeTemplate shapeTemplate;
    /**
     * Never null. For tools with ToolFeature.GifLoop, getValidationError reports InvalidLoopCount
     * while getMode() returns null.
     */
    public final GifLoopSettings gifLoop;
    /**
     * Defaults to 1. repeatMinimumDurationMs may be null; for tools with ToolFeature.RepeatCount,
     * a value of 0 or below gives InvalidRepeatDuration. Both values go to the job unchanged.
     */
    public final int repeatCount;
    public final Long repeatMinimumDurationMs;
    /**
     * 100 means unchanged speed. For SpeedAdjust, any other value is an effective change.
     */
    public final int speedPercent;
    /**
     * The neutral values are 128 for each channel and 0 for saturation, contrast and brightness,
     * which are also the mask-constructor defaults. hasColorChanges reports a change as soon as
     * one value differs, for example red set to 130.
     */
    public final int colorRedChannelValue;
    public final int colorGreenChannelValue;
    public final int colorBlueChannelValue;
    public final int colorSaturationPercent;
    public final int colorContrastPercent;
    public final int colorBrightnessPercent;
    /**
     * Holds either a rotation or a flip. For Rotate, only a value in getRotateModes() other than
     * Rotate0 counts as a change. For MirrorFlip, only a value in getFlipModes() other than
     * FlipNone does.
     */
    public final RotationMode transformMode;
    /**
     * For ReversePlayback, this flag alone decides hasEffectiveChange.
     */
    public final boolean reversePlaybackPreview;
    /**
     * Defaults to 2 and is only passed on to the job.
     */
    public final int frameKeepStep;
    /**
     * Frame count of the DeleteFrames source; 0 means the frames have not been read yet. Together
     * with remainingFrames, it decides ReadingFrames, KeepOneFrame and DeleteFramesRequired in
     * getValidationError.
     */
    public final int deleteFrameSourceCount;
    /**
     * Frames kept by DeleteFrames; the constructor rejects null. Its size is compared with
     * deleteFrameSourceCount, and getRemainingFrameIds maps it to paths.
     */
    public final List<GifExtractedFrame> remainingFrames;
    public final FrameFileLease deleteFrameLease;
    public final ExportState.ExportCompleted inUnitResult;
    /**
     * When true (the default), ExtractFrames skips the extractFrameFps test. When false, that fps
     * has to lie in 1 to 30.
     */
    public final boolean extractAllFrames;
    public final int extractFrameFps;
    public final OutputImageFormat outputImageFormat;
    /**
     * For ChangeImageFormat, a Failed state gives FormatReadFailed and any other state except
     * Ready gives ReadingFormat. Only a Ready result can make isOutputFormatChanged true.
     */
    public final GifJobState imageFormatInspection;
    public final GifImageSizeIntent imageSizeIntent;
    public final boolean imageSizeAwaitingAnalysis;
    /**
     * imageDurationIntentMs is only stored here. imageFrameDurationMs, which defaults to 2000,
     * goes to the job.
     */
    public final Integer imageDurationIntentMs;
    public final int imageFrameDurationMs;
    /**
     * Both colors go to the job as they are. Null hashes as 0 and equals only null.
     */
    public final Integer imageBackgroundColorRgb;
    public final Integer canvasBackgroundColorRgb;
    /**
     * getValidationError and buildRunPlan consider only the first 5 overlays; later entries are
     * kept but never reach a job.
     */
    public final List<GifTextOverlay> textOverlays;
    public final Long selectedTextOverlayId;
    /**
     * Defaults to 1 and is only stored and compared; no method here changes it.
     */
    public final long nextTextOverlayId;
    /**
     * The position and scale default to 50, 50 and 100. The canvas color and alpha default to 0.
     */
    public final int textOverlaySourceXPercent;
    public final int textOverlaySourceYPercent;
    public final int textOverlaySourceScalePercent;
    public final int textOverlayCanvasColorRgb;
    public final int textOverlayCanvasAlphaPercent;
    public final String cloudBatchRequestId;
    /**
     * ExportState.ExportRunning makes isEditing false. getExportState and getRunState both return
     * this field.
     */
    public final ExportState runState;
    public final LivePhotoPublisher pendingPublication;
    /**
     * The constructor rejects null here; this class only stores and compares the value.
     */
    public final MediaSplitSettings mediaSplit;

    /**
     * The fields passed to kotlin.jvm.internal.Intrinsics.checkNotNullParameter are exactly those that hashCode dereferences without a null
     * test. Every other reference field may be null and hashes as 0.
     */
    public ObbeMexSession(ToolId toolId, GifSameFrameProject sameFrameProject, boolean sameFrameCanUndo, boolean sameFrameCanRedo, GifSameFrameProject sameFrameTransactionProject, EditMode stage, SavedOutput savedOutput, ToolFeature activePart, List sourceFiles, ActionState sourcePreparationState, int activeSourceIndex, AiStickerStyle stickerStyle, String transparentBackgroundExpectedAccountNo, boolean transparentBackgroundMayBindAfterLogin, String outputBaseName, NamingMode outputNameSource, String outputSuffixSeparator, boolean includeOutputSuffix, Long trimSourceDurationMs, long trimStartMs, long trimDurationMs, int outputFps, int outputWidthPx, int outputHeightPx, boolean outputFpsUserEdited, boolean outputSizeUserEdited, boolean resizeKeepRatio, boolean resizeAspectRatioUserEdited, SizePreset compressPreset, long compressTargetBytes, GifCropPixelRect cropPixelRect, List watermarkRegions, Long selectedWatermarkRegionId, CropPreset cropAspectPreset, int circleRadiusPercent, GifGenType circleGenType, GifMediaFraming circleFraming, GifShapeTemplate shapeTemplate, GifLoopSettings gifLoop, int repeatCount, Long repeatMinimumDurationMs, int speedPercent, int colorRedChannelValue, int colorGreenChannelValue, int colorBlueChannelValue, int colorSaturationPercent, int colorContrastPercent, int colorBrightnessPercent, RotationMode transformMode, boolean reversePlaybackPreview, int frameKeepStep, int deleteFrameSourceCount, List remainingFrames, FrameFileLease deleteFrameLease, ExportState.ExportCompleted inUnitResult, boolean extractAllFrames, int extractFrameFps, OutputImageFormat outputImageFormat, GifJobState imageFormatInspection, GifImageSizeIntent imageSizeIntent, boolean imageSizeAwaitingAnalysis, Integer imageDurationIntentMs, int imageFrameDurationMs, Integer imageBackgroundColorRgb, Integer canvasBackgroundColorRgb, List textOverlays, Long selectedTextOverlayId, long nextTextOverlayId, int textOverlaySourceXPercent, int textOverlaySourceYPercent, int textOverlaySourceScalePercent, int textOverlayCanvasColorRgb, int textOverlayCanvasAlphaPercent, String cloudBatchRequestId, ExportState runState, LivePhotoPublisher pendingPublication, MediaSplitSettings mediaSplit) {
        // Each check throws on null before any field is assigned, so no instance exists with one
        // of these fields null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toolId, "toolId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stage, "stage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activePart, "activePart");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceFiles, "sourceFiles");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourcePreparationState, "sourcePreparationState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transparentBackgroundExpectedAccountNo, "transparentBackgroundExpectedAccountNo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outputBaseName, "outputBaseName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outputNameSource, "outputNameSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outputSuffixSeparator, "outputSuffixSeparator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compressPreset, "compressPreset");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropAspectPreset, "cropAspectPreset");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(circleGenType, "circleGenType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(circleFraming, "circleFraming");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shapeTemplate, "shapeTemplate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gifLoop, "gifLoop");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformMode, "transformMode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remainingFrames, "remainingFrames");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outputImageFormat, "outputImageFormat");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFormatInspection, "imageFormatInspection");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageSizeIntent, "imageSizeIntent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textOverlays, "textOverlays");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runState, "runState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaSplit, "mediaSplit");
        // References are stored as given, not copied. A list passed in is shared with the caller,
        // and a later change to it shows through this session, its equals and its hashCode.
        this.toolId = toolId;
        this.sameFrameProject = sameFrameProject;
        this.sameFrameCanUndo = sameFrameCanUndo;
        this.sameFrameCanRedo = sameFrameCanRedo;
        this.sameFrameTransactionProject = sameFrameTransactionProject;
        this.stage = stage;
        this.savedOutput = savedOutput;
        this.activePart = activePart;
        this.sourceFiles = sourceFiles;
        this.sourcePreparationState = sourcePreparationState;
        this.activeSourceIndex = activeSourceIndex;
        this.stickerStyle = stickerStyle;
        this.transparentBackgroundExpectedAccountNo = transparentBackgroundExpectedAccountNo;
        this.transparentBackgroundMayBindAfterLogin = transparentBackgroundMayBindAfterLogin;
        this.outputBaseName = outputBaseName;
        this.outputNameSource = outputNameSource;
        this.outputSuffixSeparator = outputSuffixSeparator;
        this.includeOutputSuffix = includeOutputSuffix;
        this.trimSourceDurationMs = trimSourceDurationMs;
        this.trimStartMs = trimStartMs;
        this.trimDurationMs = trimDurationMs;
        this.outputFps = outputFps;
        this.outputWidthPx = outputWidthPx;
        this.outputHeightPx = outputHeightPx;
        this.outputFpsUserEdited = outputFpsUserEdited;
        this.outputSizeUserEdited = outputSizeUserEdited;
        this.resizeKeepRatio = resizeKeepRatio;
        this.resizeAspectRatioUserEdited = resizeAspectRatioUserEdited;
        this.compressPreset = compressPreset;
        this.compressTargetBytes = compressTargetBytes;
        this.cropPixelRect = cropPixelRect;
        this.watermarkRegions = watermarkRegions;
        this.selectedWatermarkRegionId = selectedWatermarkRegionId;
        this.cropAspectPreset = cropAspectPreset;
        this.circleRadiusPercent = circleRadiusPercent;
        this.circleGenType = circleGenType;
        this.circleFraming = circleFraming;
        this.shapeTemplate = shapeTemplate;
        this.gifLoop = gifLoop;
        this.repeatCount = repeatCount;
        this.repeatMinimumDurationMs = repeatMinimumDurationMs;
        this.speedPercent = speedPercent;
        this.colorRedChannelValue = colorRedChannelValue;
        this.colorGreenChannelValue = colorGreenChannelValue;
        this.colorBlueChannelValue = colorBlueChannelValue;
        this.colorSaturationPercent = colorSaturationPercent;
        this.colorContrastPercent = colorContrastPercent;
        this.colorBrightnessPercent = colorBrightnessPercent;
        this.transformMode = transformMode;
        this.reversePlaybackPreview = reversePlaybackPreview;
        this.frameKeepStep = frameKeepStep;
        this.deleteFrameSourceCount = deleteFrameSourceCount;
        this.remainingFrames = remainingFrames;
        this.deleteFrameLease = deleteFrameLease;
        this.inUnitResult = inUnitResult;
        this.extractAllFrames = extractAllFrames;
        this.extractFrameFps = extractFrameFps;
        this.outputImageFormat = outputImageFormat;
        this.imageFormatInspection = imageFormatInspection;
        this.imageSizeIntent = imageSizeIntent;
        this.imageSizeAwaitingAnalysis = imageSizeAwaitingAnalysis;
        this.imageDurationIntentMs = imageDurationIntentMs;
        this.imageFrameDurationMs = imageFrameDurationMs;
        this.imageBackgroundColorRgb = imageBackgroundColorRgb;
        this.canvasBackgroundColorRgb = canvasBackgroundColorRgb;
        this.textOverlays = textOverlays;
        this.selectedTextOverlayId = selectedTextOverlayId;
        this.nextTextOverlayId = nextTextOverlayId;
        this.textOverlaySourceXPercent = textOverlaySourceXPercent;
        this.textOverlaySourceYPercent = textOverlaySourceYPercent;
        this.textOverlaySourceScalePercent = textOverlaySourceScalePercent;
        this.textOverlayCanvasColorRgb = textOverlayCanvasColorRgb;
        this.textOverlayCanvasAlphaPercent = textOverlayCanvasAlphaPercent;
        this.cloudBatchRequestId = cloudBatchRequestId;
        this.runState = runState;
        this.pendingPublication = pendingPublication;
        this.mediaSplit = mediaSplit;
    }

    // Uses the default value for every parameter whose bit is set in the masks.
    public ObbeMexSession(ToolId toolId, GifSameFrameProject sameFrameProject, boolean sameFrameCanUndo, boolean sameFrameCanRedo, GifSameFrameProject sameFrameTransactionProject, EditMode stage, SavedOutput savedOutput, ToolFeature activePart, List sourceFiles, ActionState sourcePreparationState, int activeSourceIndex, AiStickerStyle stickerStyle, String transparentBackgroundExpectedAccountNo, boolean transparentBackgroundMayBindAfterLogin, String outputBaseName, NamingMode outputNameSource, String outputSuffixSeparator, boolean includeOutputSuffix, Long trimSourceDurationMs, long trimStartMs, long trimDurationMs, int outputFps, int outputWidthPx, int outputHeightPx, boolean outputFpsUserEdited, boolean outputSizeUserEdited, boolean resizeKeepRatio, boolean resizeAspectRatioUserEdited, SizePreset compressPreset, long compressTargetBytes, GifCropPixelRect cropPixelRect, List watermarkRegions, Long selectedWatermarkRegionId, CropPreset cropAspectPreset, int circleRadiusPercent, GifGenType circleGenType, GifMediaFraming circleFraming, GifShapeTemplate shapeTemplate, GifLoopSettings gifLoop, int repeatCount, Long repeatMinimumDurationMs, int speedPercent, int colorRedChannelValue, int colorGreenChannelValue, int colorBlueChannelValue, int colorSaturationPercent, int colorContrastPercent, int colorBrightnessPercent, RotationMode transformMode, boolean reversePlaybackPreview, int frameKeepStep, int deleteFrameSourceCount, List remainingFrames, FrameFileLease deleteFrameLease, ExportState.ExportCompleted inUnitResult, boolean extractAllFrames, int extractFrameFps, OutputImageFormat outputImageFormat, GifJobState imageFormatInspection, GifImageSizeIntent imageSizeIntent, boolean imageSizeAwaitingAnalysis, Integer imageDurationIntentMs, int imageFrameDurationMs, Integer imageBackgroundColorRgb, Integer canvasBackgroundColorRgb, List textOverlays, Long selectedTextOverlayId, long nextTextOverlayId, int textOverlaySourceXPercent, int textOverlaySourceYPercent, int textOverlaySourceScalePercent, int textOverlayCanvasColorRgb, int textOverlayCanvasAlphaPercent, String cloudBatchRequestId, ExportState runState, LivePhotoPublisher pendingPublication, MediaSplitSettings mediaSplit, int mask0, int mask1, int mask2, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Parameter n, counted from 0, is controlled by bit n of mask0 for the first 32
        // parameters, bit n-32 of mask1 for the next 32, and bit n-64 of mask2 for the rest. For
        // example, mask0 0x20 selects stage, mask1 0x40 gifLoop and mask2 0x1000 mediaSplit. Bits
        // 0x1 and 0x80 of mask0 are not read, so toolId and activePart come from the arguments.
        // The defaults leave colors at 128 and 0, speed at 100 and Rotate0, so hasColorChanges is
        // false; watermarkRegions defaults to null.
        this(toolId, (mask0 & 2) != 0 ? null : sameFrameProject, (mask0 & 4) != 0 ? false : sameFrameCanUndo,
                (mask0 & 8) != 0 ? false : sameFrameCanRedo, (mask0 & 0x10) != 0 ? null : sameFrameTransactionProject,
                (mask0 & 0x20) != 0 ? EditMode.Editing : stage, (mask0 & 0x40) != 0 ? null : savedOutput, activePart,
                (mask0 & 0x100) != 0 ? kotlin.collections.CollectionsKt.emptyList() : sourceFiles,
                (mask0 & 0x200) != 0 ? ActionState.Idle.INSTANCE : sourcePreparationState,
                (mask0 & 0x400) != 0 ? 0 : activeSourceIndex, (mask0 & 0x800) != 0 ? null : stickerStyle,
                (mask0 & 0x1000) != 0 ? "" : transparentBackgroundExpectedAccountNo,
                (mask0 & 0x2000) != 0 ? false : transparentBackgroundMayBindAfterLogin,
                (mask0 & 0x4000) != 0 ? "" : outputBaseName,
                (mask0 & 0x8000) != 0 ? NamingMode.SourceFile : outputNameSource,
                (mask0 & 0x10000) != 0 ? "." : outputSuffixSeparator,
                (mask0 & 0x20000) != 0 ? true : includeOutputSuffix,
                (mask0 & 0x40000) != 0 ? null : trimSourceDurationMs, (mask0 & 0x80000) != 0 ? 0L : trimStartMs,
                (mask0 & 0x100000) != 0 ? 3000L : trimDurationMs, (mask0 & 0x200000) != 0 ? 10 : outputFps,
                (mask0 & 0x400000) != 0 ? 300 : outputWidthPx, (mask0 & 0x800000) != 0 ? 300 : outputHeightPx,
                (mask0 & 0x1000000) != 0 ? false : outputFpsUserEdited,
                (mask0 & 0x2000000) != 0 ? false : outputSizeUserEdited,
                (mask0 & 0x4000000) != 0 ? true : resizeKeepRatio,
                (mask0 & 0x8000000) != 0 ? false : resizeAspectRatioUserEdited,
                (mask0 & 0x10000000) != 0 ? SizePreset.WechatSticker : compressPreset,
                (mask0 & 0x20000000) != 0 ? SizePreset.WechatSticker.getTargetBytes() : compressTargetBytes,
                (mask0 & 0x40000000) != 0 ? null : cropPixelRect, (mask0 & 0x80000000) != 0 ? null : watermarkRegions,
                (mask1 & 1) != 0 ? null : selectedWatermarkRegionId,
                (mask1 & 2) != 0 ? CropPreset.Free : cropAspectPreset, (mask1 & 4) != 0 ? 100 : circleRadiusPercent,
                (mask1 & 8) != 0 ? GifGenType.Square : circleGenType,
                (mask1 & 0x10) != 0 ? FramingUtils.getDefaultFraming() : circleFraming,
                (mask1 & 0x20) != 0 ? GifShapeTemplate.Circle : shapeTemplate,
                (mask1 & 0x40) != 0 ? new GifLoopSettings(null, null, false, 7, null) : gifLoop,
                (mask1 & 0x80) != 0 ? 1 : repeatCount, (mask1 & 0x100) != 0 ? null : repeatMinimumDurationMs,
                (mask1 & 0x200) != 0 ? 100 : speedPercent, (mask1 & 0x400) != 0 ? 128 : colorRedChannelValue,
                (mask1 & 0x800) != 0 ? 128 : colorGreenChannelValue, (mask1 & 0x1000) != 0 ? 128 : colorBlueChannelValue,
                (mask1 & 0x2000) != 0 ? 0 : colorSaturationPercent, (mask1 & 0x4000) != 0 ? 0 : colorContrastPercent,
                (0x8000 & mask1) != 0 ? 0 : colorBrightnessPercent,
                (mask1 & 0x10000) != 0 ? RotationMode.Rotate0 : transformMode,
                (mask1 & 0x20000) != 0 ? false : reversePlaybackPreview, (0x40000 & mask1) != 0 ? 2 : frameKeepStep,
                (0x80000 & mask1) != 0 ? 0 : deleteFrameSourceCount,
                (0x100000 & mask1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : remainingFrames, (0x200000 & mask1) != 0 ? null : deleteFrameLease,
                (0x400000 & mask1) != 0 ? null : inUnitResult, (0x800000 & mask1) != 0 ? true : extractAllFrames,
                (0x1000000 & mask1) != 0 ? 10 : extractFrameFps,
                (0x2000000 & mask1) != 0 ? OutputImageFormat.Png : outputImageFormat,
                (0x4000000 & mask1) != 0 ? GifJobState.Idle.INSTANCE : imageFormatInspection,
                (0x8000000 & mask1) != 0 ? new GifImageSizeIntent(null, null) : imageSizeIntent,
                (0x10000000 & mask1) != 0 ? false : imageSizeAwaitingAnalysis,
                (0x20000000 & mask1) != 0 ? null : imageDurationIntentMs,
                (0x40000000 & mask1) != 0 ? 2000 : imageFrameDurationMs,
                (mask1 & 0x80000000) != 0 ? null : imageBackgroundColorRgb,
                (mask2 & 1) != 0 ? null : canvasBackgroundColorRgb, (mask2 & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : textOverlays,
                (mask2 & 4) != 0 ? null : selectedTextOverlayId, (mask2 & 8) != 0 ? 1L : nextTextOverlayId,
                (mask2 & 0x10) != 0 ? 50 : textOverlaySourceXPercent, (mask2 & 0x20) != 0 ? 50 : textOverlaySourceYPercent,
                (mask2 & 0x40) != 0 ? 100 : textOverlaySourceScalePercent,
                (mask2 & 0x80) != 0 ? 0 : textOverlayCanvasColorRgb, (mask2 & 0x100) != 0 ? 0 : textOverlayCanvasAlphaPercent,
                (mask2 & 0x200) != 0 ? null : cloudBatchRequestId, (mask2 & 0x400) != 0 ? ExportState.ExportIdle.INSTANCE : runState,
                (mask2 & 0x800) != 0 ? null : pendingPublication,
                (mask2 & 0x1000) != 0
                ? new MediaSplitSettings(null, 0, 0, null, null, 0, 0, null, false, false, false, null, 4095, null)
                : mediaSplit);
    }

    // Builds the output names with an empty source info map when bit 2 of the mask is set.
    public static List buildOutputNames$default(ObbeMexSession session, GifToolSpec tool, Map sourceInfos, int mask, Object marker) {
        // Bit 2 stands for sourceInfos, the second parameter, because tool has no default. With
        // the empty map, CircleGif names fall back to tool.getOutputExtension() for every index;
        // getChangedFrameIndices calls it this way. The marker argument is ignored.
        return session.buildOutputNames(tool, (mask & 2) != 0 ? kotlin.collections.MapsKt.emptyMap() : sourceInfos);
    }

    // Copies the session, keeping the current value for every parameter whose bit is set in the masks.
    public static ObbeMexSession copy$default(ObbeMexSession session, ToolId toolId, GifSameFrameProject sameFrameProject, boolean sameFrameCanUndo, boolean sameFrameCanRedo, GifSameFrameProject sameFrameTransactionProject, EditMode stage, SavedOutput savedOutput, ToolFeature activePart, List sourceFiles, ActionState sourcePreparationState, int activeSourceIndex, AiStickerStyle stickerStyle, String transparentBackgroundExpectedAccountNo, boolean transparentBackgroundMayBindAfterLogin, String outputBaseName, NamingMode outputNameSource, String outputSuffixSeparator, boolean includeOutputSuffix, Long trimSourceDurationMs, long trimStartMs, long trimDurationMs, int outputFps, int outputWidthPx, int outputHeightPx, boolean outputFpsUserEdited, boolean outputSizeUserEdited, boolean resizeKeepRatio, boolean resizeAspectRatioUserEdited, SizePreset compressPreset, long compressTargetBytes, GifCropPixelRect cropPixelRect, List watermarkRegions, Long selectedWatermarkRegionId, CropPreset cropAspectPreset, int circleRadiusPercent, GifGenType circleGenType, GifMediaFraming circleFraming, GifShapeTemplate shapeTemplate, GifLoopSettings gifLoop, int repeatCount, Long repeatMinimumDurationMs, int speedPercent, int colorRedChannelValue, int colorGreenChannelValue, int colorBlueChannelValue, int colorSaturationPercent, int colorContrastPercent, int colorBrightnessPercent, RotationMode transformMode, boolean reversePlaybackPreview, int frameKeepStep, int deleteFrameSourceCount, List remainingFrames, FrameFileLease deleteFrameLease, ExportState.ExportCompleted inUnitResult, boolean extractAllFrames, int extractFrameFps, OutputImageFormat outputImageFormat, GifJobState imageFormatInspection, GifImageSizeIntent imageSizeIntent, boolean imageSizeAwaitingAnalysis, Integer imageDurationIntentMs, int imageFrameDurationMs, Integer imageBackgroundColorRgb, Integer canvasBackgroundColorRgb, List textOverlays, Long selectedTextOverlayId, long nextTextOverlayId, int textOverlaySourceXPercent, int textOverlaySourceYPercent, int textOverlaySourceScalePercent, int textOverlayCanvasColorRgb, int textOverlayCanvasAlphaPercent, String cloudBatchRequestId, ExportState runState, LivePhotoPublisher pendingPublication, MediaSplitSettings mediaSplit, int mask0, int mask1, int mask2, Object marker) {
        // Unlike the mask constructor, a set bit here keeps this session's value and a clear bit
        // takes the argument. Every bit is read, including 0x1 for toolId and 0x80 for activePart.
        // The bit layout is the same, so changing only outputFps means setting every bit of mask0
        // except 0x200000 and every used bit of mask1 and mask2. The result goes through copy,
        // which runs its null checks on kept values again.
        return session.copy((mask0 & 1) != 0 ? session.toolId : toolId,
                (mask0 & 2) != 0 ? session.sameFrameProject : sameFrameProject,
                (mask0 & 4) != 0 ? session.sameFrameCanUndo : sameFrameCanUndo,
                (mask0 & 8) != 0 ? session.sameFrameCanRedo : sameFrameCanRedo,
                (mask0 & 0x10) != 0 ? session.sameFrameTransactionProject : sameFrameTransactionProject,
                (mask0 & 0x20) != 0 ? session.stage : stage,
                (mask0 & 0x40) != 0 ? session.savedOutput : savedOutput,
                (mask0 & 0x80) != 0 ? session.activePart : activePart,
                (mask0 & 0x100) != 0 ? session.sourceFiles : sourceFiles,
                (mask0 & 0x200) != 0 ? session.sourcePreparationState : sourcePreparationState,
                (mask0 & 0x400) != 0 ? session.activeSourceIndex : activeSourceIndex,
                (mask0 & 0x800) != 0 ? session.stickerStyle : stickerStyle,
                (mask0 & 0x1000) != 0 ? session.transparentBackgroundExpectedAccountNo : transparentBackgroundExpectedAccountNo,
                (mask0 & 0x2000) != 0 ? session.transparentBackgroundMayBindAfterLogin : transparentBackgroundMayBindAfterLogin,
                (mask0 & 0x4000) != 0 ? session.outputBaseName : outputBaseName,
                (mask0 & 0x8000) != 0 ? session.outputNameSource : outputNameSource,
                (mask0 & 0x10000) != 0 ? session.outputSuffixSeparator : outputSuffixSeparator,
                (mask0 & 0x20000) != 0 ? session.includeOutputSuffix : includeOutputSuffix,
                (mask0 & 0x40000) != 0 ? session.trimSourceDurationMs : trimSourceDurationMs,
                (mask0 & 0x80000) != 0 ? session.trimStartMs : trimStartMs,
                (mask0 & 0x100000) != 0 ? session.trimDurationMs : trimDurationMs,
                (mask0 & 0x200000) != 0 ? session.outputFps : outputFps,
                (0x400000 & mask0) != 0 ? session.outputWidthPx : outputWidthPx,
                (mask0 & 0x800000) != 0 ? session.outputHeightPx : outputHeightPx,
                (mask0 & 0x1000000) != 0 ? session.outputFpsUserEdited : outputFpsUserEdited,
                (mask0 & 0x2000000) != 0 ? session.outputSizeUserEdited : outputSizeUserEdited,
                (mask0 & 0x4000000) != 0 ? session.resizeKeepRatio : resizeKeepRatio,
                (mask0 & 0x8000000) != 0 ? session.resizeAspectRatioUserEdited : resizeAspectRatioUserEdited,
                (mask0 & 0x10000000) != 0 ? session.compressPreset : compressPreset,
                (mask0 & 0x20000000) != 0 ? session.compressTargetBytes : compressTargetBytes,
                (mask0 & 0x40000000) != 0 ? session.cropPixelRect : cropPixelRect,
                (mask0 & 0x80000000) != 0 ? session.watermarkRegions : watermarkRegions,
                (mask1 & 1) != 0 ? session.selectedWatermarkRegionId : selectedWatermarkRegionId,
                (mask1 & 2) != 0 ? session.cropAspectPreset : cropAspectPreset,
                (mask1 & 4) != 0 ? session.circleRadiusPercent : circleRadiusPercent,
                (mask1 & 8) != 0 ? session.circleGenType : circleGenType,
                (mask1 & 0x10) != 0 ? session.circleFraming : circleFraming,
                (mask1 & 0x20) != 0 ? session.shapeTemplate : shapeTemplate,
                (mask1 & 0x40) != 0 ? session.gifLoop : gifLoop,
                (mask1 & 0x80) != 0 ? session.repeatCount : repeatCount,
                (mask1 & 0x100) != 0 ? session.repeatMinimumDurationMs : repeatMinimumDurationMs,
                (mask1 & 0x200) != 0 ? session.speedPercent : speedPercent,
                (mask1 & 0x400) != 0 ? session.colorRedChannelValue : colorRedChannelValue,
                (mask1 & 0x800) != 0 ? session.colorGreenChannelValue : colorGreenChannelValue,
                (mask1 & 0x1000) != 0 ? session.colorBlueChannelValue : colorBlueChannelValue,
                (mask1 & 0x2000) != 0 ? session.colorSaturationPercent : colorSaturationPercent,
                (mask1 & 0x4000) != 0 ? session.colorContrastPercent : colorContrastPercent,
                (mask1 & 0x8000) != 0 ? session.colorBrightnessPercent : colorBrightnessPercent,
                (mask1 & 0x10000) != 0 ? session.transformMode : transformMode,
                (mask1 & 0x20000) != 0 ? session.reversePlaybackPreview : reversePlaybackPreview,
                (mask1 & 0x40000) != 0 ? session.frameKeepStep : frameKeepStep,
                (mask1 & 0x80000) != 0 ? session.deleteFrameSourceCount : deleteFrameSourceCount,
                (mask1 & 0x100000) != 0 ? session.remainingFrames : remainingFrames,
                (mask1 & 0x200000) != 0 ? session.deleteFrameLease : deleteFrameLease,
                (mask1 & 0x400000) != 0 ? session.inUnitResult : inUnitResult,
                (mask1 & 0x800000) != 0 ? session.extractAllFrames : extractAllFrames,
                (mask1 & 0x1000000) != 0 ? session.extractFrameFps : extractFrameFps,
                (mask1 & 0x2000000) != 0 ? session.outputImageFormat : outputImageFormat,
                (mask1 & 0x4000000) != 0 ? session.imageFormatInspection : imageFormatInspection,
                (mask1 & 0x8000000) != 0 ? session.imageSizeIntent : imageSizeIntent,
                (mask1 & 0x10000000) != 0 ? session.imageSizeAwaitingAnalysis : imageSizeAwaitingAnalysis,
                (mask1 & 0x20000000) != 0 ? session.imageDurationIntentMs : imageDurationIntentMs,
                (mask1 & 0x40000000) != 0 ? session.imageFrameDurationMs : imageFrameDurationMs,
                (mask1 & 0x80000000) != 0 ? session.imageBackgroundColorRgb : imageBackgroundColorRgb,
                (mask2 & 1) != 0 ? session.canvasBackgroundColorRgb : canvasBackgroundColorRgb,
                (mask2 & 2) != 0 ? session.textOverlays : textOverlays,
                (mask2 & 4) != 0 ? session.selectedTextOverlayId : selectedTextOverlayId,
                (mask2 & 8) != 0 ? session.nextTextOverlayId : nextTextOverlayId,
                (mask2 & 0x10) != 0 ? session.textOverlaySourceXPercent : textOverlaySourceXPercent,
                (mask2 & 0x20) != 0 ? session.textOverlaySourceYPercent : textOverlaySourceYPercent,
                (mask2 & 0x40) != 0 ? session.textOverlaySourceScalePercent : textOverlaySourceScalePercent,
                (mask2 & 0x80) != 0 ? session.textOverlayCanvasColorRgb : textOverlayCanvasColorRgb,
                (mask2 & 0x100) != 0 ? session.textOverlayCanvasAlphaPercent : textOverlayCanvasAlphaPercent,
                (mask2 & 0x200) != 0 ? session.cloudBatchRequestId : cloudBatchRequestId,
                (mask2 & 0x400) != 0 ? session.runState : runState,
                (mask2 & 0x800) != 0 ? session.pendingPublication : pendingPublication,
                (mask2 & 0x1000) != 0 ? session.mediaSplit : mediaSplit);
    }

    /**
     * The same parameters go to kotlin.jvm.internal.Intrinsics.checkNotNullParameter here as in the primary constructor, which hashCode relies
     * on.
     */
    public final ObbeMexSession copy(ToolId toolId, GifSameFrameProject sameFrameProject, boolean sameFrameCanUndo, boolean sameFrameCanRedo, GifSameFrameProject sameFrameTransactionProject, EditMode stage, SavedOutput savedOutput, ToolFeature activePart, List sourceFiles, ActionState sourcePreparationState, int activeSourceIndex, AiStickerStyle stickerStyle, String transparentBackgroundExpectedAccountNo, boolean transparentBackgroundMayBindAfterLogin, String outputBaseName, NamingMode outputNameSource, String outputSuffixSeparator, boolean includeOutputSuffix, Long trimSourceDurationMs, long trimStartMs, long trimDurationMs, int outputFps, int outputWidthPx, int outputHeightPx, boolean outputFpsUserEdited, boolean outputSizeUserEdited, boolean resizeKeepRatio, boolean resizeAspectRatioUserEdited, SizePreset compressPreset, long compressTargetBytes, GifCropPixelRect cropPixelRect, List watermarkRegions, Long selectedWatermarkRegionId, CropPreset cropAspectPreset, int circleRadiusPercent, GifGenType circleGenType, GifMediaFraming circleFraming, GifShapeTemplate shapeTemplate, GifLoopSettings gifLoop, int repeatCount, Long repeatMinimumDurationMs, int speedPercent, int colorRedChannelValue, int colorGreenChannelValue, int colorBlueChannelValue, int colorSaturationPercent, int colorContrastPercent, int colorBrightnessPercent, RotationMode transformMode, boolean reversePlaybackPreview, int frameKeepStep, int deleteFrameSourceCount, List remainingFrames, FrameFileLease deleteFrameLease, ExportState.ExportCompleted inUnitResult, boolean extractAllFrames, int extractFrameFps, OutputImageFormat outputImageFormat, GifJobState imageFormatInspection, GifImageSizeIntent imageSizeIntent, boolean imageSizeAwaitingAnalysis, Integer imageDurationIntentMs, int imageFrameDurationMs, Integer imageBackgroundColorRgb, Integer canvasBackgroundColorRgb, List textOverlays, Long selectedTextOverlayId, long nextTextOverlayId, int textOverlaySourceXPercent, int textOverlaySourceYPercent, int textOverlaySourceScalePercent, int textOverlayCanvasColorRgb, int textOverlayCanvasAlphaPercent, String cloudBatchRequestId, ExportState runState, LivePhotoPublisher pendingPublication, MediaSplitSettings mediaSplit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toolId, "toolId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stage, "stage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activePart, "activePart");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceFiles, "sourceFiles");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourcePreparationState, "sourcePreparationState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transparentBackgroundExpectedAccountNo, "transparentBackgroundExpectedAccountNo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outputBaseName, "outputBaseName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outputNameSource, "outputNameSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outputSuffixSeparator, "outputSuffixSeparator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compressPreset, "compressPreset");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropAspectPreset, "cropAspectPreset");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(circleGenType, "circleGenType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(circleFraming, "circleFraming");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shapeTemplate, "shapeTemplate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gifLoop, "gifLoop");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformMode, "transformMode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remainingFrames, "remainingFrames");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outputImageFormat, "outputImageFormat");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFormatInspection, "imageFormatInspection");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageSizeIntent, "imageSizeIntent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textOverlays, "textOverlays");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runState, "runState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaSplit, "mediaSplit");
        // Returns a new instance and leaves the receiver unchanged. Every field has to be passed
        // here; copy$default is the path that fills unchanged fields from the receiver.
        return new ObbeMexSession(toolId, sameFrameProject, sameFrameCanUndo, sameFrameCanRedo, sameFrameTransactionProject, stage, savedOutput, activePart, sourceFiles, sourcePreparationState, activeSourceIndex, stickerStyle, transparentBackgroundExpectedAccountNo, transparentBackgroundMayBindAfterLogin, outputBaseName, outputNameSource, outputSuffixSeparator, includeOutputSuffix, trimSourceDurationMs, trimStartMs, trimDurationMs, outputFps, outputWidthPx, outputHeightPx, outputFpsUserEdited, outputSizeUserEdited, resizeKeepRatio, resizeAspectRatioUserEdited, compressPreset, compressTargetBytes, cropPixelRect, watermarkRegions, selectedWatermarkRegionId, cropAspectPreset, circleRadiusPercent, circleGenType, circleFraming, shapeTemplate, gifLoop, repeatCount, repeatMinimumDurationMs, speedPercent, colorRedChannelValue, colorGreenChannelValue, colorBlueChannelValue, colorSaturationPercent, colorContrastPercent, colorBrightnessPercent, transformMode, reversePlaybackPreview, frameKeepStep, deleteFrameSourceCount, remainingFrames, deleteFrameLease, inUnitResult, extractAllFrames, extractFrameFps, outputImageFormat, imageFormatInspection, imageSizeIntent, imageSizeAwaitingAnalysis, imageDurationIntentMs, imageFrameDurationMs, imageBackgroundColorRgb, canvasBackgroundColorRgb, textOverlays, selectedTextOverlayId, nextTextOverlayId, textOverlaySourceXPercent, textOverlaySourceYPercent, textOverlaySourceScalePercent, textOverlayCanvasColorRgb, textOverlayCanvasAlphaPercent, cloudBatchRequestId, runState, pendingPublication, mediaSplit);
    }

    /**
     * Compares every field in declaration order and stops at the first difference. Reference
     * fields compared with != match only by identity. The rest go through Intrinsics.areEqual,
     * which treats two nulls as equal and otherwise calls equals, so lists compare element by
     * element. The fields compared must stay the same as those hashed in hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. The class is final, so
        // no subclass can change the comparison.
        if (!(other instanceof ObbeMexSession)) {
            return false;
        }
        ObbeMexSession that = (ObbeMexSession) other;
        if (this.toolId != that.toolId) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sameFrameProject, that.sameFrameProject)) return false;
        if (this.sameFrameCanUndo != that.sameFrameCanUndo) return false;
        if (this.sameFrameCanRedo != that.sameFrameCanRedo) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sameFrameTransactionProject, that.sameFrameTransactionProject)) return false;
        if (this.stage != that.stage) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.savedOutput, that.savedOutput)) return false;
        if (this.activePart != that.activePart) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sourceFiles, that.sourceFiles)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sourcePreparationState, that.sourcePreparationState)) return false;
        if (this.activeSourceIndex != that.activeSourceIndex) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stickerStyle, that.stickerStyle)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.transparentBackgroundExpectedAccountNo, that.transparentBackgroundExpectedAccountNo)) return false;
        if (this.transparentBackgroundMayBindAfterLogin != that.transparentBackgroundMayBindAfterLogin) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.outputBaseName, that.outputBaseName)) return false;
        if (this.outputNameSource != that.outputNameSource) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.outputSuffixSeparator, that.outputSuffixSeparator)) return false;
        if (this.includeOutputSuffix != that.includeOutputSuffix) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trimSourceDurationMs, that.trimSourceDurationMs)) return false;
        if (this.trimStartMs != that.trimStartMs) return false;
        if (this.trimDurationMs != that.trimDurationMs) return false;
        if (this.outputFps != that.outputFps) return false;
        if (this.outputWidthPx != that.outputWidthPx) return false;
        if (this.outputHeightPx != that.outputHeightPx) return false;
        if (this.outputFpsUserEdited != that.outputFpsUserEdited) return false;
        if (this.outputSizeUserEdited != that.outputSizeUserEdited) return false;
        if (this.resizeKeepRatio != that.resizeKeepRatio) return false;
        if (this.resizeAspectRatioUserEdited != that.resizeAspectRatioUserEdited) return false;
        if (this.compressPreset != that.compressPreset) return false;
        if (this.compressTargetBytes != that.compressTargetBytes) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cropPixelRect, that.cropPixelRect)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.watermarkRegions, that.watermarkRegions)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedWatermarkRegionId, that.selectedWatermarkRegionId)) return false;
        if (this.cropAspectPreset != that.cropAspectPreset) return false;
        if (this.circleRadiusPercent != that.circleRadiusPercent) return false;
        if (this.circleGenType != that.circleGenType) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.circleFraming, that.circleFraming)) return false;
        if (this.shapeTemplate != that.shapeTemplate) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gifLoop, that.gifLoop)) return false;
        if (this.repeatCount != that.repeatCount) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.repeatMinimumDurationMs, that.repeatMinimumDurationMs)) return false;
        if (this.speedPercent != that.speedPercent) return false;
        if (this.colorRedChannelValue != that.colorRedChannelValue) return false;
        if (this.colorGreenChannelValue != that.colorGreenChannelValue) return false;
        if (this.colorBlueChannelValue != that.colorBlueChannelValue) return false;
        if (this.colorSaturationPercent != that.colorSaturationPercent) return false;
        if (this.colorContrastPercent != that.colorContrastPercent) return false;
        if (this.colorBrightnessPercent != that.colorBrightnessPercent) return false;
        if (this.transformMode != that.transformMode) return false;
        if (this.reversePlaybackPreview != that.reversePlaybackPreview) return false;
        if (this.frameKeepStep != that.frameKeepStep) return false;
        if (this.deleteFrameSourceCount != that.deleteFrameSourceCount) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.remainingFrames, that.remainingFrames)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deleteFrameLease, that.deleteFrameLease)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.inUnitResult, that.inUnitResult)) return false;
        if (this.extractAllFrames != that.extractAllFrames) return false;
        if (this.extractFrameFps != that.extractFrameFps) return false;
        if (this.outputImageFormat != that.outputImageFormat) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageFormatInspection, that.imageFormatInspection)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageSizeIntent, that.imageSizeIntent)) return false;
        if (this.imageSizeAwaitingAnalysis != that.imageSizeAwaitingAnalysis) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageDurationIntentMs, that.imageDurationIntentMs)) return false;
        if (this.imageFrameDurationMs != that.imageFrameDurationMs) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageBackgroundColorRgb, that.imageBackgroundColorRgb)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.canvasBackgroundColorRgb, that.canvasBackgroundColorRgb)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.textOverlays, that.textOverlays)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedTextOverlayId, that.selectedTextOverlayId)) return false;
        if (this.nextTextOverlayId != that.nextTextOverlayId) return false;
        if (this.textOverlaySourceXPercent != that.textOverlaySourceXPercent) return false;
        if (this.textOverlaySourceYPercent != that.textOverlaySourceYPercent) return false;
        if (this.textOverlaySourceScalePercent != that.textOverlaySourceScalePercent) return false;
        if (this.textOverlayCanvasColorRgb != that.textOverlayCanvasColorRgb) return false;
        if (this.textOverlayCanvasAlphaPercent != that.textOverlayCanvasAlphaPercent) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cloudBatchRequestId, that.cloudBatchRequestId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.runState, that.runState)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pendingPublication, that.pendingPublication)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mediaSplit, that.mediaSplit)) return false;
        return true;
    }

    /**
     * Combines the same fields as equals in the same order, multiplying by 31 before each addition
     * and letting int overflow wrap. Nullable fields add 0 when null. List fields are hashed by
     * content, so a session used as a map key gets a different hash if one of its shared lists
     * changes afterwards.
     */
    @Override
    public int hashCode() {
        int result = this.toolId.hashCode();
        result = result * 31 + (this.sameFrameProject == null ? 0 : this.sameFrameProject.hashCode());
        result = result * 31 + Boolean.hashCode(this.sameFrameCanUndo);
        result = result * 31 + Boolean.hashCode(this.sameFrameCanRedo);
        result = result * 31 + (this.sameFrameTransactionProject == null ? 0 : this.sameFrameTransactionProject.hashCode());
        result = result * 31 + this.stage.hashCode();
        result = result * 31 + (this.savedOutput == null ? 0 : this.savedOutput.hashCode());
        result = result * 31 + this.activePart.hashCode();
        result = result * 31 + this.sourceFiles.hashCode();
        result = result * 31 + this.sourcePreparationState.hashCode();
        result = result * 31 + Integer.hashCode(this.activeSourceIndex);
        result = result * 31 + (this.stickerStyle == null ? 0 : this.stickerStyle.hashCode());
        result = result * 31 + this.transparentBackgroundExpectedAccountNo.hashCode();
        result = result * 31 + Boolean.hashCode(this.transparentBackgroundMayBindAfterLogin);
        result = result * 31 + this.outputBaseName.hashCode();
        result = result * 31 + this.outputNameSource.hashCode();
        result = result * 31 + this.outputSuffixSeparator.hashCode();
        result = result * 31 + Boolean.hashCode(this.includeOutputSuffix);
        result = result * 31 + (this.trimSourceDurationMs == null ? 0 : this.trimSourceDurationMs.hashCode());
        result = result * 31 + Long.hashCode(this.trimStartMs);
        result = result * 31 + Long.hashCode(this.trimDurationMs);
        result = result * 31 + Integer.hashCode(this.outputFps);
        result = result * 31 + Integer.hashCode(this.outputWidthPx);
        result = result * 31 + Integer.hashCode(this.outputHeightPx);
        result = result * 31 + Boolean.hashCode(this.outputFpsUserEdited);
        result = result * 31 + Boolean.hashCode(this.outputSizeUserEdited);
        result = result * 31 + Boolean.hashCode(this.resizeKeepRatio);
        result = result * 31 + Boolean.hashCode(this.resizeAspectRatioUserEdited);
        result = result * 31 + this.compressPreset.hashCode();
        result = result * 31 + Long.hashCode(this.compressTargetBytes);
        result = result * 31 + (this.cropPixelRect == null ? 0 : this.cropPixelRect.hashCode());
        result = result * 31 + (this.watermarkRegions == null ? 0 : this.watermarkRegions.hashCode());
        result = result * 31 + (this.selectedWatermarkRegionId == null ? 0 : this.selectedWatermarkRegionId.hashCode());
        result = result * 31 + this.cropAspectPreset.hashCode();
        result = result * 31 + Integer.hashCode(this.circleRadiusPercent);
        result = result * 31 + this.circleGenType.hashCode();
        result = result * 31 + this.circleFraming.hashCode();
        result = result * 31 + this.shapeTemplate.hashCode();
        result = result * 31 + this.gifLoop.hashCode();
        result = result * 31 + Integer.hashCode(this.repeatCount);
        result = result * 31 + (this.repeatMinimumDurationMs == null ? 0 : this.repeatMinimumDurationMs.hashCode());
        result = result * 31 + Integer.hashCode(this.speedPercent);
        result = result * 31 + Integer.hashCode(this.colorRedChannelValue);
        result = result * 31 + Integer.hashCode(this.colorGreenChannelValue);
        result = result * 31 + Integer.hashCode(this.colorBlueChannelValue);
        result = result * 31 + Integer.hashCode(this.colorSaturationPercent);
        result = result * 31 + Integer.hashCode(this.colorContrastPercent);
        result = result * 31 + Integer.hashCode(this.colorBrightnessPercent);
        result = result * 31 + this.transformMode.hashCode();
        result = result * 31 + Boolean.hashCode(this.reversePlaybackPreview);
        result = result * 31 + Integer.hashCode(this.frameKeepStep);
        result = result * 31 + Integer.hashCode(this.deleteFrameSourceCount);
        result = result * 31 + this.remainingFrames.hashCode();
        result = result * 31 + (this.deleteFrameLease == null ? 0 : this.deleteFrameLease.hashCode());
        result = result * 31 + (this.inUnitResult == null ? 0 : this.inUnitResult.hashCode());
        result = result * 31 + Boolean.hashCode(this.extractAllFrames);
        result = result * 31 + Integer.hashCode(this.extractFrameFps);
        result = result * 31 + this.outputImageFormat.hashCode();
        result = result * 31 + this.imageFormatInspection.hashCode();
        result = result * 31 + this.imageSizeIntent.hashCode();
        result = result * 31 + Boolean.hashCode(this.imageSizeAwaitingAnalysis);
        result = result * 31 + (this.imageDurationIntentMs == null ? 0 : this.imageDurationIntentMs.hashCode());
        result = result * 31 + Integer.hashCode(this.imageFrameDurationMs);
        result = result * 31 + (this.imageBackgroundColorRgb == null ? 0 : this.imageBackgroundColorRgb.hashCode());
        result = result * 31 + (this.canvasBackgroundColorRgb == null ? 0 : this.canvasBackgroundColorRgb.hashCode());
        result = result * 31 + this.textOverlays.hashCode();
        result = result * 31 + (this.selectedTextOverlayId == null ? 0 : this.selectedTextOverlayId.hashCode());
        result = result * 31 + Long.hashCode(this.nextTextOverlayId);
        result = result * 31 + Integer.hashCode(this.textOverlaySourceXPercent);
        result = result * 31 + Integer.hashCode(this.textOverlaySourceYPercent);
        result = result * 31 + Integer.hashCode(this.textOverlaySourceScalePercent);
        result = result * 31 + Integer.hashCode(this.textOverlayCanvasColorRgb);
        result = result * 31 + Integer.hashCode(this.textOverlayCanvasAlphaPercent);
        result = result * 31 + (this.cloudBatchRequestId == null ? 0 : this.cloudBatchRequestId.hashCode());
        result = result * 31 + this.runState.hashCode();
        result = result * 31 + (this.pendingPublication == null ? 0 : this.pendingPublication.hashCode());
        result = result * 31 + this.mediaSplit.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with lists printed through their own toString,
        // so the text grows with the number of sources, frames and overlays.
        return "ObbeMexSession(toolId=" + this.toolId + ", sameFrameProject=" + this.sameFrameProject + ", sameFrameCanUndo=" + this.sameFrameCanUndo + ", sameFrameCanRedo=" + this.sameFrameCanRedo + ", sameFrameTransactionProject=" + this.sameFrameTransactionProject + ", stage=" + this.stage + ", savedOutput=" + this.savedOutput + ", activePart=" + this.activePart + ", sourceFiles=" + this.sourceFiles + ", sourcePreparationState=" + this.sourcePreparationState + ", activeSourceIndex=" + this.activeSourceIndex + ", stickerStyle=" + this.stickerStyle + ", transparentBackgroundExpectedAccountNo=" + this.transparentBackgroundExpectedAccountNo + ", transparentBackgroundMayBindAfterLogin=" + this.transparentBackgroundMayBindAfterLogin + ", outputBaseName=" + this.outputBaseName + ", outputNameSource=" + this.outputNameSource + ", outputSuffixSeparator=" + this.outputSuffixSeparator + ", includeOutputSuffix=" + this.includeOutputSuffix + ", trimSourceDurationMs=" + this.trimSourceDurationMs + ", trimStartMs=" + this.trimStartMs + ", trimDurationMs=" + this.trimDurationMs + ", outputFps=" + this.outputFps + ", outputWidthPx=" + this.outputWidthPx + ", outputHeightPx=" + this.outputHeightPx + ", outputFpsUserEdited=" + this.outputFpsUserEdited + ", outputSizeUserEdited=" + this.outputSizeUserEdited + ", resizeKeepRatio=" + this.resizeKeepRatio + ", resizeAspectRatioUserEdited=" + this.resizeAspectRatioUserEdited + ", compressPreset=" + this.compressPreset + ", compressTargetBytes=" + this.compressTargetBytes + ", cropPixelRect=" + this.cropPixelRect + ", watermarkRegions=" + this.watermarkRegions + ", selectedWatermarkRegionId=" + this.selectedWatermarkRegionId + ", cropAspectPreset=" + this.cropAspectPreset + ", circleRadiusPercent=" + this.circleRadiusPercent + ", circleGenType=" + this.circleGenType + ", circleFraming=" + this.circleFraming + ", shapeTemplate=" + this.shapeTemplate + ", gifLoop=" + this.gifLoop + ", repeatCount=" + this.repeatCount + ", repeatMinimumDurationMs=" + this.repeatMinimumDurationMs + ", speedPercent=" + this.speedPercent + ", colorRedChannelValue=" + this.colorRedChannelValue + ", colorGreenChannelValue=" + this.colorGreenChannelValue + ", colorBlueChannelValue=" + this.colorBlueChannelValue + ", colorSaturationPercent=" + this.colorSaturationPercent + ", colorContrastPercent=" + this.colorContrastPercent + ", colorBrightnessPercent=" + this.colorBrightnessPercent + ", transformMode=" + this.transformMode + ", reversePlaybackPreview=" + this.reversePlaybackPreview + ", frameKeepStep=" + this.frameKeepStep + ", deleteFrameSourceCount=" + this.deleteFrameSourceCount + ", remainingFrames=" + this.remainingFrames + ", deleteFrameLease=" + this.deleteFrameLease + ", inUnitResult=" + this.inUnitResult + ", extractAllFrames=" + this.extractAllFrames + ", extractFrameFps=" + this.extractFrameFps + ", outputImageFormat=" + this.outputImageFormat + ", imageFormatInspection=" + this.imageFormatInspection + ", imageSizeIntent=" + this.imageSizeIntent + ", imageSizeAwaitingAnalysis=" + this.imageSizeAwaitingAnalysis + ", imageDurationIntentMs=" + this.imageDurationIntentMs + ", imageFrameDurationMs=" + this.imageFrameDurationMs + ", imageBackgroundColorRgb=" + this.imageBackgroundColorRgb + ", canvasBackgroundColorRgb=" + this.canvasBackgroundColorRgb + ", textOverlays=" + this.textOverlays + ", selectedTextOverlayId=" + this.selectedTextOverlayId + ", nextTextOverlayId=" + this.nextTextOverlayId + ", textOverlaySourceXPercent=" + this.textOverlaySourceXPercent + ", textOverlaySourceYPercent=" + this.textOverlaySourceYPercent + ", textOverlaySourceScalePercent=" + this.textOverlaySourceScalePercent + ", textOverlayCanvasColorRgb=" + this.textOverlayCanvasColorRgb + ", textOverlayCanvasAlphaPercent=" + this.textOverlayCanvasAlphaPercent + ", cloudBatchRequestId=" + this.cloudBatchRequestId + ", runState=" + this.runState + ", pendingPublication=" + this.pendingPublication + ", mediaSplit=" + this.mediaSplit + ")";
    }

    /**
     * Plain accessors follow. Each returns its field without copying or defaulting, so list
     * getters hand out the stored list itself.
     */
    public final int getTextOverlayCanvasColorRgb() {
        return textOverlayCanvasColorRgb;
    }
    public final int getTextOverlayCanvasAlphaPercent() {
        return textOverlayCanvasAlphaPercent;
    }
    public final int getTextOverlaySourceXPercent() {
        return textOverlaySourceXPercent;
    }
    public final int getTextOverlaySourceYPercent() {
        return textOverlaySourceYPercent;
    }
    public final int getTextOverlaySourceScalePercent() {
        return textOverlaySourceScalePercent;
    }
    public final int getOutputHeightPx() {
        return outputHeightPx;
    }
    public final boolean isResizeKeepRatio() {
        return resizeKeepRatio;
    }
    public final int getColorRedChannelValue() {
        return colorRedChannelValue;
    }
    public final int getColorGreenChannelValue() {
        return colorGreenChannelValue;
    }
    public final int getColorBlueChannelValue() {
        return colorBlueChannelValue;
    }
    public final int getColorSaturationPercent() {
        return colorSaturationPercent;
    }
    public final int getColorContrastPercent() {
        return colorContrastPercent;
    }
    public final int getColorBrightnessPercent() {
        return colorBrightnessPercent;
    }


    public final boolean isTransparentBackgroundMayBindAfterLogin() {
        return this.transparentBackgroundMayBindAfterLogin;
    }

    public final String getOutputBaseName() {
        return this.outputBaseName;
    }

    public final Long getTrimSourceDurationMs() {
        return this.trimSourceDurationMs;
    }

    public final boolean isOutputSizeUserEdited() {
        return this.outputSizeUserEdited;
    }

    public final GifCropPixelRect getCropPixelRect() {
        return this.cropPixelRect;
    }

    public final CropPreset getCropAspectPreset() {
        return this.cropAspectPreset;
    }

    public final GifGenType getCircleGenType() {
        return this.circleGenType;
    }

    public final GifLoopSettings getGifLoop() {
        return this.gifLoop;
    }

    public final boolean isReversePlaybackPreview() {
        return this.reversePlaybackPreview;
    }

    public final ActionState getSourcePreparationState() {
        return this.sourcePreparationState;
    }

    public final boolean isOutputFpsUserEdited() {
        return this.outputFpsUserEdited;
    }

    public final ToolFeature getActivePart() {
        return this.activePart;
    }

    public final List<GifWatermarkRegion> getWatermarkRegions() {
        return this.watermarkRegions;
    }

    public final GifMediaFraming getCircleFraming() {
        return this.circleFraming;
    }

    public final boolean isIncludeOutputSuffix() {
        return this.includeOutputSuffix;
    }

    public final AiStickerStyle getStickerStyle() {
        return this.stickerStyle;
    }

    public final NamingMode getOutputNameSource() {
        return this.outputNameSource;
    }

    public final int getCircleRadiusPercent() {
        return this.circleRadiusPercent;
    }

    public final SizePreset getCompressPreset() {
        return this.compressPreset;
    }

    public final String getOutputSuffixSeparator() {
        return this.outputSuffixSeparator;
    }

    public final GifSameFrameProject getSameFrameTransactionProject() {
        return this.sameFrameTransactionProject;
    }

    public final int getOutputWidthPx() {
        return this.outputWidthPx;
    }

    public final int getOutputFps() {
        return this.outputFps;
    }

    public final long getTrimDurationMs() {
        return this.trimDurationMs;
    }

    /**
     * Computed on each call rather than stored, for example start 200 plus length 4800 gives 5000.
     * isTrimInvalid compares this end against the source length.
     */
    public final long getTrimEndMs() {
        return this.trimStartMs + this.trimDurationMs;
    }

    public final List<GifSourceFile> getSourceFiles() {
        return this.sourceFiles;
    }

    public final ExportState.ExportCompleted getInUnitResult() {
        return this.inUnitResult;
    }

    public final boolean isExtractAllFrames() {
        return this.extractAllFrames;
    }

    public final ToolId getToolId() {
        return this.toolId;
    }

    /**
     * Framing counts only while isEditing holds and circleFraming differs by equals from
     * FramingUtils.getDefaultFraming().
     */
    public final boolean isFramingApplied() {
        return isEditing() && !kotlin.jvm.internal.Intrinsics.areEqual(this.circleFraming, FramingUtils.getDefaultFraming());
    }

    public final List<GifExtractedFrame> getRemainingFrames() {
        return this.remainingFrames;
    }

    public final Long getSelectedWatermarkRegionId() {
        return this.selectedWatermarkRegionId;
    }

    public final Integer getCanvasBackgroundColorRgb() {
        return this.canvasBackgroundColorRgb;
    }

    public final long getTrimStartMs() {
        return this.trimStartMs;
    }

    public final int getImageFrameDurationMs() {
        return this.imageFrameDurationMs;
    }

    public final Integer getImageBackgroundColorRgb() {
        return this.imageBackgroundColorRgb;
    }

    public final Long getSelectedTextOverlayId() {
        return this.selectedTextOverlayId;
    }

    public final RotationMode getTransformMode() {
        return this.transformMode;
    }

    public final boolean isResizeAspectRatioUserEdited() {
        return this.resizeAspectRatioUserEdited;
    }

    public final String getTransparentBackgroundExpectedAccountNo() {
        return this.transparentBackgroundExpectedAccountNo;
    }

    public final EditMode getStage() {
        return this.stage;
    }

    public final String getCloudBatchRequestId() {
        return this.cloudBatchRequestId;
    }

    public final List<GifTextOverlay> getTextOverlays() {
        return this.textOverlays;
    }

    public final int getSpeedPercent() {
        return this.speedPercent;
    }

    public final GifShapeTemplate getShapeTemplate() {
        return this.shapeTemplate;
    }

    public final long getCompressTargetBytes() {
        return this.compressTargetBytes;
    }

    public final int getRepeatCount() {
        return this.repeatCount;
    }

    public final int getActiveSourceIndex() {
        return this.activeSourceIndex;
    }

    public final int getExtractFrameFps() {
        return this.extractFrameFps;
    }

    public final Long getRepeatMinimumDurationMs() {
        return this.repeatMinimumDurationMs;
    }

    public final int getDeleteFrameSourceCount() {
        return this.deleteFrameSourceCount;
    }

    public final Integer getImageDurationIntentMs() {
        return this.imageDurationIntentMs;
    }

    public final boolean isImageSizeAwaitingAnalysis() {
        return this.imageSizeAwaitingAnalysis;
    }

    public final GifImageSizeIntent getImageSizeIntent() {
        return this.imageSizeIntent;
    }

    public final MediaSplitSettings getMediaSplit() {
        return this.mediaSplit;
    }

    public final long getNextTextOverlayId() {
        return this.nextTextOverlayId;
    }

    public final OutputImageFormat getOutputImageFormat() {
        return this.outputImageFormat;
    }

    public final LivePhotoPublisher getPendingPublication() {
        return this.pendingPublication;
    }

    /** The run state under the name the Kotlin parts and screens read (session.exportState). */
    public final ExportState getExportState() {
        return this.runState;
    }

    /**
     * Returns the same field as getExportState.
     */
    public final ExportState getRunState() {
        return this.runState;
    }

    public final GifSameFrameProject getSameFrameProject() {
        return this.sameFrameProject;
    }

    /**
     * Runs three tests in order: the local-path test for media source kinds, the inclusive count
     * bounds, and the per-source support test. The first failure returns false.
     */
    public final boolean areSourcesValid(GifToolSpec tool) {
        // Starts as true, so tools whose source kind is not in ProjectAdjustments.getMediaTypes()
        // skip the local-path test entirely.
        boolean hasValidLocalReference = true;
        if (ProjectAdjustments.getMediaTypes().contains(tool.getSourceKind())) {
            List sourceFilesList = this.sourceFiles;
            // For media source kinds, every source needs a non-null getLocalPath(), and the loop
            // stops at the first one without it.
            if (!sourceFilesList.isEmpty()) {
                Iterator iterator = sourceFilesList.iterator();
                while (iterator.hasNext()) {
                    GifSourceFile sourceFile = (GifSourceFile) iterator.next();
                    if (sourceFile.getLocalPath() == null) {
                        hasValidLocalReference = false;
                        break;
                    }
                }
            }
        }
        // The bounds are inclusive. With a minimum of 1 and a maximum of 3, two sources pass while
        // zero or four fail. An empty list passes only when the minimum is 0 or below.
        if (this.sourceFiles.size() < tool.getMinInputCount() || this.sourceFiles.size() > tool.getMaxInputCount() || !hasValidLocalReference) {
            return false;
        }
        List sourceFilesList2 = this.sourceFiles;
        // Once the count test has passed, an empty list has no source left to test.
        if (sourceFilesList2.isEmpty()) {
            return true;
        }
        Iterator iterator2 = sourceFilesList2.iterator();
        while (iterator2.hasNext()) {
            GifSourceFile sourceFile2 = (GifSourceFile) iterator2.next();
            // isSourceSupported$default is called with its third argument left to its default. The
            // first unsupported source ends the scan with false.
            if (!GifEditUtils.isSourceSupported$default(tool, sourceFile2, null, 2, null)) {
                return false;
            }
        }
        return true;
    }

    /**
     * For example, with 10 source frames and 7 remaining this is true. It is false with 10 and 10,
     * and false with 10 and 0, since at least one frame has to remain.
     */
    public final boolean hasExcessDeleteFrames() {
        return this.deleteFrameSourceCount > this.remainingFrames.size() && !this.remainingFrames.isEmpty();
    }

    public final GifJobState getImageFormatInspection() {
        return this.imageFormatInspection;
    }

    /**
     * Returns true as soon as any of the six values differs from its neutral value, for example
     * contrast 5 with everything else neutral.
     */
    public final boolean hasColorChanges() {
        return this.colorRedChannelValue != 128 || this.colorGreenChannelValue != 128 || this.colorBlueChannelValue != 128 || this.colorSaturationPercent != 0 || this.colorContrastPercent != 0 || this.colorBrightnessPercent != 0;
    }

    /**
     * Returns null when getValidationError reports any issue, so a job exists only for a session
     * that passes the whole chain. buildRunPlan itself does not validate.
     */
    public final ObbeMexJob createRunPlan(GifToolSpec tool) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tool, "tool");
        if (!isValid(tool)) {
            return null;
        }
        return buildRunPlan(tool);
    }

    /**
     * Builds the job from this session and the tool. It first builds any same-frame plan, then the
     * per-source lists, naming, trim and size, the output intent, the watermark rects and the text
     * overlays.
     */
    public final ObbeMexJob buildRunPlan(GifToolSpec tool) {
        GifSameFramePlan plan;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tool, "tool");
        GifSameFrameProject sameFrameProject = this.sameFrameProject;
        if (sameFrameProject != null) {
            // throwOnFailure throws when createPlan$default returned a failure, so calling
            // buildRunPlan directly on a session whose plan cannot be built throws instead of
            // returning.
            Object planResult = GifSameFrameSupportKt.createPlan$default(sameFrameProject, false, null, 6, null);
            kotlin.ResultKt.throwOnFailure(planResult);
            plan = (GifSameFramePlan) planResult;
        } else {
            plan = null;
        }
        // The job's tool kind comes from the GifToolSpec argument, not from this.toolId.
        ToolId toolId = tool.getMediaKind();
        List sourceFiles = this.sourceFiles;
        // Each per-source list below is built in sourceFiles order with one entry per source, so
        // index i of every list describes sourceFiles.get(i). collectionSizeOrDefault only
        // presizes the list.
        ArrayList inputPaths = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sourceFiles, 10));
        for (Object sourceFile : sourceFiles) {
            inputPaths.add(((GifSourceFile) sourceFile).getLocalPathOrUri());
        }
        ArrayList inputPlayableUris = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sourceFiles, 10));
        for (Object sourceFile : sourceFiles) {
            // OriginalImage tools get an empty string instead of a playable URI, which keeps this
            // list the same length as the others.
            inputPlayableUris.add(tool.getSourceKind() == SourceKind.OriginalImage ? "" : ((GifSourceFile) sourceFile).getPlayableUri());
        }
        ArrayList inputSizeBytes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sourceFiles, 10));
        for (Object sourceFile : sourceFiles) {
            inputSizeBytes.add(((GifSourceFile) sourceFile).getSizeBytes());
        }
        ArrayList inputSourceVersions = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sourceFiles, 10));
        for (Object sourceFile : sourceFiles) {
            inputSourceVersions.add(((GifSourceFile) sourceFile).getSourceVersion());
        }
        ArrayList inputResourceLocators = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sourceFiles, 10));
        for (Object sourceFile : sourceFiles) {
            GifSourceFile source = (GifSourceFile) sourceFile;
            LivePhotoResource resource = source.getLivePhotoResource();
            // Sources without a live-photo resource add null so the list stays aligned. A locator
            // pairs the source URI, its resource and its getContentSha256() value.
            inputResourceLocators.add(resource != null ? new MediaEditInputResourceLocator(source.getUri(), resource, source.getContentSha256()) : null);
        }
        // The locators are only kept when at least one source has a live photo resource.
        List resourceLocators = null;
        for (Object locator : inputResourceLocators) {
            if (locator != null) {
                resourceLocators = inputResourceLocators;
                break;
            }
        }
        // For example, with three sources where only the second has a resource, the job gets
        // [null, locator, null]; when none has a resource it gets an empty list rather than three
        // nulls.
        List livePhotoResources = resourceLocators == null ? kotlin.collections.CollectionsKt.emptyList() : resourceLocators;
        ArrayList inputTitles = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sourceFiles, 10));
        for (Object sourceFile : sourceFiles) {
            // RenameFile titles come from ProjectAdjustments.displayName; every other tool uses
            // getTitle().
            inputTitles.add(tool.getMediaKind() == ToolId.RenameFile ? ProjectAdjustments.displayName((GifSourceFile) sourceFile) : ((GifSourceFile) sourceFile).getTitle());
        }
        String outputBaseName = this.outputBaseName;
        // The suffix is empty for RenameFile or when includeOutputSuffix is false.
        // resolveOutputName looks only at the first source.
        String outputSuffix = resolveOutputSuffix(tool);
        String outputSuffixSeparator = this.outputSuffixSeparator;
        String outputName = resolveOutputName(tool);
        long trimStartMs = this.trimStartMs;
        Long trimSourceDurationMs = this.trimSourceDurationMs;
        long trimDurationMs;
        // For example, with trimSourceDurationMs null or 8000, the stored trimDurationMs is sent.
        // Only a known length of exactly 0 on a TrimRange tool sends Long.MAX_VALUE.
        if (trimSourceDurationMs == null || trimSourceDurationMs.longValue() != 0L || !tool.getCapabilityList().contains(ToolFeature.TrimRange)) {
            trimDurationMs = this.trimDurationMs;
        } else {
            trimDurationMs = Long.MAX_VALUE;
        }
        // A same-frame plan overrides the session's fps, width and height; without a plan, the
        // stored values go to the job.
        int outputFps = plan != null ? plan.getFps() : this.outputFps;
        int outputWidth = plan != null ? plan.getWidth() : this.outputWidthPx;
        int outputHeight = plan != null ? plan.getHeight() : this.outputHeightPx;
        GifOutputIntent outputIntent;
        // The plan's render spec is used when it exists. When there is no plan, or toRenderSpec
        // returns null, GifOutputResolver.buildOutputSpec derives the intent from this session and
        // the tool.
        if (plan == null || (outputIntent = GifSameFrameSupportKt.toRenderSpec(plan)) == null) {
            outputIntent = GifOutputResolver.buildOutputSpec(this, tool);
        }
        // The same-frame project sent to the job comes from GifSameFrameEditKt.toSnapshot(this),
        // not from the sameFrameProject field, and is null when there is no snapshot.
        GifSameFrameSnapshot snapshot = GifSameFrameEditKt.toSnapshot(this);
        GifSameFrameProject sameFrameSnapshot = snapshot != null ? snapshot.getProject() : null;
        List watermarkRegions = this.watermarkRegions;
        // Null regions become an empty list here, so the job never receives a null rect list.
        if (watermarkRegions == null) {
            watermarkRegions = kotlin.collections.CollectionsKt.emptyList();
        }
        ArrayList watermarkRects = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(watermarkRegions, 10));
        for (Object region : watermarkRegions) {
            watermarkRects.add(((GifWatermarkRegion) region).getRect());
        }
        // Overlays are sanitised before scaling. Scaling uses outputWidthPx and outputHeightPx
        // even when a same-frame plan set other output dimensions above. For example, seven
        // overlays yield at most five, and fewer if some are blank.
        List limitedOverlays = kotlin.collections.CollectionsKt.take(this.textOverlays, 5);
        ArrayList scaledOverlays = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(limitedOverlays, 10));
        for (Object overlay : limitedOverlays) {
            scaledOverlays.add(TextOverlayMeasureKt.scaleOverlay(TextOverlayMeasureKt.sanitizeOverlay((GifTextOverlay) overlay), this.outputWidthPx, this.outputHeightPx));
        }
        ArrayList textOverlays = new ArrayList();
        Iterator iterator = scaledOverlays.iterator();
        while (iterator.hasNext()) {
            Object overlay = iterator.next();
            // Overlays that StringsKt.isBlank accepts are dropped after sanitising and scaling.
            // getValidationError applies the same test, after sanitising, to the same kotlin.collections.CollectionsKt.take
            // selection made above.
            if (!kotlin.text.StringsKt.isBlank(((GifTextOverlay) overlay).getContent())) {
                textOverlays.add(overlay);
            }
        }
        // Of the overlay settings, only the canvas alpha goes through RangesKt.coerceIn with 0 and 100.
        // Position, scale and canvas color are passed as stored.
        int textOverlayCanvasAlphaPercent = kotlin.ranges.RangesKt.coerceIn(this.textOverlayCanvasAlphaPercent, 0, 100);
        // Arguments are positional and have to follow ObbeMexJob's parameter order. The trailing
        // literals fill job fields that this session does not supply.
        return new ObbeMexJob(toolId, inputPaths, inputPlayableUris, inputSizeBytes, inputSourceVersions, inputTitles, outputBaseName, outputSuffix, outputSuffixSeparator, outputName, trimStartMs, trimDurationMs, outputFps, outputWidth, outputHeight, outputIntent, this.compressPreset, this.compressTargetBytes, this.cropPixelRect, watermarkRects, this.cropAspectPreset, this.circleRadiusPercent, this.circleGenType, this.circleFraming, this.shapeTemplate, this.speedPercent, this.colorRedChannelValue, this.colorGreenChannelValue, this.colorBlueChannelValue, this.colorSaturationPercent, this.colorContrastPercent, this.colorBrightnessPercent, this.transformMode, this.frameKeepStep, this.remainingFrames, this.extractAllFrames, this.extractFrameFps, this.outputImageFormat, this.imageFrameDurationMs, this.imageBackgroundColorRgb, this.canvasBackgroundColorRgb, textOverlays, this.textOverlaySourceXPercent, this.textOverlaySourceYPercent, this.textOverlaySourceScalePercent, this.textOverlayCanvasColorRgb, textOverlayCanvasAlphaPercent, sameFrameSnapshot, 0, null, null, this.repeatCount, this.repeatMinimumDurationMs, livePhotoResources, null, null, 0, 13041664, null);
    }

    /**
     * The sources a run of tool takes, as indices into sourceFiles: the session keeps no narrower
     * choice of its own, so this is null, every source (a provider's sourceIndices narrow it); a
     * tool without sources keeps its job.
     */
    public final List<Integer> selectedSources(GifToolSpec tool) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tool, "tool");
        return null;
    }

    /** The sources a batch run takes for selection, in the session's order. */
    public final List<GifSourceFile> buildRunSources(app.gif.editor.SourceSelection selection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selection, "selection");
        // Returns a new ArrayList on each call, so callers can change it without touching
        // sourceFiles. selection is only checked for null and does not filter the result.
        return new java.util.ArrayList<GifSourceFile>(this.sourceFiles);
    }

    public final boolean isValid(GifToolSpec tool) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tool, "tool");
        // Valid means getValidationError found no issue; any test in that chain, including the
        // final hasEffectiveChange, can make this false.
        return getValidationError(tool) == null;
    }

    /**
     * Checks run in a fixed order and the first failure is returned, so the order decides which
     * issue the caller sees. For example, with sources still being prepared and none present yet,
     * PreparingSources is returned before MissingSources is reached. Null means the session can
     * run.
     */
    public final GifRunUnavailableIssue getValidationError(GifToolSpec tool) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tool, "tool");
        // A tool that cannot run on this platform is reported before any session state is read.
        if (!tool.isExecutionSupported()) {
            return GifRunUnavailableIssue.PlatformUnavailable;
        }
        ActionState preparationState = this.sourcePreparationState;
        if (preparationState instanceof ActionState.Selecting || preparationState instanceof ActionState.PreparingRequest) {
            return GifRunUnavailableIssue.PreparingSources;
        }
        if (preparationState instanceof ActionState.Failed) {
            return GifRunUnavailableIssue.SourceUnavailable;
        }
        // The count tests come before areSourcesValid, which tests the counts again. A later
        // SourceUnavailable from that call therefore comes from a missing local path or an
        // unsupported source.
        if (this.sourceFiles.size() < tool.getMinInputCount()) {
            return GifRunUnavailableIssue.MissingSources;
        }
        if (this.sourceFiles.size() > tool.getMaxInputCount()) {
            return GifRunUnavailableIssue.TooManySources;
        }
        if (!areSourcesValid(tool)) {
            return GifRunUnavailableIssue.SourceUnavailable;
        }
        GifSameFrameProject project = this.sameFrameProject;
        // A same-frame project needs at least 2 instances.
        if (project != null && project.getInstances().size() < 2) {
            return GifRunUnavailableIssue.SameFrameSourcesRequired;
        }
        if (project != null) {
            // All instances are scanned for Pending before any is scanned for Unavailable, so
            // instances [Unavailable, Pending] give ReadingSourceInfo.
            Iterator iterator = project.getInstances().iterator();
            while (iterator.hasNext()) {
                if (((GifSameFrameInstance) iterator.next()).getStatus() == GifSameFrameSourceStatus.Pending) {
                    return GifRunUnavailableIssue.ReadingSourceInfo;
                }
            }
        }
        if (project != null) {
            Iterator iterator = project.getInstances().iterator();
            while (iterator.hasNext()) {
                if (((GifSameFrameInstance) iterator.next()).getStatus() == GifSameFrameSourceStatus.Unavailable) {
                    return GifRunUnavailableIssue.SourceUnavailable;
                }
            }
        }
        if (project != null) {
            int fps = project.getOutput().getCustomFpsOrDefault();
            // Valid fps is 1 to 30 inclusive: 30 passes, while 0 and 31 fail. The same bounds
            // apply to extractFrameFps and outputFps below.
            if (1 > fps || fps >= 31) {
                return GifRunUnavailableIssue.InvalidFps;
            }
        }
        // Any entry from getSizeLimits fails here. For a project without a custom width, that list
        // is empty.
        if (project != null && !getSizeLimits(tool).isEmpty()) {
            return GifRunUnavailableIssue.InvalidSize;
        }
        if (project != null) {
            Long customDurationMs = project.getCustomDurationMs();
            if (customDurationMs != null) {
                long durationMs = customDurationMs.longValue();
                // A custom duration has to lie in 100 to 60000 ms inclusive: 60000 passes, while
                // 99 and 60001 fail. Null means no custom duration and passes.
                if (!(100L <= durationMs && durationMs < 60001L)) {
                    return GifRunUnavailableIssue.InvalidTrimRange;
                }
            }
        }
        // Apart from the custom duration, a project whose longest source runs past 60000 ms is
        // rejected.
        if (project != null && GifSameFrameSupportKt.maxSourceDuration(project) > 60000L) {
            return GifRunUnavailableIssue.SameFrameDurationTooLong;
        }
        // The plan is built with the same arguments buildRunPlan uses, and its result is tested
        // with F4.n_2.g; a true result gives SourceInfoFailed.
        if (project != null && F4.n_2.g(GifSameFrameSupportKt.createPlan$default(project, false, null, 6, null))) {
            return GifRunUnavailableIssue.SourceInfoFailed;
        }
        if (tool.getCapabilityList().contains(ToolFeature.GifLoop) && this.gifLoop.getMode() == null) {
            return GifRunUnavailableIssue.InvalidLoopCount;
        }
        if (tool.getCapabilityList().contains(ToolFeature.RepeatCount)) {
            Long minimumDurationMs = this.repeatMinimumDurationMs;
            // Null passes; 0 and negative values fail.
            if (minimumDurationMs != null && minimumDurationMs.longValue() <= 0L) {
                return GifRunUnavailableIssue.InvalidRepeatDuration;
            }
        }
        // This is the same StringsKt.isBlank test that buildOutputNames uses before substituting "-".
        // Preview names can therefore exist for a base name that is rejected here.
        if (kotlin.text.StringsKt.isBlank(this.outputBaseName)) {
            return GifRunUnavailableIssue.OutputNameRequired;
        }
        // Tools with TrimRange and a source length that is unknown or positive need a trim length
        // of at least 10 ms. A source known to be 0 ms long skips this test.
        if (usesTrimRange(tool) && !hasMinimumTrimDuration()) {
            return GifRunUnavailableIssue.InvalidTrimRange;
        }
        // Only the overlays selected by kotlin.collections.CollectionsKt.take(textOverlays, 5) count, the same selection
        // buildRunPlan uses.
        if (ObbeMexSupportKt.getTextTools().contains(tool.getMediaKind())) {
            boolean hasText = false;
            for (Object overlay : kotlin.collections.CollectionsKt.take(this.textOverlays, 5)) {
                // Only the content is tested, after sanitizeOverlay, so one overlay with any
                // non-blank text is enough.
                if (!kotlin.text.StringsKt.isBlank(TextOverlayMeasureKt.sanitizeOverlay((GifTextOverlay) overlay).getContent())) {
                    hasText = true;
                    break;
                }
            }
            if (!hasText) {
                return GifRunUnavailableIssue.TextRequired;
            }
        }
        // The three DeleteFrames checks run in this order: frames not yet read, no frame left,
        // nothing deleted. For example, a 10-frame source with 10 remaining gives
        // DeleteFramesRequired, and with 0 remaining it gives KeepOneFrame.
        if (tool.getMediaKind() == ToolId.DeleteFrames && this.deleteFrameSourceCount == 0) {
            return GifRunUnavailableIssue.ReadingFrames;
        }
        if (tool.getMediaKind() == ToolId.DeleteFrames && this.remainingFrames.isEmpty()) {
            return GifRunUnavailableIssue.KeepOneFrame;
        }
        if (tool.getMediaKind() == ToolId.DeleteFrames && !hasExcessDeleteFrames()) {
            return GifRunUnavailableIssue.DeleteFramesRequired;
        }
        if (tool.getMediaKind() == ToolId.ExtractFrames && !this.extractAllFrames) {
            int fps = this.extractFrameFps;
            if (1 > fps || fps >= 31) {
                return GifRunUnavailableIssue.InvalidFps;
            }
        }
        // Resize tools fail on any dimension issue from getSizeLimits, whether for width or
        // height.
        if (isResizeTool(tool) && !getSizeLimits(tool).isEmpty()) {
            return GifRunUnavailableIssue.InvalidSize;
        }
        // hasOutputSettingsTool reads only the tool argument, while hasGifOutputSettings also
        // reads this.toolId. The fps test runs only when both hold.
        if (hasOutputSettingsTool(tool) && hasGifOutputSettings(tool)) {
            int fps = this.outputFps;
            if (1 > fps || fps >= 31) {
                return GifRunUnavailableIssue.InvalidFps;
            }
        }
        // Any fps failure that isOutputSizeValid could report was already returned above as
        // InvalidFps, since its fps test needs the same hasGifOutputSettings condition. A false
        // result here therefore comes from getSizeLimits.
        if (hasOutputSettingsTool(tool) && !isOutputSizeValid(tool)) {
            return GifRunUnavailableIssue.InvalidSize;
        }
        // Null regions are reported first as still being read; the empty and over-5 tests follow.
        if (tool.getMediaKind() == ToolId.RemoveWatermark && this.watermarkRegions == null) {
            return GifRunUnavailableIssue.ReadingSourceInfo;
        }
        if (tool.getMediaKind() == ToolId.RemoveWatermark) {
            Collection regions = this.watermarkRegions;
            if (regions == null || regions.isEmpty()) {
                return GifRunUnavailableIssue.WatermarkRegionRequired;
            }
        }
        if (tool.getMediaKind() == ToolId.RemoveWatermark) {
            List regions = this.watermarkRegions;
            // For example, 6 regions fail and 5 pass; null counts as 0 here but was already
            // reported above.
            if ((regions != null ? regions.size() : 0) > 5) {
                return GifRunUnavailableIssue.TooManyWatermarkRegions;
            }
        }
        // Failed is tested before Ready, so a failed inspection is not reported as still reading.
        if (tool.getMediaKind() == ToolId.ChangeImageFormat && this.imageFormatInspection instanceof GifJobState.Failed) {
            return GifRunUnavailableIssue.FormatReadFailed;
        }
        if (tool.getMediaKind() == ToolId.ChangeImageFormat && !(this.imageFormatInspection instanceof GifJobState.Ready)) {
            return GifRunUnavailableIssue.ReadingFormat;
        }
        // Only reached with a Ready inspection; the chosen format has to differ from the source's
        // extension.
        if (tool.getMediaKind() == ToolId.ChangeImageFormat && !isOutputFormatChanged()) {
            return GifRunUnavailableIssue.DifferentFormatRequired;
        }
        // The last test asks whether the settings would change anything. Null is returned only
        // when every earlier test and this one pass.
        return !hasEffectiveChange(tool) ? GifRunUnavailableIssue.NoEffectiveChange : null;
    }

    public final boolean hasEffectiveChange(GifToolSpec tool) {
        // Tool kinds without a case here count as changed.
        switch (tool.getMediaKind()) {
            case ChangeImageFormat:
                return isOutputFormatChanged();
            case ColorShift:
                return hasColorChanges();
            case CircleGif:
                // The default session (Circle, radius 100) is a change because the radius is above
                // 0. Only Circle with radius 0 or below, a gen type other than Square and the
                // default framing counts as no change.
                return this.shapeTemplate != GifShapeTemplate.Circle || this.circleRadiusPercent > 0 || this.circleGenType == GifGenType.Square || !kotlin.jvm.internal.Intrinsics.areEqual(this.circleFraming, FramingUtils.getDefaultFraming());
            case GifCrop:
            case CutSplit:
                // Crop and cut tools both count a crop that is not the full source, or a trim that
                // cuts a source of known length; see isTrimApplicable.
                return isTrimApplicable();
            case MirrorFlip:
                return RotationMode.Companion.getFlipModes().contains(this.transformMode) && this.transformMode != RotationMode.FlipNone;
            case RenameFile: {
                // A rename counts when at least one generated name differs from its source's
                // display name.
                List changed = getChangedFrameIndices(tool);
                return changed != null && !changed.isEmpty();
            }
            case ReversePlayback:
                return this.reversePlaybackPreview;
            case Rotate:
                return RotationMode.Companion.getRotateModes().contains(this.transformMode) && this.transformMode != RotationMode.Rotate0;
            case SpeedAdjust:
                return this.speedPercent != 100;
            default:
                return true;
        }
    }

    public final boolean hasColorEdits() {
        // Color edits count only while isEditing holds.
        return isEditing() && hasColorChanges();
    }

    public final boolean hasMinimumTrimDuration() {
        // For example, 10 ms passes and 9 ms fails; the source length is not considered.
        return this.trimDurationMs >= 10L;
    }

    /**
     * False outside editing and when ObbeMexSupportKt.resolveDuration gives null. For a 5000 ms
     * source, start 0 with length 5000 is no change, while start 200 or length 4800 is a change.
     */
    public final boolean hasTrimChange(GifToolSpec tool) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tool, "tool");
        if (isEditing()) {
            Long durationMs = ObbeMexSupportKt.resolveDuration(this, tool);
            if (durationMs != null) {
                long it = durationMs.longValue();
                return this.trimStartMs != 0 || this.trimDurationMs != it;
            }
            return false;
        }
        return false;
    }

    public final boolean hasCropChange(GifCropPixelRect fullCrop) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullCrop, "fullCrop");
        if (!isEditing()) {
            return false;
        }
        // For example, a null crop with CropPreset.Free is no change, and neither is a crop equal
        // to fullCrop with Free. Any preset other than Free is a change, even without a crop.
        if (this.cropPixelRect != null && !kotlin.jvm.internal.Intrinsics.areEqual(this.cropPixelRect, fullCrop) || this.cropAspectPreset != CropPreset.Free) {
            return true;
        }
        return false;
    }

    public final List getRemainingFrameIds() {
        Iterable frames = this.remainingFrames;
        // Returns each remaining frame's getPath() in order, in a new list the same length as
        // remainingFrames.
        ArrayList framePaths = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(frames, 10));
        for (Object item : frames) {
            GifExtractedFrame frame = (GifExtractedFrame) item;
            framePaths.add(frame.getPath());
        }
        return framePaths;
    }

    public final List buildOutputNames(GifToolSpec tool, Map sourceInfos) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tool, "tool");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceInfos, "sourceInfos");
        // RenameFile with NamingMode.SourceFile returns the sources' display names as they are,
        // with no suffix, separator, extension or index. getChangedFrameIndices is therefore empty
        // in that mode.
        if (tool.getMediaKind() == ToolId.RenameFile && this.outputNameSource == NamingMode.SourceFile && !this.sourceFiles.isEmpty()) {
            List sourceFiles = this.sourceFiles;
            ArrayList displayNames = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sourceFiles, 10));
            for (Object sourceFile : sourceFiles) {
                displayNames.add(((GifSourceFile) sourceFile).getDisplayName());
            }
            return displayNames;
        }
        // outputCount is 1 for a same-frame project, and otherwise the source count with a floor
        // of 1: no sources gives 1, three sources give 3.
        int outputCount = this.sameFrameProject != null ? 1 : kotlin.ranges.RangesKt.coerceAtLeast(this.sourceFiles.size(), 1);
        String outputBase = this.outputBaseName;
        // A base name that StringsKt.isBlank accepts is replaced with "-" for naming only.
        // getValidationError still reports OutputNameRequired for it.
        if (kotlin.text.StringsKt.isBlank(outputBase)) {
            outputBase = "-";
        }
        // Each index from this iterable gets one name. The index goes to buildOutputFileName only
        // when outputCount is above 1, so a single output carries no number.
        Iterable indices = a5.k_2.y(0, outputCount);
        ArrayList outputNames = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator it = indices.iterator();
        while (it.hasNext()) {
            int index = ((kotlin.collections.IntIterator) it).nextInt();
            // The suffix and separator are the same for every index; only the extension part
            // varies.
            String suffix = resolveOutputSuffix(tool);
            String separator = this.outputSuffixSeparator;
            String extension;
            if (tool.getMediaKind() == ToolId.CircleGif) {
                // CircleGif reads the extension from the ImageInfo stored under this index; a
                // missing entry uses tool.getOutputExtension().
                ImageInfo sourceInfo = (ImageInfo) sourceInfos.get(Integer.valueOf(index));
                if (sourceInfo != null) {
                    Object result;
                    // Any Throwable from FramingUtils.outputExtension is caught and wrapped with
                    // kotlin.ResultKt.createFailure. When F4.n_2.g gives true, the result becomes
                    // null and the tool's extension is used.
                    try {
                        result = F4.n_2.b(FramingUtils.outputExtension(sourceInfo));
                    } catch (Throwable e) {
                        result = F4.n_2.b(kotlin.ResultKt.createFailure(e));
                    }
                    if (F4.n_2.g(result)) {
                        result = null;
                    }
                    extension = (String) result;
                    if (extension == null) {
                        extension = tool.getOutputExtension();
                    }
                } else {
                    extension = tool.getOutputExtension();
                }
            } else {
                // Other tools take the per-index value from resolveSourceOutputName, which can be
                // a cloud extension, a display name or a title.
                extension = resolveSourceOutputName(tool, index);
            }
            outputNames.add(ObbeMexSupportKt.buildOutputFileName(outputBase, suffix, separator, extension, outputCount > 1 ? Integer.valueOf(index) : null));
        }
        return outputNames;
    }

    public final String resolveOutputSuffix(GifToolSpec tool) {
        // RenameFile never gets a suffix; other tools get tool.getOutputSuffix() only while
        // includeOutputSuffix is true.
        if (tool.getMediaKind() != ToolId.RenameFile && this.includeOutputSuffix) {
            return tool.getOutputSuffix();
        }
        return "";
    }

    public final String resolveOutputName(GifToolSpec tool) {
        String str2;
        String str;
        CloudTaskSpec cloudTaskSpec = tool.getCloudTaskSpec();
        // With a cloud task spec, the value comes from the first source's resolved format, falling
        // back to tool.getOutputExtension(); the switch below is then never reached.
        if (cloudTaskSpec != null) {
            GifSourceFile it = (GifSourceFile) kotlin.collections.CollectionsKt.firstOrNull(this.sourceFiles);
            CloudTaskSourceFormat sourceFormat = it != null ? CloudOutputFormats.resolveSourceFormat$default(it, cloudTaskSpec, null, 2, null) : null;
            String cloudOutputName = sourceFormat != null ? sourceFormat.getOutputExtension() : null;
            return cloudOutputName == null ? tool.getOutputExtension() : cloudOutputName;
        }
        ToolId it2 = tool.getMediaKind();
        // ChangeImageFormat uses the chosen format's extension, RenameFile the first source's
        // display name, and ImageResize that source's title. Each falls back to the tool's
        // extension when there is no first source or the value is null.
        switch (it2) {
            case ChangeImageFormat:
                return this.outputImageFormat.getExtension();
            case RenameFile:
                GifSourceFile outputName = (GifSourceFile) kotlin.collections.CollectionsKt.firstOrNull(this.sourceFiles);
                if (outputName == null || (str2 = ProjectAdjustments.displayName(outputName)) == null) {
                    str2 = tool.getOutputExtension();
                }
                return str2;
            case ImageResize:
                GifSourceFile outputName2 = (GifSourceFile) kotlin.collections.CollectionsKt.firstOrNull(this.sourceFiles);
                if (outputName2 == null || (str = outputName2.getTitle()) == null) {
                    str = tool.getOutputExtension();
                }
                return str;
            default:
                return tool.getOutputExtension();
        }
    }

    public final String resolveSourceOutputName(GifToolSpec tool, int sourceIndex) {
        String str;
        String str2;
        CloudTaskSpec cloudTaskSpec = tool.getCloudTaskSpec();
        // A cloud result is used only when it is non-null. Otherwise, unlike resolveOutputName,
        // the switch below still runs for this index.
        if (cloudTaskSpec != null) {
            GifSourceFile source = (GifSourceFile) kotlin.collections.CollectionsKt.getOrNull(this.sourceFiles, sourceIndex);
            CloudTaskSourceFormat sourceFormat = source != null ? CloudOutputFormats.resolveSourceFormat$default(source, cloudTaskSpec, null, 2, null) : null;
            String cloudOutputName = sourceFormat != null ? sourceFormat.getOutputExtension() : null;
            if (cloudOutputName != null) {
                return cloudOutputName;
            }
        }
        ToolId it = tool.getMediaKind();
        switch (it) {
            case RenameFile:
                // An index outside sourceFiles gives null from getOrNull, so the resolveOutputName
                // fallback applies, and that reads the first source instead.
                GifSourceFile outputName = (GifSourceFile) kotlin.collections.CollectionsKt.getOrNull(this.sourceFiles, sourceIndex);
                if (outputName == null || (str = ProjectAdjustments.displayName(outputName)) == null) {
                    str = resolveOutputName(tool);
                }
                return str;
            case ImageResize:
                GifSourceFile outputName2 = (GifSourceFile) kotlin.collections.CollectionsKt.getOrNull(this.sourceFiles, sourceIndex);
                if (outputName2 == null || (str2 = outputName2.getTitle()) == null) {
                    str2 = resolveOutputName(tool);
                }
                return str2;
            default:
                return resolveOutputName(tool);
        }
    }

    public final boolean usesTrimRange(GifToolSpec tool) {
        // For example, TrimRange with trimSourceDurationMs null counts as using the range because
        // null is read as 1, while 0 does not. A tool without TrimRange never does.
        if (tool.getCapabilityList().contains(ToolFeature.TrimRange)) {
            Long sourceDurationMs = this.trimSourceDurationMs;
            return (sourceDurationMs != null ? sourceDurationMs.longValue() : 1L) > 0;
        }
        return false;
    }

    // True when the crop differs from the full source or the trim range cuts the source.
    public final boolean isTrimApplicable() {
        // A null crop does not count; for a crop that is set, isFullSource() decides.
        GifCropPixelRect gifCropPixelRect = this.cropPixelRect;
        if (gifCropPixelRect != null && !gifCropPixelRect.isFullSource()) {
            return true;
        }
        Long sourceDurationMs = this.trimSourceDurationMs;
        // Unknown or non-positive lengths never count. For a 5000 ms source, start 0 with length
        // 5000 ends at 5000 and gives no trim, while length 4000 ends at 4000 and counts.
        if (sourceDurationMs != null && sourceDurationMs.longValue() > 0 && isTrimInvalid(sourceDurationMs.longValue())) {
            return true;
        }
        return false;
    }

    public final boolean isEditing() {
        // All five conditions have to hold: Editing stage, no export running, at least one source,
        // and sources neither being selected nor preparing a request. A Failed preparation does
        // not block editing.
        return this.stage == EditMode.Editing && !(this.runState instanceof ExportState.ExportRunning) && !this.sourceFiles.isEmpty() && !(this.sourcePreparationState instanceof ActionState.Selecting) && !(this.sourcePreparationState instanceof ActionState.PreparingRequest);
    }

    public final boolean isTrimInvalid(long sourceDurationMs) {
        // True for a non-positive length, a start after 0, or an end before the source end. For a
        // 5000 ms source, start 0 with length 6000 gives false because the end lies past the
        // source end.
        return sourceDurationMs <= 0 || this.trimStartMs > 0 || getTrimEndMs() < sourceDurationMs;
    }

    public final List getChangedFrameIndices(GifToolSpec tool) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tool, "tool");
        // Null for every tool other than RenameFile; hasEffectiveChange treats null as no change.
        if (tool.getMediaKind() != ToolId.RenameFile) {
            return null;
        }
        // Names are built with an empty sourceInfos map, which only matters for CircleGif, and
        // each is compared by index with its source's getDisplayName().
        List names = buildOutputNames$default(this, tool, null, 2, null);
        Iterable indices = kotlin.collections.CollectionsKt.getIndices(this.sourceFiles);
        ArrayList changedIndices = new ArrayList();
        for (Object element : indices) {
            int i = ((Number) element).intValue();
            if (!kotlin.jvm.internal.Intrinsics.areEqual(names.get(i), ((GifSourceFile) this.sourceFiles.get(i)).getDisplayName())) {
                changedIndices.add(element);
            }
        }
        return changedIndices;
    }

    public final boolean hasGifOutputSettings(GifToolSpec tool) {
        // The first two tests read this.toolId; the capability test reads the tool argument.
        return ObbeMexSupportKt.isAnimatedSourceTool(this.toolId) || this.toolId == ToolId.GifCompress || tool.getCapabilityList().contains(ToolFeature.OutputGifSettings);
    }

    public final boolean hasOutputSettingsTool(GifToolSpec tool) {
        // Reads only the tool argument. Besides animated-source tools, GifCompress and tools with
        // OutputGifSettings, it also counts ImageToGif, StitchSequence and SameFramePlayback.
        return ObbeMexSupportKt.isAnimatedSourceTool(tool.getMediaKind()) || tool.getMediaKind() == ToolId.GifCompress || tool.getMediaKind() == ToolId.ImageToGif || tool.getMediaKind() == ToolId.StitchSequence || tool.getMediaKind() == ToolId.SameFramePlayback || tool.getCapabilityList().contains(ToolFeature.OutputGifSettings);
    }

    public final boolean isGifOutputTool(ToolId toolId) {
        // getSizeLimits calls this with this.toolId, not with the tool argument's kind.
        return toolId == ToolId.GifCompress || toolId == ToolId.StitchSequence || toolId == ToolId.SameFramePlayback;
    }

    public final boolean isResizeTool(GifToolSpec tool) {
        return tool.getMediaKind() == ToolId.GifResize || tool.getMediaKind() == ToolId.ImageResize;
    }

    public final List getSizeLimits(GifToolSpec tool) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tool, "tool");
        GifSameFrameProject sameFrameProject = this.sameFrameProject;
        GifSameFrameOutput output;
        Integer customWidth;
        int outputWidth;
        // The project's custom width is used when present. A project without one returns no issues
        // at all, so its size is not checked.
        if (sameFrameProject != null && (output = sameFrameProject.getOutput()) != null && (customWidth = output.getCustomWidth()) != null) {
            outputWidth = customWidth.intValue();
        } else if (sameFrameProject != null) {
            return kotlin.collections.CollectionsKt.emptyList();
        } else {
            outputWidth = this.outputWidthPx;
        }
        // For a project, the height is derived with computeSourceSpan from the chosen width rather
        // than read from outputHeightPx.
        int outputHeight = sameFrameProject != null ? GifSameFrameSupportKt.computeSourceSpan(sameFrameProject, outputWidth) : this.outputHeightPx;
        a5.f_2 widthRange;
        // Width bounds depend on the case. Same-frame projects use 1 and 4000. Animated source
        // tools use VideoToGifLimits. ImageToGif uses 160 and 3000. Other tools that are neither
        // resize nor GIF output use 160 and ObbeMexSupportKt.maxEdgeFor. Resize and GIF-output
        // tools use 2 and 4000.
        if (sameFrameProject != null) {
            widthRange = new a5.f_2(1, 4000);
        } else if (ObbeMexSupportKt.isAnimatedSourceTool(this.toolId)) {
            widthRange = a5.f_2.of(VideoToGifLimits.INSTANCE.getWidthRange());
        } else if (!isResizeTool(tool) && !isGifOutputTool(this.toolId)) {
            if (this.toolId == ToolId.ImageToGif) {
                widthRange = new a5.f_2(160, 3000);
            } else {
                widthRange = new a5.f_2(160, ObbeMexSupportKt.maxEdgeFor(this.toolId));
            }
        } else {
            widthRange = new a5.f_2(2, 4000);
        }
        a5.f_2 heightRange;
        if (sameFrameProject != null) {
            // A project gets 1 and 65535. Tools that are neither resize, GIF output nor ImageToGif
            // get no height bounds, so their height is never checked. All others reuse the width
            // bounds.
            heightRange = new a5.f_2(1, 65535);
        } else if (!isResizeTool(tool) && !isGifOutputTool(this.toolId) && this.toolId != ToolId.ImageToGif) {
            heightRange = null;
        } else {
            heightRange = widthRange;
        }
        // Holds at most two issues, width first. The boolean argument is true for a width issue
        // and false for a height issue, and each issue carries the bounds it failed.
        List issues = kotlin.collections.CollectionsKt.createListBuilder();
        int minWidth = widthRange.k();
        if (outputWidth > widthRange.l() || minWidth > outputWidth) {
            issues.add(new GifOutputDimensionIssue(true, widthRange));
        }
        if (heightRange != null && !heightRange.q(outputHeight)) {
            issues.add(new GifOutputDimensionIssue(false, heightRange));
        }
        return kotlin.collections.CollectionsKt.build(issues);
    }

    public final boolean isOutputSizeValid(GifToolSpec tool) {
        // With GIF output settings, the fps has to be 1 to 30 before size is considered; otherwise
        // only getSizeLimits decides.
        if (hasGifOutputSettings(tool) && (this.outputFps < 1 || this.outputFps >= 31)) {
            return false;
        }
        return getSizeLimits(tool).isEmpty();
    }

    public final boolean isOutputFormatChanged() {
        // Any inspection state other than Ready counts as unchanged, so the format cannot count as
        // changed before inspection finishes.
        GifJobState inspection = this.imageFormatInspection;
        GifJobState.Ready readyInspection = inspection instanceof GifJobState.Ready ? (GifJobState.Ready) inspection : null;
        if (readyInspection == null) {
            return false;
        }
        return MediaEntriesKt.isDifferentExtension(readyInspection, this.outputImageFormat);
    }
}
