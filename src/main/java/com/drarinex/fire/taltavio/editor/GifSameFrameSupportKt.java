/*
 * Builds, checks and converts plans for a GIF that shows up to six sources side by side in one
 * frame. createPlan takes a project through range checks on its settings, source media and trim
 * windows, and asks SameFrameLayouter for canvas geometry. It then clamps each cell to the canvas
 * and derives one shared duration, split into frame delays on a 10 ms grid. The result can be
 * turned into a GifOutputIntent with toRenderSpec, or checked by parsePlan with its own bounds
 * after it is read back from JSON. The remaining functions derive aspect ratios and layouts, and
 * convert decoded image info into media descriptions; none of them keeps state between calls.
 */
package com.drarinex.fire.taltavio.editor;

import app.gif.editor.FramingUtils;
import app.gif.editor.GifOutputIntent;
import app.gif.editor.GifSameFrameLayoutKt;
import app.gif.editor.JigsawLayouts;
import app.gif.editor.JigsawPresets;
import app.gif.editor.SameFrameGeometry;
import app.gif.editor.SameFrameLayouter;

import app.media.AnimationTiming;
import app.media.Checks;
import app.media.ImageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static functions and no fields, so no call depends on an earlier one.
 */
public abstract class GifSameFrameSupportKt {
    /**
     * Any exception thrown by the checks, the layouter or frameDurations is caught below and
     * passed to createFailure, so invalid input never escapes as a throw. Strict mode needs two to
     * six sources, all Ready and with media. Non-strict mode accepts a single source and fills in
     * missing media.
     */
    public static final Object createPlan(GifSameFrameProject gifSameFrameProject, boolean strict, GifSameFramePlan gifSameFramePlan) {
        Object result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gifSameFrameProject, "project");
        kotlin.Result.Companion companion = kotlin.Result.Companion;
        try {
            // Strict mode may not be combined with an existing plan; passing both fails at once.
            if (strict && !(gifSameFramePlan == null)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The upper bound is fixed at six sources in both modes; strict only raises the lower
            // bound from one to two.
            int minSources = strict ? 2 : 1;
            if (minSources > gifSameFrameProject.getInstances().size() || gifSameFrameProject.getInstances().size() >= 7) {
                throw new IllegalArgumentException("Same-frame source count is invalid");
            }
            List<GifSameFrameInstance> instances = gifSameFrameProject.getInstances();
            ArrayList ids = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(instances, 10));
            Iterator it = instances.iterator();
            while (it.hasNext()) {
                ids.add(((GifSameFrameInstance) it.next()).getId());
            }
            // Instance ids must be unique, so two instances with the same id fail here even if
            // their media differ.
            if (!(kotlin.collections.CollectionsKt.distinct(ids).size() == gifSameFrameProject.getInstances().size())) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            double canvasAspect = gifSameFrameProject.getCanvasAspect();
            // The canvas aspect must be finite and above zero; infinite, NaN, zero or negative
            // values all reach the throw after these branches.
            if (!Double.isInfinite(canvasAspect)) {
                if (!Double.isNaN(canvasAspect) && gifSameFrameProject.getCanvasAspect() > 0.0d) {
                    // Gap, margin and corner ratios each must lie between 0 and 0.2 inclusive, so
                    // 0.2 passes and 0.21 fails.
                    if (!(0.0d <= gifSameFrameProject.getGapRatio() && gifSameFrameProject.getGapRatio() <= 0.2d)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (!(0.0d <= gifSameFrameProject.getMarginRatio() && gifSameFrameProject.getMarginRatio() <= 0.2d)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (!(0.0d <= gifSameFrameProject.getCornerRatio() && gifSameFrameProject.getCornerRatio() <= 0.2d)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (!(gifSameFrameProject.getCustomDurationMs() == null || a5.k_2.u(new a5.f_2(100, 60000), gifSameFrameProject.getCustomDurationMs()))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    List<GifSameFrameInstance> sourceInstances = gifSameFrameProject.getInstances();
                    ArrayList medias = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sourceInstances, 10));
                    for (GifSameFrameInstance gifSameFrameInstance : sourceInstances) {
                        // In strict mode any instance not in the Ready state fails the requirement
                        // in the else branch below.
                        if (!strict || gifSameFrameInstance.getStatus() == GifSameFrameSourceStatus.Ready) {
                            GifSameFrameMedia media = gifSameFrameInstance.getMedia();
                            if (media == null) {
                                if (strict) {
                                    throw new IllegalStateException("Source metadata missing");
                                }
                                // Non-strict placeholder media of 100 by 100 lets a source that is
                                // still loading take part in layout. Strict mode throws instead.
                                media = new GifSameFrameMedia(100, 100, null, null, 0L, 28, null);
                            }
                            if (!(media.getWidth() > 0 && media.getHeight() > 0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            List<Long> frameDurationsMs = media.getFrameDurationsMs();
                            if (!frameDurationsMs.isEmpty()) {
                                for (Long l : frameDurationsMs) {
                                    if (!(l.longValue() > 0)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                }
                            }
                            if (!(media.getTotalDurationMs() >= 0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // Every pass either adds one media or throws, so medias lines up index
                            // for index with the instances; the cell loop below depends on this.
                            medias.add(media);
                        } else {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                    GifSameFrameOutput output = gifSameFrameProject.getOutput();
                    // Output fps must be 1 to 30 here, which is narrower than the 1 to 50 that
                    // frameDurations and parsePlan accept.
                    if (!(1 <= output.getCustomFpsOrDefault() && output.getCustomFpsOrDefault() < 31)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The geometry must hold one cell rect and one placement per instance at the
                    // same index, because both are read by instance index below.
                    SameFrameGeometry computeGeometryForPlan = SameFrameLayouter.computeGeometryForPlan(gifSameFrameProject, gifSameFramePlan);
                    List<GifSameFrameInstance> cellInstances = gifSameFrameProject.getInstances();
                    ArrayList cells = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cellInstances, 10));
                    int index = 0;
                    for (Object obj : cellInstances) {
                        int nextIndex = index + 1;
                        GifSameFrameInstance instance = (GifSameFrameInstance) obj;
                        GifSameFrameMedia gifSameFrameMedia = (GifSameFrameMedia) medias.get(index);
                        // A still image always gets the window 0 to 1 ms, whatever trim the
                        // instance holds. An animated source keeps its start, and its end falls
                        // back to the media's total duration.
                        long startMs = gifSameFrameMedia.hasMultipleFrames() ? instance.getStartMs() : 0L;
                        long endMs = gifSameFrameMedia.hasMultipleFrames() ? instance.getEndMs() == null ? gifSameFrameMedia.getTotalDurationMs() : instance.getEndMs().longValue() : 1L;
                        // Requires start at or after 0 and end after start. Only animated media
                        // must also end within the total duration, since the still window 0 to 1
                        // is synthetic.
                        if (!(startMs >= 0 && endMs > startMs && (!gifSameFrameMedia.hasMultipleFrames() || endMs <= gifSameFrameMedia.getTotalDurationMs()))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        GifSameFrameRect gifSameFrameRect = computeGeometryForPlan.getCells().get(index);
                        // The raw cell rect may extend past the canvas; clampRect trims it to the
                        // canvas width and height.
                        GifSameFrameRect clampRect = SameFrameLayouter.clampRect(gifSameFrameRect, computeGeometryForPlan.getWidth(), computeGeometryForPlan.getHeight());
                        // A clamped cell of zero size is rejected only when no existing plan was
                        // given; with a plan, empty cells are let through.
                        if (!(gifSameFramePlan != null || (clampRect.getWidth() > 0 && clampRect.getHeight() > 0))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        GifMediaPlacement placement = computeGeometryForPlan.getPlacements().get(index).toPlacement();
                        // The placement is shifted by how far clamping moved the rect's origin, so
                        // the media stays where it was on the canvas. For example, raw x = -10 and
                        // clamped x = 0 lower the placement x by 10. Each cell also records the
                        // raw rect and the largest gap the layouter allows for it.
                        cells.add(new GifSameFrameCellPlan(instance.getId(), index, clampRect, GifMediaPlacement.copy$default(placement, 0, 0, placement.getX() + (gifSameFrameRect.getX() - clampRect.getX()), placement.getY() + (gifSameFrameRect.getY() - clampRect.getY()), 0, false, false, 115, null), gifSameFrameMedia, startMs, endMs, instance.getEndBehavior(), gifSameFrameRect, SameFrameLayouter.computeMaxGap(gifSameFrameProject, clampRect, computeGeometryForPlan.getWidth(), computeGeometryForPlan.getHeight())));
                        index = nextIndex;
                    }
                    Long customDurationMs = gifSameFrameProject.getCustomDurationMs();
                    long longValue;
                    if (customDurationMs == null) {
                        // Without a custom duration, the longest animated cell decides the length.
                        Long longest = null;
                        for (Object obj : cells) {
                            GifSameFrameCellPlan cellPlan = (GifSameFrameCellPlan) obj;
                            if (cellPlan.getMedia().hasMultipleFrames()) {
                                long clipDurationMs = cellPlan.getDurationMs();
                                if (longest == null || longest.longValue() < clipDurationMs) {
                                    longest = clipDurationMs;
                                }
                            }
                        }
                        // With no animated cell at all, for example only still images, the plan
                        // runs for 1000 ms.
                        longValue = longest == null ? 1000L : longest.longValue();
                    } else {
                        longValue = customDurationMs.longValue();
                    }
                    // A zero or negative duration always fails. The 60000 ms cap applies only in
                    // strict mode; in non-strict mode frameDurations still rejects values above
                    // Integer.MAX_VALUE.
                    if (longValue <= 0 || (strict && longValue > 60000)) {
                        throw new IllegalArgumentException("Same-frame duration is outside supported bounds");
                    }
                    // The plan's duration is the sum of the delays, not longValue. Delays are
                    // whole 10 ms steps, so 1004 ms at 50 fps becomes 1000.
                    List durationsMs = frameDurations(longValue, output.getCustomFpsOrDefault());
                    // The mask keeps the low 24 bits, dropping any top byte; 0xFF336699 is stored
                    // as 0x336699.
                    GifSameFramePlan plan = new GifSameFramePlan(computeGeometryForPlan.getWidth(), computeGeometryForPlan.getHeight(), output.getCustomFpsOrDefault(), kotlin.collections.CollectionsKt.sumOfLong(durationsMs), durationsMs, gifSameFrameProject.isRepeat(), gifSameFrameProject.isTransparent(), gifSameFrameProject.getBackgroundRgb() & 16777215, cells, computeGeometryForPlan.getContainers(), computeGeometryForPlan.getGap());
                    return F4.n_2.b(plan);
                }
            }
            throw new IllegalArgumentException("Failed requirement.");
        } catch (Throwable th) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            result = F4.n_2.b(kotlin.ResultKt.createFailure(th));
        }
        return result;
    }

    /**
     * Bit 2 of mask turns strict on and bit 4 clears the plan; when neither is set, the given
     * arguments pass through as they are.
     */
    public static Object createPlan$default(GifSameFrameProject gifSameFrameProject, boolean strict, GifSameFramePlan gifSameFramePlan, int mask, Object marker) {
        if ((mask & 2) != 0) {
            strict = true;
        }
        if ((mask & 4) != 0) {
            gifSameFramePlan = null;
        }
        return createPlan(gifSameFrameProject, strict, gifSameFramePlan);
    }

    /**
     * Unlike createPlan, this throws on bad input: a decode error from Json.Default propagates,
     * and each failed bound throws IllegalArgumentException. The plan is returned only after every
     * check passes.
     */
    public static final GifSameFramePlan parsePlan(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "value");
        GifSameFramePlan gifSameFramePlan = (GifSameFramePlan) kotlinx.serialization.json.Json.Default.decodeFromString(GifSameFramePlan.Companion.serializer(), str);
        boolean hasCells = true;
        // Width must be 1 to 4000 and height 1 to 65535; the two bounds differ.
        if (!(1 <= gifSameFramePlan.getWidth() && gifSameFramePlan.getWidth() < 4001)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(1 <= gifSameFramePlan.getHeight() && gifSameFramePlan.getHeight() < 65536)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Parsed plans allow up to 50 fps, above the 30 fps limit createPlan enforces.
        if (!(1 <= gifSameFramePlan.getFps() && gifSameFramePlan.getFps() < 51)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A stored plan needs two to six cells; a single-cell plan from non-strict createPlan
        // would fail here.
        if (!(2 <= gifSameFramePlan.getCells().size() && gifSameFramePlan.getCells().size() < 7)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(1 <= gifSameFramePlan.getDurationMs() && gifSameFramePlan.getDurationMs() < 60001)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (gifSameFramePlan.getFrameDurationsMs().isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List<Long> frameDurationsMs = gifSameFramePlan.getFrameDurationsMs();
        if (!(frameDurationsMs == null || frameDurationsMs.isEmpty())) {
            Iterator<Long> it = frameDurationsMs.iterator();
            while (it.hasNext()) {
                long longValue = ((Number) it.next()).longValue();
                // Each delay must be positive and a multiple of 10 ms, matching what
                // frameDurations produces; 35 ms is rejected.
                if (!(longValue > 0 && longValue % 10 == 0)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        // Delays must add up exactly to durationMs, the same relation createPlan builds in.
        if (!(kotlin.collections.CollectionsKt.sumOfLong(gifSameFramePlan.getFrameDurationsMs()) == gifSameFramePlan.getDurationMs())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List<GifSameFrameCellPlan> cells = gifSameFramePlan.getCells();
        ArrayList sourceIndexes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cells, 10));
        Iterator<GifSameFrameCellPlan> it2 = cells.iterator();
        while (it2.hasNext()) {
            sourceIndexes.add(Integer.valueOf(((GifSameFrameCellPlan) it2.next()).getSourceIndex()));
        }
        // Cells must be stored in source order, with sourceIndex values 0, 1, 2 and so on; a
        // swapped pair fails.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(sourceIndexes, kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.getIndices(gifSameFramePlan.getCells())))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List<GifSameFrameCellPlan> cells2 = gifSameFramePlan.getCells();
        if (cells2 == null || cells2.isEmpty()) {
            hasCells = false;
        }
        if (hasCells) {
            for (GifSameFrameCellPlan gifSameFrameCellPlan : cells2) {
                // The corner radius may not exceed half the cell's shorter side. A 300 by 200 cell
                // allows a radius from 0 to 100.
                double min = Math.min(gifSameFrameCellPlan.getCell().getWidth(), gifSameFrameCellPlan.getCell().getHeight()) / 2.0d;
                if (!(0.0d <= gifSameFrameCellPlan.getCornerRadius() && gifSameFrameCellPlan.getCornerRadius() <= min)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        return gifSameFramePlan;
    }

    /**
     * Picks a default layout from the sources' aspect ratios after rotation.
     */
    public static final GifJigsawLayout inferLayout(List<GifSameFrameInstance> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "instances");
        // Any count other than two, including zero, falls back to LeftRight.
        if (list.size() != 2) {
            return GifJigsawLayout.LeftRight;
        }
        // Stack vertically only when both sources are wider than tall.
        boolean anyNotWide = false;
        if (!list.isEmpty()) {
            Iterator<GifSameFrameInstance> it = list.iterator();
            while (it.hasNext()) {
                // A source with no media counts as ratio 1.0, which is not wide, so it forces
                // LeftRight.
                if (!(sourceAspectRatio((GifSameFrameInstance) it.next()) > 1.0d)) {
                    anyNotWide = true;
                    break;
                }
            }
        }
        return anyNotWide ? GifJigsawLayout.LeftRight : GifJigsawLayout.TopBottom;
    }

    /**
     * Splits durationMs into GIF frame delays on a 10 ms grid at the given fps. Frame i ends at
     * tick round(i * 100 / fps), capped at the total ticks, and each delay is the step between
     * ends.
     */
    public static final List<Long> frameDurations(long durationMs, int fps) {
        if (!(durationMs > 0 && durationMs <= Integer.MAX_VALUE && 1 <= fps && fps < 51)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Frame delays are spread over 10 ms ticks so their sum matches the duration.
        long totalTicks = kotlin.ranges.RangesKt.coerceAtLeast(kotlin.math.MathKt.roundToLong(((double) durationMs) / 10.0d), 1L);
        // totalTicks is the duration in 10 ms units, rounded and at least 1. frameCount is
        // ceil(duration * fps / 1000), also at least 1. For 1000 ms at 15 fps these are 100 ticks
        // and 15 frames.
        int frameCount = kotlin.ranges.RangesKt.coerceAtLeast((int) Math.ceil((((double) durationMs) * ((double) fps)) / ((double) 1000)), 1);
        Checks.validateFrameCount$default(frameCount, 0L, 2, null);
        a5.f_2 other = new a5.f_2(1, frameCount);
        ArrayList arrayList = new ArrayList();
        Iterator it = other.iterator();
        long previousTicks = 0;
        while (it.hasNext()) {
            int frameIndex = ((kotlin.collections.IntIterator) it).nextInt();
            // For 15 fps the frame ends fall at ticks 7, 13, 20 and so on up to 100. This gives
            // delays of 70, 60, 70 ms, and the steps always add up to the last end.
            long ticks = Math.min(totalTicks, kotlin.math.MathKt.roundToLong((((double) frameIndex) * 100.0d) / ((double) fps)));
            Long delta = Long.valueOf(ticks - previousTicks);
            Object positive = null;
            // Steps of zero ticks are dropped, which happens once ends are capped. For example,
            // 1004 ms at 50 fps gives totalTicks 100 and 51 frames; frame 51 is capped at 100 like
            // frame 50, so 50 delays of 20 ms remain.
            if (delta.longValue() * ((long) 10) > 0) {
                positive = delta;
            }
            Long l = (Long) positive;
            if (l != null) {
                arrayList.add(Long.valueOf(l.longValue() * ((long) 10)));
            }
            previousTicks = ticks;
        }
        return arrayList;
    }

    /**
     * Derives the combined aspect ratio of all sources for the project's layout, treating each as
     * a box scaled to a shared side.
     */
    public static final double computeAspectRatio(GifSameFrameProject gifSameFrameProject) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gifSameFrameProject, "<this>");
        List<GifSameFrameInstance> instances = gifSameFrameProject.getInstances();
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(instances, 10));
        for (GifSameFrameInstance gifSameFrameInstance : instances) {
            arrayList.add(Double.valueOf(sourceAspectRatio(gifSameFrameInstance)));
        }
        // A single source gives its own ratio, whatever the layout.
        if (arrayList.size() == 1) {
            return ((Number) kotlin.collections.CollectionsKt.first(arrayList)).doubleValue();
        }
        switch (gifSameFrameProject.getLayout()) {
            case Horizontal:
                // Side by side at a shared height, the widths add, so ratios 2.0 and 1.0 give 3.0.
                // An empty project sums to 0 and is floored to 0.01.
                return kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.CollectionsKt.sumOfDouble(arrayList), 0.01d);
            // Stacked at a shared width, the heights add as inverse ratios: 2.0 and 1.0 give 1 /
            // (0.5 + 1) ≈ 0.667. With no sources the floor makes this 100.
            case Vertical: {
                double unit = 1;
                Iterator it = arrayList.iterator();
                double inverseSum = 0.0d;
                while (it.hasNext()) {
                    inverseSum += unit / ((Number) it.next()).doubleValue();
                }
                return unit / kotlin.ranges.RangesKt.coerceAtLeast(inverseSum, 0.01d);
            }
            // Any other layout, including the jigsaw ones, reports a square 1.0 here.
            default:
                return 1.0d;
        }
    }

    /**
     * Width over height of the instance's media, as seen after its rotation; instances without
     * media count as square.
     */
    public static final double sourceAspectRatio(GifSameFrameInstance gifSameFrameInstance) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gifSameFrameInstance, "<this>");
        GifSameFrameMedia media = gifSameFrameInstance.getMedia();
        if (media == null) {
            return 1.0d;
        }
        // An odd number of quarter turns swaps the sides, so 1920 by 1080 turned once gives 1080 /
        // 1920 = 0.5625.
        if (gifSameFrameInstance.getTransform().getQuarterTurns() % 2 == 0) {
            return ((double) media.getWidth()) / ((double) media.getHeight());
        }
        return ((double) media.getHeight()) / ((double) media.getWidth());
    }

    /**
     * Converts a width into the matching height for the resolved aspect scale, rounded and at
     * least 1. For example, 800 at scale 1.5 gives 533.
     */
    public static final int computeSourceSpan(GifSameFrameProject gifSameFrameProject, int width) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gifSameFrameProject, "<this>");
        double resolveAspectScale = resolveAspectScale(gifSameFrameProject);
        // An aspect scale that is not finite or not positive gives 0 rather than a division
        // result.
        if (Double.isInfinite(resolveAspectScale) || Double.isNaN(resolveAspectScale) || resolveAspectScale <= 0.0d) {
            return 0;
        }
        return kotlin.ranges.RangesKt.coerceAtLeast(kotlin.math.MathKt.roundToInt(((double) width) / resolveAspectScale), 1);
    }

    /**
     * Repeat maps to an infinite loop and otherwise to the configured repeat policy. Transparent
     * keeps alpha and otherwise paints an opaque canvas; the delays pass through as they are.
     */
    public static final GifOutputIntent toRenderSpec(GifSameFramePlan gifSameFramePlan) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gifSameFramePlan, "<this>");
        return new GifOutputIntent(new OutputDimensions.Fixed(gifSameFramePlan.getWidth(), gifSameFramePlan.getHeight()), new FrameCadence.Explicit(gifSameFramePlan.getFrameDurationsMs()), gifSameFramePlan.getRepeat() ? RepeatPolicy.Infinite.INSTANCE : RepeatPolicy.Configured.INSTANCE, gifSameFramePlan.getTransparent() ? AlphaPolicy.PreserveAlpha.INSTANCE : AlphaPolicy.OpaqueCanvas.INSTANCE);
    }

    /**
     * Returns a copy whose layout fits the current number of sources, inferring a new one and
     * clearing the containers and the chosen flag when the old layout no longer applies.
     */
    public static final GifSameFrameProject normalizeProject(GifSameFrameProject gifSameFrameProject) {
        GifSameFrameProject copyWithDefaults;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gifSameFrameProject, "<this>");
        List<GifSameFrameInstance> instances = gifSameFrameProject.getInstances();
        boolean layoutValid = true;
        boolean allReady = true;
        // An empty instance list counts as all Ready, since the loop never runs.
        if (!(instances == null || instances.isEmpty())) {
            Iterator<GifSameFrameInstance> it = instances.iterator();
            while (it.hasNext()) {
                if (((GifSameFrameInstance) it.next()).getStatus() != GifSameFrameSourceStatus.Ready) {
                    allReady = false;
                    break;
                }
            }
        }
        // A layout stays only if it supports the current count and, when the user did not choose
        // it and no containers exist, it was computed for this same count. An automatic layout for
        // three sources is dropped when a fourth is added.
        if (!gifSameFrameProject.getLayout().supports(gifSameFrameProject.getInstances().size()) || !(gifSameFrameProject.isLayoutChosen() || gifSameFrameProject.getContainers() != null || gifSameFrameProject.getLayoutInputCount() == gifSameFrameProject.getInstances().size())) {
            layoutValid = false;
        }
        GifJigsawLayout inferLayout = !layoutValid ? inferLayout(gifSameFrameProject.getInstances()) : gifSameFrameProject.getLayout();
        GifSameFrameContainers containers = !layoutValid ? null : gifSameFrameProject.getContainers();
        // layoutInputCount moves to the current count only once every source is Ready, so a layout
        // inferred while sources load is re-checked later.
        copyWithDefaults = GifSameFrameProject.copy$default(gifSameFrameProject, null, 0L, null, inferLayout, 0.0d, false, layoutValid && gifSameFrameProject.isLayoutChosen(), allReady ? gifSameFrameProject.getInstances().size() : gifSameFrameProject.getLayoutInputCount(), 0.0d, 0.0d, 0, false, null, false, null, containers, 0.0d, 98103, null);
        return copyWithDefaults;
    }

    /**
     * A manual canvas aspect wins. An automatic one is 1.0 for an empty project and otherwise the
     * layouter's geometry ratio.
     */
    public static final double resolveAspectScale(GifSameFrameProject gifSameFrameProject) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gifSameFrameProject, "<this>");
        return !gifSameFrameProject.isCanvasAspectAutomatic() ? gifSameFrameProject.getCanvasAspect() : gifSameFrameProject.getInstances().isEmpty() ? 1.0d : SameFrameLayouter.computeGeometry(gifSameFrameProject).aspectRatio();
    }

    /**
     * Default project length without validation: the custom duration if set, else the longest
     * trimmed window among animated sources, else 1000 ms.
     */
    public static final long maxSourceDuration(GifSameFrameProject gifSameFrameProject) {
        Long longest;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gifSameFrameProject, "<this>");
        Long customDurationMs = gifSameFrameProject.getCustomDurationMs();
        if (customDurationMs != null) {
            return customDurationMs.longValue();
        }
        List<GifSameFrameInstance> instances = gifSameFrameProject.getInstances();
        ArrayList multiFrameInstances = new ArrayList();
        for (GifSameFrameInstance instance : instances) {
            GifSameFrameMedia media = instance.getMedia();
            // Sources without media and still images are left out, as in createPlan's duration
            // rule.
            if (media != null && media.hasMultipleFrames()) {
                multiFrameInstances.add(instance);
            }
        }
        Iterator it = multiFrameInstances.iterator();
        if (!it.hasNext()) {
            longest = null;
        } else {
            GifSameFrameInstance gifSameFrameInstance = (GifSameFrameInstance) it.next();
            long firstEndMs;
            if (gifSameFrameInstance.getEndMs() != null) {
                firstEndMs = gifSameFrameInstance.getEndMs().longValue();
            } else {
                GifSameFrameMedia media = gifSameFrameInstance.getMedia();
                if (media == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                firstEndMs = media.getTotalDurationMs();
            }
            // The window runs from the start to the end, or to the media total when no end is set.
            // With source A trimmed to 0–2400 and source B starting at 500 with a 3000 ms total,
            // B's 2500 wins.
            Long valueOf = Long.valueOf(firstEndMs - gifSameFrameInstance.getStartMs());
            while (it.hasNext()) {
                GifSameFrameInstance other = (GifSameFrameInstance) it.next();
                long otherEndMs;
                if (other.getEndMs() != null) {
                    otherEndMs = other.getEndMs().longValue();
                } else {
                    GifSameFrameMedia media = other.getMedia();
                    if (media == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    otherEndMs = media.getTotalDurationMs();
                }
                Long otherDuration = Long.valueOf(otherEndMs - other.getStartMs());
                if (valueOf.compareTo(otherDuration) < 0) {
                    valueOf = otherDuration;
                }
            }
            longest = valueOf;
        }
        return longest != null ? longest.longValue() : 1000;
    }

    /**
     * Computes cell rects inside a width by height canvas after taking the margin off every side.
     * Preset layouts go through the divider helpers and jigsaw layouts through JigsawLayouts.
     * Horizontal and Vertical strips size each cell by its aspect ratio.
     */
    public static final List<GifSameFrameRect> layoutRects(GifJigsawLayout gifJigsawLayout, List<Double> list, int width, int height, int gap, int margin) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gifJigsawLayout, "layout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "ratios");
        int size = list.size();
        int innerWidth = width - (margin * 2);
        int innerHeight = height - (margin * 2);
        // Margins larger than half the canvas leave no room and fail before any layout is tried.
        if (!(innerWidth > 0 && innerHeight > 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (size == 1) {
            return kotlin.collections.CollectionsKt.listOf(new GifSameFrameRect(margin, margin, innerWidth, innerHeight));
        } else {
            // A layout that does not support this count reaches the requirement failure at the
            // end; a supported one with a preset takes precedence over the strip and jigsaw paths.
            if (gifJigsawLayout.supports(size)) {
                if (JigsawPresets.INSTANCE.findPreset(gifJigsawLayout, size) != null) {
                    return GifSameFrameLayoutKt.layoutDividers(gifJigsawLayout, size, new GifSameFrameRect(margin, margin, innerWidth, innerHeight), gap, GifSameFrameLayoutKt.layoutContainers(gifJigsawLayout, size));
                }
                boolean horizontal = gifJigsawLayout == GifJigsawLayout.Horizontal;
                if (!(horizontal || gifJigsawLayout == GifJigsawLayout.Vertical)) {
                    if (gifJigsawLayout.isJigsaw()) {
                        return JigsawLayouts.buildRects(gifJigsawLayout, size, new GifSameFrameRect(margin, margin, innerWidth, innerHeight), gap);
                    }
                    // A supported count on a layout that is neither a strip nor jigsaw and has no
                    // preset ends here with an IllegalStateException.
                    throw new IllegalStateException("Unsupported same-frame layout: " + gifJigsawLayout);
                } else if (!horizontal) {
                    // A vertical stack works on the inverse aspect ratios.
                    List<Double> inverted = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (Double d : list) {
                        inverted.add(Double.valueOf(1 / d.doubleValue()));
                    }
                    list = inverted;
                }
                int totalGap = (size - 1) * gap;
                // min is the shared cross size, limited by the cross extent and by the main extent
                // per unit of ratio. For width 1000, height 400, gap 10 and ratios 1.5 and 1.0,
                // this is min(400, 990 / 2.5) = 396.
                double min = Math.min(horizontal ? innerHeight : innerWidth, ((double) ((horizontal ? innerWidth : innerHeight) - totalGap)) / kotlin.collections.CollectionsKt.sumOfDouble(list));
                if (!(min >= 1.0d)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Offsets centre the strip on both axes. In the example above, the main offset is
                // (1000 - 990 - 10) / 2 = 0 and the cross offset is (400 - 396) / 2 = 2.
                int mainOffset = ((horizontal ? innerWidth : innerHeight) - (kotlin.math.MathKt.roundToInt(kotlin.collections.CollectionsKt.sumOfDouble(list) * min) + totalGap)) / 2;
                int crossOffset = ((horizontal ? innerHeight : innerWidth) - kotlin.math.MathKt.roundToInt(min)) / 2;
                ArrayList rects = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                double position = 0.0d;
                int index = 0;
                for (Double ratio : list) {
                    // Edges come from rounding the running ratio sum, not each width, so rounding
                    // errors do not build up. In the example, the cells are x = 0 with width 594
                    // and x = 604 with width 396, ending exactly at 1000.
                    int start = kotlin.math.MathKt.roundToInt(position * min);
                    position += ratio.doubleValue();
                    int end = kotlin.math.MathKt.roundToInt(position * min);
                    // A ratio so small that its cell rounds to zero pixels fails the requirement.
                    if (end <= start) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    GifSameFrameRect rect;
                    if (horizontal) {
                        rect = new GifSameFrameRect(margin + mainOffset + start + index * gap, margin + crossOffset, end - start, kotlin.math.MathKt.roundToInt(min));
                    } else {
                        rect = new GifSameFrameRect(margin + crossOffset, margin + mainOffset + start + index * gap, kotlin.math.MathKt.roundToInt(min), end - start);
                    }
                    rects.add(rect);
                    index++;
                }
                return rects;
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static final GifMediaFraming applyCellFraming(GifMediaFraming gifMediaFraming, GifSameFrameCellPlan gifSameFrameCellPlan, double zoom, double panX, double panY, double minZoom, double maxZoom) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gifMediaFraming, "transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gifSameFrameCellPlan, "cell");
        // Zoom and pan are measured against the cell's framing bounds, not its rect; the zoom
        // anchors at the bounds' centre and the resulting zoom stays within minZoom..maxZoom.
        int width = gifSameFrameCellPlan.getFramingBounds().getWidth();
        int height = gifSameFrameCellPlan.getFramingBounds().getHeight();
        // The factor is the clamped new zoom divided by the current zoom. A current zoom of 2 with
        // zoom 1.5 and maxZoom 2.5 gives 2.5 / 2 = 1.25.
        double factor = Math.min(Math.max(gifMediaFraming.getZoom() * zoom, minZoom), maxZoom) / gifMediaFraming.getZoom();
        return FramingUtils.applyZoomAndPan(gifMediaFraming, width, height, panX, panY, width / 2.0, height / 2.0, factor);
    }

    /**
     * Returns null for anything that cannot serve as a source: no size, no frames, or animation
     * without usable per-frame delays.
     */
    public static final GifSameFrameMedia toSameFrameMedia(ImageInfo imageInfo) {
        List<Long> list;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageInfo, "<this>");
        if (!(imageInfo.getWidth() > 0 && imageInfo.getHeight() > 0 && imageInfo.getFrameCount() > 0)) {
            return null;
        }
        if (imageInfo.getFrameCount() > 1) {
            AnimationTiming timing = imageInfo.getAnimationTiming();
            // Multi-frame images need timing with at least one delay; single-frame images get an
            // empty delay list instead.
            if (timing == null || (list = timing.getFrameDurationsMs()) == null || list.isEmpty()) {
                return null;
            }
        } else {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        // The delay count must equal the frame count, and every delay must be positive; a 10-frame
        // image with 9 delays gives null.
        if (list.isEmpty() || list.size() == imageInfo.getFrameCount()) {
            if (!list.isEmpty()) {
                for (Number number : list) {
                    if (number.longValue() <= 0) {
                        return null;
                    }
                }
            }
            GifSameFrameMedia.Companion companion = GifSameFrameMedia.Companion;
            int width = imageInfo.getWidth();
            int height = imageInfo.getHeight();
            String codec = imageInfo.getCodecName();
            // An mjpeg codec name, in any letter case, is stored as jpeg; a missing name is stored
            // as an empty string.
            if (codec != null ? kotlin.text.StringsKt.equals(codec, "mjpeg", true) : false) {
                codec = "jpeg";
            } else if (codec == null) {
                codec = "";
            }
            return new GifSameFrameMedia(width, height, list, codec, imageInfo.getDurationMs());
        }
        return null;
    }
}
