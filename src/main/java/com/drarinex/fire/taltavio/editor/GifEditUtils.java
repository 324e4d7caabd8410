/*
 * Decides which media a GIF tool accepts and builds the requests used to pick and convert that
 * media. buildAnimationConstraint derives an animation rule from the tool spec and source kind,
 * and buildPickerRequest layers that rule onto the base picker config. isSourceSupported checks a
 * file first against that request with a selection limit of 1, then against the default codec
 * registry. getLoopCount and buildConvertRequest turn a job's repeat policy and an identified
 * image's timing into an AnimationTranscodeRequest. The $default variants use mask bits to fill an
 * omitted kind from the spec or an omitted loop count with null.
 */
package com.drarinex.fire.taltavio.editor;

import app.gif.ExecutionOperation;
import app.gif.gifactions.EditActionsKt;
import app.gif.editor.GifMediaFilters;
import app.gif.editor.GifOutputSupportKt;
import app.gif.editor.GifSourceFile;
import app.gif.editor.SourceKind;
import app.gif.editor.ToolRegistry;
import app.toolbox.job.TelemetryCodes;

import app.image.AnimationTranscodeRequest;
import app.image.ErrorKind;
import app.image.StillImageRequestException;

import app.ffmpeg.AnimationCodecRegistry;

import app.media.AnimationRequirement;
import app.media.AnimationTiming;
import app.media.FrameDelay;
import app.media.ImageInfo;
import app.media.MediaAnimationCapabilities;

import app.mediapicker.model.MediaConstraints;
import app.mediapicker.model.MediaPickerAllowedFormats;
import app.mediapicker.model.MediaPickerAnimationConstraint;
import app.mediapicker.model.MediaPickerRequest;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.common.LivePhotoResource;
import com.drarinex.fire.media.MediaAnimationFormat;
import com.drarinex.fire.media.MediaAnimationSummary;

import java.util.ArrayList;

public abstract class GifEditUtils {
    public static final boolean isSourceSupported(GifToolSpec spec, GifSourceFile source, SourceKind kind) {
        Intrinsics.checkNotNullParameter(spec, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(kind, "kind");
        if (!GifOutputSupportKt.matchesRequest(source, buildPickerRequest(spec, 1, kind))) {
            return false;
        }
        MediaAnimationSummary animationSummary = source.getAnimation();
        // A still file, or a tool whose kind has no animation constraint, passes on the picker
        // match alone.
        if (animationSummary == null) {
            return true;
        }
        MediaPickerAnimationConstraint animationConstraint = buildAnimationConstraint(spec, kind);
        if (animationConstraint == null) {
            return true;
        }
        MediaAnimationCapabilities formatRegistry = AnimationCodecRegistry.Companion.getDefault().getFormatKeys();
        // Only the constraint's minimum frame count carries over; mask 2 leaves the second value
        // to its default.
        AnimationRequirement requirement = new AnimationRequirement(animationConstraint.getMinFrameCount(), false, 2, null);
        String formatName = spec.getAnimationTarget();
        // Without an explicit animation target, GIF is assumed only when the output extension is
        // exactly "gif". For "webp", formatName stays null and the registry check runs with no
        // target format.
        if (formatName == null) {
            MediaAnimationFormat mediaAnimationFormat = MediaAnimationFormat.box(MediaAnimationFormat.Companion.getGif());
            mediaAnimationFormat.getValue();
            String outputExtension = spec.getOutputExtension();
            if (!Intrinsics.areEqual(outputExtension, "gif")) {
                mediaAnimationFormat = null;
            }
            formatName = mediaAnimationFormat != null ? mediaAnimationFormat.getValue() : null;
        }
        return formatRegistry.supports(animationSummary, requirement, formatName);
    }

    public static boolean isSourceSupported$default(GifToolSpec gifToolSpec, GifSourceFile gifSourceFile, SourceKind sourceKind, int mask, Object obj) {
        // Mask bit 2 marks kind as omitted, so the spec's own source kind is used.
        if ((mask & 2) != 0) {
            sourceKind = gifToolSpec.getSourceKind();
        }
        return isSourceSupported(gifToolSpec, gifSourceFile, sourceKind);
    }

    public static final MediaPickerAnimationConstraint buildAnimationConstraint(GifToolSpec spec, SourceKind kind) {
        Intrinsics.checkNotNullParameter(spec, "<this>");
        Intrinsics.checkNotNullParameter(kind, "kind");
        // With an animation target, the allowed decoders are all registry decoders except the
        // target format itself. Mask 6 leaves the frame count and still-image values to the
        // constructor's defaults.
        if (spec.getAnimationTarget() != null) {
            return new MediaPickerAnimationConstraint(kotlin.collections.SetsKt.minus(AnimationCodecRegistry.Companion.getDefault().getFormatKeys().getDecoders(), spec.getAnimationTarget() != null ? MediaAnimationFormat.box(spec.getAnimationTarget()) : null), 0, false, 6, null);
        }
        ExecutionOperation editAction = EditActionsKt.operationFor(spec.getMediaKind());
        // Frame-based edits need at least two frames in the picked animation.
        int minFrameCount = ((editAction == ExecutionOperation.TimelineFrames) || (editAction == ExecutionOperation.EncodeFrames)) ? 2 : 1;
        // GifImage passes false for still images, but mask 4 leaves that value to its default,
        // while SameFrameImage and AnyImage allow stills explicitly. Any other kind has no
        // constraint, which leaves the picker request unchanged and skips the codec check in
        // isSourceSupported.
        switch (kind) {
            case GifImage:
                return new MediaPickerAnimationConstraint(AnimationCodecRegistry.Companion.getDefault().getFormatKeys().getDecoders(), minFrameCount, false, 4, null);
            case SameFrameImage:
            case AnyImage:
                return new MediaPickerAnimationConstraint(AnimationCodecRegistry.Companion.getDefault().getFormatKeys().getDecoders(), minFrameCount, true);
            default:
                return null;
        }
    }

    /**
     * Turns the loop setting into an encoder loop count: Configured (play once) gives 1, Infinite
     * gives 0, and Count(n) gives n + 1, so Count(2) returns 3. Any other state throws IllegalStateException.
     */
    public static final int getLoopCount(ObbeMexJob job) {
        Intrinsics.checkNotNullParameter(job, "<this>");
        RepeatPolicy loop = job.getOutputIntent().getRepeat();
        if (Intrinsics.areEqual(loop, RepeatPolicy.Configured.INSTANCE)) {
            return 1;
        }
        if (Intrinsics.areEqual(loop, RepeatPolicy.Infinite.INSTANCE)) {
            return 0;
        }
        if (loop instanceof RepeatPolicy.Count) {
            // Int addition wraps, so Count(Integer.MAX_VALUE) would yield Integer.MIN_VALUE.
            return 1 + ((RepeatPolicy.Count) loop).getCount();
        }
        throw new IllegalStateException("Animation loop setting is missing");
    }

    public static final String getToolName(ObbeMexJob job) {
        Intrinsics.checkNotNullParameter(job, "<this>");
        return TelemetryCodes.toToolName(job.getToolId());
    }

    public static final AnimationTranscodeRequest buildConvertRequest(String inputPath, String outputPath, String target, ImageInfo info, Integer loopCount) {
        Intrinsics.checkNotNullParameter(inputPath, "inputPath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(info, "info");
        // Format and timing are both required. A missing format is reported as UnsupportedInput
        // and a missing timing as StaticInput, both through StillImageRequestException.
        String sourceFormat = info.getFormat();
        if (sourceFormat == null) {
            throw new StillImageRequestException(ErrorKind.UnsupportedInput, "An identified GIF, WebP or APNG animation is required");
        }
        AnimationTiming timing = info.getAnimationTiming();
        if (timing == null) {
            throw new StillImageRequestException(ErrorKind.StaticInput, "An animation timeline is required");
        }
        int width = info.getWidth();
        int height = info.getHeight();
        Iterable encodedDurations = timing.getEncodedFrameDurations();
        // The output keeps one delay per encoded frame, in the same order. The index is checked,
        // so a wrap past Integer.MAX_VALUE throws rather than reading a negative position.
        ArrayList frameDurations = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(encodedDurations, 10));
        int index = 0;
        for (Object obj : encodedDurations) {
            int next = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            FrameDelay frameDelay = (FrameDelay) obj;
            if (!(frameDelay.getNumerator() > 0)) {
                frameDelay = null;
            }
            // Frames without a usable delay fall back to the millisecond duration.
            if (frameDelay == null) {
                // The replacement reads getFrameDurationsMs at the same index, so that list must
                // be at least as long as the encoded one; 80 ms becomes FrameDelay(80, 1000).
                frameDelay = new FrameDelay(((Number) timing.getFrameDurationsMs().get(index)).longValue(), 1000L);
            }
            frameDurations.add(frameDelay);
            index = next;
        }
        // An explicit loopCount overrides the source's iteration count and lowers the minimum
        // frame count from 2 to 1. With null, the timing's count is kept and two frames are
        // required.
        int iterationCount = loopCount != null ? loopCount.intValue() : timing.getIterationCount();
        int minimumFrameCount = loopCount != null ? 1 : 2;
        return new AnimationTranscodeRequest(inputPath, outputPath, sourceFormat, target, width, height, frameDurations, iterationCount, minimumFrameCount, null);
    }

    public static AnimationTranscodeRequest buildConvertRequest$default(String str, String str2, String str3, ImageInfo imageInfo, Integer num, int mask, Object obj) {
        // Mask bit 16 is the fifth argument, so an omitted loop count becomes null and the source
        // timing decides.
        if ((mask & 16) != 0) {
            num = null;
        }
        return buildConvertRequest(str, str2, str3, imageInfo, num);
    }

    public static final MediaPickerRequest buildPickerRequest(GifToolSpec spec, int selectionLimit, SourceKind kind) {
        Intrinsics.checkNotNullParameter(spec, "<this>");
        Intrinsics.checkNotNullParameter(kind, "kind");
        // The base config depends only on the kind and limit. When the spec yields no animation
        // constraint, it is returned as is.
        MediaPickerRequest baseSpec = GifMediaFilters.buildPickerConfig(kind, selectionLimit);
        MediaPickerAnimationConstraint animationConstraint = buildAnimationConstraint(spec, kind);
        if (animationConstraint == null) {
            return baseSpec;
        }
        MediaConstraints baseConstraints = baseSpec.getConstraints();
        MediaPickerAllowedFormats mediaPickerAllowedFormats = new MediaPickerAllowedFormats(null, null, 3, null);
        LivePhotoResource livePhotoResource = baseSpec.getConstraints().getLivePhotoResource();
        // The copy installs a fresh MediaPickerAllowedFormats with both values defaulted, the
        // animation constraint and a true flag. It keeps the base live photo resource only when
        // the constraint allows still images, and mask 5263 takes the remaining fields from the
        // base.
        MediaConstraints mediaConstraints = MediaConstraints.copy$default(baseConstraints, null, null, null, null, mediaPickerAllowedFormats, animationConstraint, true, false, false, false, null, animationConstraint.getAllowStillImage() ? livePhotoResource : null, null, 5263, null);
        // Only the request's constraints are replaced; mask 59 keeps every other field of the base
        // request.
        return MediaPickerRequest.copy$default(baseSpec, null, null, mediaConstraints, null, null, null, 59, null);
    }

    public static MediaPickerRequest buildPickerRequest$default(GifToolSpec gifToolSpec, int selectionLimit, SourceKind sourceKind, int mask, Object obj) {
        if ((mask & 2) != 0) {
            sourceKind = gifToolSpec.getSourceKind();
        }
        return buildPickerRequest(gifToolSpec, selectionLimit, sourceKind);
    }
}
