/*
 * Builds ffmpeg arguments for a GIF encode from a GifSourceNormalizationRequest. The filter graph
 * trims the source to the requested frames and rewrites timestamps from the frame durations; the
 * output options fix the encoder time base at 1/100 second, cap duration and frame count, and set
 * the loop count and final frame delay. All parts go to GifPipeline.buildGifCommand$default with a
 * transparent or opaque palette mode.
 */
package app.ffmpeg;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;


import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntProgression;

import kotlin.ranges.RangesKt;

import app.image.DurationUtils;

import app.image.GifSourceNormalizationRequest;

import app.image.LoopKind;

import kotlin.text.StringsKt;

import java.util.List;

public abstract class FilterGraphFactory {
    /**
     * The trim end is exclusive, hence last + 1: range 2..5 gives
     * "trim=start_frame=2:end_frame=6". Empty durations fall back to one 100 ms frame. The result
     * always ends with a comma, which the caller removes.
     */
    public static final String buildTrimFilter(GifSourceNormalizationRequest gifSourceNormalizationRequest) {
        IntProgression frameRange = gifSourceNormalizationRequest.getSourceFrameRange();
        String trimFilter;
        if (frameRange != null) {
            trimFilter = "trim=start_frame=" + frameRange.getFirst() + ":end_frame=" + (frameRange.getLast() + 1);
        } else {
            trimFilter = null;
        }
        if (!gifSourceNormalizationRequest.isSingleFrame()) {
            List<Long> frameDurationsMs = gifSourceNormalizationRequest.getFrameDurationsMs();
            if (frameDurationsMs.isEmpty()) {
                frameDurationsMs = CollectionsKt.listOf(Long.valueOf(100L));
            }
            String setptsFilter = TimelineFilters.buildSetptsFilter(DurationUtils.normalizeDurations(frameDurationsMs), 1000L, 100L);
            if (trimFilter == null) {
                trimFilter = "trim=end_frame=" + (gifSourceNormalizationRequest.getMaxFrameCount() + 1L);
            }
            return trimFilter + "," + setptsFilter + ",";
        }
        if (trimFilter == null) {
            trimFilter = "trim=end_frame=1";
        }
        // A single frame keeps only the first frame unless a range is given, with its timestamp
        // forced to zero.
        return trimFilter + ",setpts=0,";
    }

    /**
     * Maps repeat modes to ffmpeg's GIF -loop value: -1 plays once, 0 loops forever, and a finite
     * mode passes its extra iteration count.
     */
    public static final int loopCount(GifSourceNormalizationRequest gifSourceNormalizationRequest) {
        LoopKind repeatMode = gifSourceNormalizationRequest.getRepeatMode();
        switch (repeatMode) {
            case Once:
                return -1;
            case Finite:
                return gifSourceNormalizationRequest.getAdditionalIterationCount();
            case Infinite:
                return 0;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Example: 1500 gives "1.5" and 2000 gives "2.0".
     */
    public static final String formatSeconds(long millis) {
        return String.valueOf(millis / 1000.0d);
    }

    /**
     * Rounds to the nearest 10 ms with a floor of 1: 125 ms gives 13 and 4 ms gives 1, so no delay
     * becomes zero.
     */
    public static final int toCentiseconds(long millis) {
        return RangesKt.coerceAtLeast(MathKt.roundToInt(millis / 10.0d), 1);
    }

    public static final FfmpegPalettePlan createFilterGraph(GifSourceNormalizationRequest request) {
        List list;
        Intrinsics.checkNotNullParameter(request, "request");
        AnimationCodecRegistry registry = AnimationCodecRegistry.getDefaultRegistry();
        List<String> inputArgs = registry.buildInputArgs(request.getInputPath(), request.getSourceFormat());
        String filterGraph = "[0:v]" + StringsKt.removeSuffix(buildTrimFilter(request), ",") + "[gifFrames]";
        String outputPath = request.getOutputPath();
        PaletteMode paletteMode = request.isPreserveTransparency() ? PaletteMode.Transparent : PaletteMode.Opaque;
        List arguments = CollectionsKt.createListBuilder();
        List<Long> normalizeDurations = DurationUtils.normalizeDurations(request.getFrameDurationsMs());
        arguments.add("-fps_mode");
        arguments.add("passthrough");
        arguments.add("-enc_time_base");
        arguments.add("1/100");
        if (request.isSingleFrame()) {
            arguments.add("-frames:v");
            arguments.add("1");
        } else {
            arguments.add("-t");
            // The duration cap is the larger of the maximum and the summed normalized durations,
            // plus 100 ms: sums of 900 with a maximum of 800 give "1.0".
            arguments.add(formatSeconds(Math.max(request.getMaxDurationMs(), CollectionsKt.sumOfLong(normalizeDurations)) + 100L));
            arguments.add("-frames:v");
            IntProgression sourceFrameRange = request.getSourceFrameRange();
            // Without a range the count is maxFrameCount + 1, matching the trim end set in
            // buildTrimFilter.
            arguments.add(String.valueOf(sourceFrameRange != null ? (((long) sourceFrameRange.getLast()) - sourceFrameRange.getFirst()) + 1L : 1L + request.getMaxFrameCount()));
        }
        arguments.add("-loop");
        arguments.add(String.valueOf(loopCount(request)));
        arguments.add("-final_delay");
        Long lastOrNull = CollectionsKt.lastOrNull(normalizeDurations);
        // The final delay uses the last normalized duration, or lastFrameDurationMs when there are
        // no durations.
        arguments.add(String.valueOf(toCentiseconds(lastOrNull != null ? lastOrNull.longValue() : request.getLastFrameDurationMs())));
        Unit unit = Unit.INSTANCE;
        list = CollectionsKt.build(arguments);
        return GifPipeline.buildGifCommand$default(inputArgs, 1, filterGraph, outputPath, paletteMode, list, "source_normalize.palette", "source_normalize.encode", null, null, false, 0, null, 7936, null);
    }
}
