/*
 * Edits and checks the layout of a same-frame GIF composition, held in two forms: weight lists
 * that split a container into cells, and free windows given as fractions of the area inside the
 * margin. Container state comes from the project's stored containers, from a preset's defaults, or
 * from a plan's cell bounds. planRects turns that state back into pixel rectangles: layoutDividers
 * and splitRect handle preset layouts, window layouts are checked and scaled, and computeLayout is
 * the fallback when stored state can't be used. moveDivider and resizeWindow return new container
 * states for user drags, and fitWindow shortens a window's motion so it stays in the frame, keeps
 * a 0.1 minimum size and does not enter other windows. buildDividers derives the draggable divider
 * lines from a plan's cells, with index and length values that moveDivider later reads back.
 */
package app.gif.editor;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import F4.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import com.drarinex.fire.taltavio.editor.GifJigsawLayout;
import com.drarinex.fire.taltavio.editor.GifSameFrameCellPlan;
import com.drarinex.fire.taltavio.editor.GifSameFrameContainers;
import com.drarinex.fire.taltavio.editor.GifSameFrameInstance;
import com.drarinex.fire.taltavio.editor.GifSameFramePlan;
import com.drarinex.fire.taltavio.editor.GifSameFrameProject;
import com.drarinex.fire.taltavio.editor.GifSameFrameRect;
import com.drarinex.fire.taltavio.editor.GifSameFrameSupportKt;
import com.drarinex.fire.taltavio.editor.GifSameFrameWindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class GifSameFrameLayoutKt {
    /**
     * Two states match when the primary, secondary and tertiary weight lists agree element by
     * element within 1e-9 and the window lists have the same length and agree pairwise on x, y,
     * width and height. A difference in any list length gives false.
     */
    public static final boolean containersMatch(GifSameFrameContainers containers, GifSameFrameContainers other) {
        Intrinsics.checkNotNullParameter(containers, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        if (listsMatch(containers.getPrimary(), other.getPrimary()) && listsMatch(containers.getSecondary(), other.getSecondary()) && listsMatch(containers.getTertiary(), other.getTertiary()) && containers.getWindows().size() == other.getWindows().size()) {
            List pairs = CollectionsKt.zip(containers.getWindows(), other.getWindows());
            if (pairs == null || !pairs.isEmpty()) {
                Iterator it = pairs.iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    GifSameFrameWindow window = (GifSameFrameWindow) pair.component1();
                    GifSameFrameWindow otherWindow = (GifSameFrameWindow) pair.component2();
                    // Each window is flattened to [x, y, width, height] so that geometry uses the
                    // same 1e-9 tolerance as the weights.
                    if (!listsMatch(CollectionsKt.listOf(new Double[]{window.getX(), window.getY(), window.getWidth(), window.getHeight()}), CollectionsKt.listOf(new Double[]{otherWindow.getX(), otherWindow.getY(), otherWindow.getWidth(), otherWindow.getHeight()}))) {
                        return false;
                    }
                }
                return true;
            }
            // Both window lists are empty here, so nothing is left to compare and the states
            // match.
            return true;
        }
        return false;
    }

    /**
     * True when both lists have the same size and each pair differs by less than 1e-9. For
     * example, 0.5 and 0.5000000005 match but 0.5 and 0.500001 do not. Two empty lists match.
     */
    public static final boolean listsMatch(List<Double> list, List<Double> other) {
        if (list.size() != other.size()) {
            return false;
        }
        List pairs = CollectionsKt.zip(list, other);
        if (pairs != null && pairs.isEmpty()) {
            return true;
        }
        Iterator it = pairs.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            // The negated less-than makes a NaN difference fail the match, because NaN is never
            // less than the tolerance.
            if (!(Math.abs(((Number) pair.getFirst()).doubleValue() - ((Number) pair.getSecond()).doubleValue()) < 1.0E-9d)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Cuts rect along one axis into one part per weight, with gap pixels between parts. The
     * weights must be non-empty, each finite and at least about 0.1, and must sum to 1 within
     * 1e-8; otherwise IllegalArgumentException. Example: width 100, gap 4, weights [0.3, 0.7]
     * leave 96 pixels. The first end is (int) 28.8 = 28, and the last part takes the rest, 68. The
     * parts start at x offsets 0 and 28 + 4 = 32.
     */
    public static final List<GifSameFrameRect> splitRect(GifSameFrameRect rect, List<Double> weights, boolean horizontal, int gap) {
        boolean invalid = true;
        if (!weights.isEmpty()) {
            boolean allValid = true;
            if (weights == null || !weights.isEmpty()) {
                for (Object weight : weights) {
                    double value = ((Number) weight).doubleValue();
                    // The bound sits just under 0.1 so that a weight of 0.1 carrying a tiny
                    // rounding error still passes. NaN fails through the isNaN test, and infinity
                    // through isInfinite.
                    if (Double.isInfinite(value) || Double.isNaN(value) || !(value >= 0.099999999d)) {
                        allValid = false;
                        break;
                    }
                }
            }
            if (allValid && Math.abs(CollectionsKt.sumOfDouble(weights) - 1.0d) < 1.0E-8d) {
                invalid = false;
            }
        }
        if (invalid) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Space for the parts themselves: n weights need n-1 gaps. The space must be at least one
        // pixel per part, or the method throws.
        int available = (horizontal ? rect.getWidth() : rect.getHeight()) - ((weights.size() - 1) * gap);
        if (available < weights.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(weights, 10));
        Iterator it = weights.iterator();
        int index = 0;
        int offset = 0;
        double cumulative = 0.0d;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // Indexed iteration guard; it only fires if the index wraps past Int.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // cumulative is the running weight sum through this part, so each end is measured from
            // the region start and truncation errors don't pile up across parts. The 1e-9 added
            // before truncating matters: with 100 pixels and a running sum of 0.29, the product is
            // 28.999999999999996, which would otherwise truncate to 28 instead of 29.
            cumulative += ((Number) next).doubleValue();
            // The last part takes the remainder so rounding never loses pixels.
            int end = index == CollectionsKt.getLastIndex(weights) ? available : (int) ((available * cumulative) + 1.0E-9d);
            // Each part must get at least one pixel. A weight so small that its truncated end
            // equals the previous end is rejected with IllegalArgumentException.
            if (end <= offset) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // index * gap skips the gaps before this part. Position and size on the cross axis are
            // copied from rect unchanged.
            result.add(horizontal ? new GifSameFrameRect(rect.getX() + offset + (index * gap), rect.getY(), end - offset, rect.getHeight()) : new GifSameFrameRect(rect.getX(), rect.getY() + offset + (index * gap), rect.getWidth(), end - offset));
            offset = end;
            index = nextIndex;
        }
        return result;
    }

    // Moves start toward desired only as far as the frame bounds, the minimum size and the other windows allow.
    public static final GifSameFrameWindow fitWindow(GifSameFrameWindow start, GifSameFrameWindow desired, List<GifSameFrameWindow> others) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(desired, "desired");
        Intrinsics.checkNotNullParameter(others, "others");
        // A non-finite target is ignored and start is returned unchanged, so NaN from a bad drag
        // never reaches the state.
        List values = CollectionsKt.listOf(new Double[]{Double.valueOf(desired.getX()), Double.valueOf(desired.getY()), Double.valueOf(desired.getWidth()), Double.valueOf(desired.getHeight())});
        if (values == null || !values.isEmpty()) {
            Iterator it = values.iterator();
            while (it.hasNext()) {
                double value = ((Number) it.next()).doubleValue();
                if (Double.isInfinite(value) || Double.isNaN(value)) {
                    return start;
                }
            }
        }
        // limit is the fraction of the step from start to desired that will be kept. It starts at
        // 1, the full move, and every constraint below can only lower it.
        DoubleRef limit = new DoubleRef();
        limit.element = 1.0d;
        // Each call covers one quantity that must not go negative: gap to the left edge, top edge,
        // right edge (1 - right), bottom edge, and width and height above the 0.1 minimum. If the
        // desired value is negative, limit is cut to where that quantity reaches zero.
        clampLimit(limit, start.getX(), desired.getX());
        clampLimit(limit, start.getY(), desired.getY());
        clampLimit(limit, 1.0d - start.getRight(), 1.0d - desired.getRight());
        clampLimit(limit, 1.0d - start.getBottom(), 1.0d - desired.getBottom());
        clampLimit(limit, start.getWidth() - 0.1d, desired.getWidth() - 0.1d);
        clampLimit(limit, start.getHeight() - 0.1d, desired.getHeight() - 0.1d);
        for (GifSameFrameWindow other : others) {
            // lower starts at 0 and upper at the current limit. applyConstraint narrows this to
            // the step fractions at which all four differences for this other window are positive,
            // which is exactly when the two windows overlap.
            DoubleRef lower = new DoubleRef();
            DoubleRef upper = new DoubleRef();
            upper.element = limit.element;
            // Worked case: start spans x 0 to 0.3, other spans x 0.5 to 0.8, and their vertical
            // spans overlap and don't change. Moving start by +0.4 takes the first difference from
            // -0.2 to 0.2, so lower becomes 0.5. The second goes from 0.8 to 0.4, so upper stays
            // 1. limit becomes 0.5, and the window stops at x 0.2, touching the other window.
            applyConstraint(upper, lower, start.getRight() - other.getX(), desired.getRight() - other.getX());
            applyConstraint(upper, lower, other.getRight() - start.getX(), other.getRight() - desired.getX());
            applyConstraint(upper, lower, start.getBottom() - other.getY(), desired.getBottom() - other.getY());
            applyConstraint(upper, lower, other.getBottom() - start.getY(), other.getBottom() - desired.getY());
            double lowerValue = lower.element;
            // A non-empty interval means the step would enter this window, so the step is cut at
            // the interval's start, floored at 0. If the windows already overlap at start, lower
            // stays 0 and the window does not move at all.
            if (lowerValue < upper.element - 1.0E-10d) {
                limit.element = Math.min(limit.element, RangesKt.coerceAtLeast(lowerValue, 0.0d));
            }
        }
        // All four fields use the same limit, so a blocked move or resize is shortened as a whole
        // rather than per axis, and the shape of a corner resize is kept.
        return new GifSameFrameWindow(interpolate(limit, start.getX(), desired.getX()), interpolate(limit, start.getY(), desired.getY()), interpolate(limit, start.getWidth(), desired.getWidth()), interpolate(limit, start.getHeight(), desired.getHeight()));
    }

    /**
     * Acts only when the quantity ends negative and is decreasing. from / (from - to) is the step
     * fraction at which it reaches zero, clamped to [0, 1]. Example: from 0.2, to -0.2 gives 0.5.
     * A quantity that is already negative at start gives a negative ratio, which clamps to 0 and
     * holds the window still.
     */
    public static final void clampLimit(DoubleRef limit, double from, double to) {
        if (to < 0.0d && to < from) {
            limit.element = Math.min(limit.element, RangesKt.coerceIn(from / (from - to), 0.0d, 1.0d));
        }
    }

    /**
     * Point at fraction limit.element of the way from from to to: limit 0 gives from, limit 1
     * gives to, and 0.5 gives the midpoint.
     */
    public static final double interpolate(DoubleRef limit, double from, double to) {
        return from + ((to - from) * limit.element);
    }

    // Narrows the step range in which this separating distance stays positive.
    public static final void applyConstraint(DoubleRef upper, DoubleRef lower, double from, double to) {
        // from + t * change crosses zero at t = -from / change. A rising quantity is positive
        // after that point, so it raises lower; a falling one is positive only before it, so it
        // lowers upper.
        double change = to - from;
        if (Math.abs(change) < 1.0E-12d) {
            // A quantity that doesn't change and is not positive stays non-positive for the whole
            // step. Setting upper to -1 empties the interval, so this other window can't be
            // entered.
            if (from <= 0.0d) {
                upper.element = -1.0d;
            }
        } else if (change > 0.0d) {
            lower.element = Math.max(lower.element, -from / change);
        } else {
            upper.element = Math.min(upper.element, -from / change);
        }
    }

    /**
     * Default container state for the project at the given pixel size. A preset for the layout and
     * instance count returns its defaults. A layout without windows gets all four containers at
     * their default values. A window layout takes rects from layoutRects and expresses them as
     * fractions of the area inside the margin.
     */
    public static final GifSameFrameContainers buildContainers(GifSameFrameProject project, int width, int height) {
        Intrinsics.checkNotNullParameter(project, "<this>");
        GifPartitionTemplate template = JigsawPresets.INSTANCE.findPreset(project.getLayout(), project.getInstances().size());
        if (template != null) {
            return template.getDefaults();
        }
        if (!project.getLayout().usesWindows()) {
            return new GifSameFrameContainers(null, null, null, null, 15, null);
        }
        // Margin and gap are ratios of the shorter side, rounded to whole pixels. Example: 400 by
        // 300 with marginRatio 0.05 gives a margin of 15.
        int margin = MathKt.roundToInt(project.getMarginRatio() * Math.min(width, height));
        int gap = MathKt.roundToInt(project.getGapRatio() * Math.min(width, height));
        double innerWidth = width - (margin * 2);
        double innerHeight = height - (margin * 2);
        GifJigsawLayout layout = project.getLayout();
        Iterable<GifSameFrameInstance> instances = project.getInstances();
        ArrayList ratios = new ArrayList(CollectionsKt.collectionSizeOrDefault(instances, 10));
        Iterator<GifSameFrameInstance> it = instances.iterator();
        while (it.hasNext()) {
            ratios.add(GifSameFrameSupportKt.sourceAspectRatio(it.next()));
        }
        // The first rect from layoutRects is skipped; only the rects after it become windows.
        Iterable rects = CollectionsKt.drop(GifSameFrameSupportKt.layoutRects(layout, ratios, width, height, gap, margin), 1);
        ArrayList windows = new ArrayList(CollectionsKt.collectionSizeOrDefault(rects, 10));
        Iterator rectIt = rects.iterator();
        while (rectIt.hasNext()) {
            GifSameFrameRect rect = (GifSameFrameRect) rectIt.next();
            // Example: margin 15 and inner width 370 turn a rect at x 200 into window x (200 - 15)
            // / 370 = 0.5. The width divides the same way, without the margin.
            windows.add(new GifSameFrameWindow((rect.getX() - margin) / innerWidth, (rect.getY() - margin) / innerHeight, rect.getWidth() / innerWidth, rect.getHeight() / innerHeight));
        }
        // Only the windows are set; the weight lists take their defaults.
        return new GifSameFrameContainers(null, null, windows, null, 11, null);
    }

    /**
     * Preset defaults for a layout and count, or IllegalArgumentException when no preset exists
     * for that pair.
     */
    public static final GifSameFrameContainers layoutContainers(GifJigsawLayout layout, int count) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        GifPartitionTemplate template = JigsawPresets.INSTANCE.findPreset(layout, count);
        if (template != null) {
            return template.getDefaults();
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    /**
     * True only when stored containers exist and differ from the containers derived for a reset
     * copy of the project. The copy keeps every field but one, which is set to null. The reset
     * copy is planned, and its containers come from planContainers.
     */
    public static final boolean isModified(GifSameFrameProject project) {
        Intrinsics.checkNotNullParameter(project, "<this>");
        GifSameFrameContainers containers = normalizedContainers(project);
        if (containers == null) {
            return false;
        }
        GifSameFrameProject reset = GifSameFrameProject.copy$default(project, null, 0L, null, null, 0.0d, false, false, 0, 0.0d, 0.0d, 0, false, null, false, null, null, 0.0d, 98303, null);
        Object planResult = GifSameFrameSupportKt.createPlan$default(reset, false, null, 4, null);
        // When planning fails there is nothing to compare against, so the project counts as
        // unmodified.
        GifSameFramePlan plan = (GifSameFramePlan) (!Result.isFailure(planResult) ? planResult : null);
        if (plan == null) {
            return false;
        }
        return !containersMatch(containers, planContainers(reset, plan));
    }

    /**
     * ThreeColumns and ThreeRows always give false here. Window layouts ask the layout whether it
     * accepts the count; any other layout needs a preset for that count.
     */
    public static final boolean supportsCount(GifJigsawLayout layout, int count) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        if (layout != GifJigsawLayout.ThreeColumns && layout != GifJigsawLayout.ThreeRows) {
            return layout.usesWindows() ? layout.supportsWindowCount(count) : JigsawPresets.INSTANCE.findPreset(layout, count) != null;
        }
        return false;
    }

    /**
     * Returns the stored containers, or null when there are none. For exactly two instances in
     * Grid, RoundedGrid or FramedGrid, a secondary list equal to [1.0] is replaced by an empty
     * list. All other cases pass through unchanged.
     */
    public static final GifSameFrameContainers normalizedContainers(GifSameFrameProject project) {
        Intrinsics.checkNotNullParameter(project, "<this>");
        GifSameFrameContainers containers = project.getContainers();
        if (containers != null) {
            return (project.getInstances().size() != 2 || !SetsKt.setOf(new GifJigsawLayout[]{GifJigsawLayout.Grid, GifJigsawLayout.RoundedGrid, GifJigsawLayout.FramedGrid}).contains(project.getLayout()) || !Intrinsics.areEqual(containers.getSecondary(), CollectionsKt.listOf(Double.valueOf(1.0d)))) ? containers : GifSameFrameContainers.copy$default(containers, null, CollectionsKt.emptyList(), null, null, 13, null);
        }
        return null;
    }

    /**
     * With mask bit 8 set, snapDistance becomes 0, so the divider snaps only when it lands exactly
     * on a snap point.
     */
    public static GifSameFrameContainers moveDivider$default(GifSameFrameContainers state, SameFrameDivider divider, double delta, double snapDistance, int mask, Object marker) {
        if ((mask & 8) != 0) {
            snapDistance = 0.0d;
        }
        return moveDivider(state, divider, delta, snapDistance);
    }

    /**
     * Moves one divider of one weight group by delta pixels, moving weight between the two parts
     * on either side so the total stays the same. Position is the cumulative weight through the
     * part before the divider, clamped so both neighbours keep at least minWeight. It may then be
     * snapped to the nearest of the even-split point, 1/3, 1/2 or 2/3 within snapDistance pixels.
     * State is returned unchanged for a bad index, a non-positive length or a non-finite delta.
     */
    public static final GifSameFrameContainers moveDivider(GifSameFrameContainers state, SameFrameDivider divider, double delta, double snapDistance) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(divider, "divider");
        List<Double> weights = state.getListFor(divider.getGroup());
        int lastIndex = CollectionsKt.getLastIndex(weights);
        int index = divider.getIndex();
        // A divider needs a part on each side, so valid indices run from 0 to lastIndex - 1. For
        // example, three weights have dividers 0 and 1.
        if (index < 0 || index >= lastIndex || divider.getAvailableLength() <= 0 || Double.isInfinite(delta) || Double.isNaN(delta)) {
            return state;
        }
        // The floor is 0.1, or one pixel's share when that is larger: an available length of 5
        // gives 0.2.
        double minWeight = Math.max(0.1d, 1.0d / divider.getAvailableLength());
        double lowerBound = CollectionsKt.sumOfDouble(CollectionsKt.take(weights, index)) + minWeight;
        // Math.max keeps the range non-empty when the two neighbours are already too small to both
        // keep minWeight. The divider is then held at lowerBound.
        double upperBound = Math.max(lowerBound, CollectionsKt.sumOfDouble(CollectionsKt.take(weights, index + 2)) - minWeight);
        int nextIndex = index + 1;
        double current = CollectionsKt.sumOfDouble(CollectionsKt.take(weights, nextIndex));
        // Example: weights [0.3, 0.3, 0.4], divider 1, length 500, delta 50. The bounds are 0.4
        // and 0.9, current is 0.6 and position is 0.7. The nearest snap point is 2/3, 16.7 pixels
        // away, so with snapDistance 20 the weights become about [0.3, 0.367, 0.333].
        double position = RangesKt.coerceIn((delta / divider.getAvailableLength()) + current, lowerBound, upperBound);
        Double[] snapPoints = new Double[4];
        // (index + 1) / n is where this divider sits when all parts are equal.
        snapPoints[0] = Double.valueOf((double) nextIndex / weights.size());
        snapPoints[1] = Double.valueOf(1.0d / 3.0d);
        snapPoints[2] = Double.valueOf(0.5d);
        snapPoints[3] = Double.valueOf(2.0d / 3.0d);
        Iterable candidates = CollectionsKt.listOf(snapPoints);
        ArrayList inRange = new ArrayList();
        for (Object candidate : candidates) {
            double value = ((Number) candidate).doubleValue();
            if (lowerBound <= value && value <= upperBound) {
                inRange.add(candidate);
            }
        }
        // Picks the in-range candidate nearest to position. On a tie the earlier candidate wins,
        // because only a strictly smaller distance replaces it. With no candidate in range,
        // nearest stays null and no snap happens.
        Iterator it = inRange.iterator();
        Object nearest;
        if (!it.hasNext()) {
            nearest = null;
        } else {
            nearest = it.next();
            if (it.hasNext()) {
                double nearestDistance = Math.abs(((Number) nearest).doubleValue() - position);
                do {
                    Object next = it.next();
                    double distance = Math.abs(((Number) next).doubleValue() - position);
                    if (Double.compare(nearestDistance, distance) > 0) {
                        nearest = next;
                        nearestDistance = distance;
                    }
                } while (it.hasNext());
            }
        }
        Double snap = (Double) nearest;
        if (snap != null) {
            double snapValue = snap.doubleValue();
            // The gap is converted to pixels before comparing, so snapDistance is measured on
            // screen rather than in weight units.
            if (Math.abs(snapValue - position) * divider.getAvailableLength() <= snapDistance) {
                position = snapValue;
            }
        }
        List updated = CollectionsKt.toMutableList(weights);
        // Only the two parts beside the divider change, by equal and opposite amounts, so the list
        // still sums to what it did before.
        updated.set(index, Double.valueOf(weights.get(index).doubleValue() + position - current));
        updated.set(nextIndex, Double.valueOf(weights.get(nextIndex).doubleValue() - position + current));
        // Each branch replaces only the list of the dragged group and keeps the other lists and
        // the windows.
        switch (divider.getGroup()) {
            case Primary:
                return GifSameFrameContainers.copy$default(state, updated, null, null, null, 14, null);
            case Secondary:
                return GifSameFrameContainers.copy$default(state, null, updated, null, null, 13, null);
            case Tertiary:
                return GifSameFrameContainers.copy$default(state, null, null, null, updated, 7, null);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * windowNumber counts from 1, so 0 or a number past the window count returns state unchanged.
     * dx and dy are fractions of the inner area. A desired window is built from the handle, then
     * fitted against all other windows and put back at the same position.
     */
    public static final GifSameFrameContainers resizeWindow(GifSameFrameContainers state, int windowNumber, GifWindowHandle handle, double dx, double dy) {
        GifSameFrameWindow desired;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(handle, "handle");
        int windowIndex = windowNumber - 1;
        GifSameFrameWindow window = (GifSameFrameWindow) CollectionsKt.getOrNull(state.getWindows(), windowIndex);
        if (window == null) {
            return state;
        }
        if (handle == GifWindowHandle.Move) {
            // Move shifts x and y and keeps the size.
            desired = GifSameFrameWindow.copy$default(window, window.getX() + dx, window.getY() + dy, 0.0d, 0.0d, 12, null);
        } else if (handle.getHorizontalSign() != 0 && handle.getVerticalSign() != 0) {
            // Corner handles scale both sides by the same factor to keep the aspect ratio.
            double scale = 1.0d + (((handle.getHorizontalSign() * dx) * window.getWidth()) + (handle.getVerticalSign() * dy * window.getHeight())) / ((window.getWidth() * window.getWidth()) + (window.getHeight() * window.getHeight()));
            // The scale projects the drag onto the window's diagonal. Width 0.4, height 0.3 and a
            // bottom-right drag of (0.04, 0.03) give 1 + 0.025 / 0.25 = 1.1, so the window becomes
            // 0.44 by 0.33. A negative sign keeps the opposite edge fixed.
            double newWidth = window.getWidth() * scale;
            double newHeight = window.getHeight() * scale;
            desired = new GifSameFrameWindow(handle.getHorizontalSign() < 0 ? window.getRight() - newWidth : window.getX(), handle.getVerticalSign() < 0 ? window.getBottom() - newHeight : window.getY(), newWidth, newHeight);
        } else if (handle.getHorizontalSign() != 0) {
            // A left handle moves x by dx and changes width by -dx, so the right edge stays put. A
            // right handle only grows the width. The height is unchanged.
            desired = GifSameFrameWindow.copy$default(window, handle.getHorizontalSign() < 0 ? window.getX() + dx : window.getX(), 0.0d, window.getWidth() + (handle.getHorizontalSign() * dx), 0.0d, 10, null);
        } else {
            // Same rule on the vertical axis: a top handle keeps the bottom edge fixed. The x
            // position and the width are unchanged.
            desired = GifSameFrameWindow.copy$default(window, 0.0d, handle.getVerticalSign() < 0 ? window.getY() + dy : window.getY(), 0.0d, window.getHeight() + (handle.getVerticalSign() * dy), 5, null);
        }
        Iterable windows = state.getWindows();
        ArrayList others = new ArrayList();
        int position = 0;
        for (Object next : windows) {
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            GifSameFrameWindow other = (GifSameFrameWindow) next;
            // Only the edited window is left out, by position, so another window with equal
            // geometry still counts as an obstacle.
            if (position != windowIndex) {
                others.add(next);
            }
            position = nextPosition;
        }
        // Fitting starts from the current window, so the result always lies on the path from the
        // old geometry to the desired one.
        GifSameFrameWindow fitted = fitWindow(window, desired, others);
        Iterable allWindows = state.getWindows();
        ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(allWindows, 10));
        Iterator it = allWindows.iterator();
        int updatePosition = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextPosition = updatePosition + 1;
            if (updatePosition < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            GifSameFrameWindow current = (GifSameFrameWindow) next;
            if (updatePosition == windowIndex) {
                current = fitted;
            }
            updated.add(current);
            updatePosition = nextPosition;
        }
        return GifSameFrameContainers.copy$default(state, null, null, updated, null, 11, null);
    }

    /**
     * Stored containers are returned when present. Otherwise a non-window layout gets the defaults
     * at the plan's container size. A window layout reads each cell's framing bounds after the
     * first and expresses them as fractions of the container bounds.
     */
    public static final GifSameFrameContainers planContainers(GifSameFrameProject project, GifSameFramePlan plan) {
        Intrinsics.checkNotNullParameter(project, "<this>");
        Intrinsics.checkNotNullParameter(plan, "plan");
        GifSameFrameContainers containers = normalizedContainers(project);
        if (containers != null) {
            return containers;
        }
        if (!project.getLayout().usesWindows()) {
            return buildContainers(project, plan.getContainerBounds().getWidth(), plan.getContainerBounds().getHeight());
        }
        GifSameFrameRect containerBounds = plan.getContainerBounds();
        Iterable cells = CollectionsKt.drop(plan.getCells(), 1);
        ArrayList windows = new ArrayList(CollectionsKt.collectionSizeOrDefault(cells, 10));
        Iterator it = cells.iterator();
        while (it.hasNext()) {
            GifSameFrameRect framingBounds = ((GifSameFrameCellPlan) it.next()).getFramingBounds();
            // Casting to double before dividing avoids integer division. A cell at x 110 in a
            // container at x 10 with width 400 gives 0.25, not 0.
            windows.add(new GifSameFrameWindow((double) (framingBounds.getX() - containerBounds.getX()) / containerBounds.getWidth(), (double) (framingBounds.getY() - containerBounds.getY()) / containerBounds.getHeight(), (double) framingBounds.getWidth() / containerBounds.getWidth(), (double) framingBounds.getHeight() / containerBounds.getHeight()));
        }
        return new GifSameFrameContainers(null, null, windows, null, 11, null);
    }

    /**
     * Gap and margin default to their ratios times the shorter side, rounded, when mask bits 8 and
     * 16 are set.
     */
    public static List planRects$default(GifSameFrameProject project, int width, int height, int gap, int margin, int mask, Object marker) {
        if ((mask & 8) != 0) {
            gap = MathKt.roundToInt(project.getGapRatio() * Math.min(width, height));
        }
        if ((mask & 16) != 0) {
            margin = MathKt.roundToInt(project.getMarginRatio() * Math.min(width, height));
        }
        return planRects(project, width, height, gap, margin);
    }

    /**
     * Turns the project into pixel rectangles. Stored containers are used only when present and
     * the count is supported; otherwise computeLayout runs. For window layouts the result is the
     * inner area followed by one rect per window. An empty inner area, container lists whose sizes
     * differ from the defaults, or an invalid window throws IllegalArgumentException.
     */
    public static final List<GifSameFrameRect> planRects(GifSameFrameProject project, int width, int height, int gap, int margin) {
        Intrinsics.checkNotNullParameter(project, "project");
        // The fallback is wrapped so computeLayout runs only on the paths that give up on stored
        // state.
        Function0 fallback = () -> computeLayout(project, width, height, gap, margin);
        GifSameFrameContainers containers = normalizedContainers(project);
        if (containers == null) {
            return (List) fallback.invoke();
        }
        int size = project.getInstances().size();
        if (!supportsCount(project.getLayout(), size)) {
            return (List) fallback.invoke();
        }
        GifSameFrameRect inner = new GifSameFrameRect(margin, margin, width - (margin * 2), height - (margin * 2));
        if (inner.getWidth() <= 0 || inner.getHeight() <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        GifSameFrameContainers defaults = buildContainers(project, width, height);
        // Stored lists must have the same lengths as the defaults for this layout and size.
        // Weights saved for another layout or count are rejected rather than applied to the wrong
        // cells.
        if (containers.getPrimary().size() != defaults.getPrimary().size() || containers.getSecondary().size() != defaults.getSecondary().size() || containers.getTertiary().size() != defaults.getTertiary().size() || containers.getWindows().size() != defaults.getWindows().size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Preset layouts split the inner area by the stored weights; the window checks below don't
        // apply to them.
        if (JigsawPresets.INSTANCE.findPreset(project.getLayout(), size) != null) {
            return layoutDividers(project.getLayout(), size, inner, gap, containers);
        }
        if (!project.getLayout().usesWindows()) {
            return (List) fallback.invoke();
        }
        Iterator it = containers.getWindows().iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            GifSameFrameWindow window = (GifSameFrameWindow) next;
            List values = CollectionsKt.listOf(new Double[]{Double.valueOf(window.getX()), Double.valueOf(window.getY()), Double.valueOf(window.getWidth()), Double.valueOf(window.getHeight())});
            if (values == null || !values.isEmpty()) {
                Iterator valueIt = values.iterator();
                while (valueIt.hasNext()) {
                    double value = ((Number) valueIt.next()).doubleValue();
                    if (Double.isInfinite(value) || Double.isNaN(value)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            // Each window must lie within the unit square and be at least 0.1 on each side. The
            // 1e-9 slack lets values sitting on a boundary through floating-point error still
            // pass.
            if (window.getX() < -1.0E-9d || window.getY() < -1.0E-9d || window.getRight() > 1.000000001d || window.getBottom() > 1.000000001d || window.getWidth() < 0.099999999d || window.getHeight() < 0.099999999d) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Each window is checked only against earlier ones, so each pair is tested once and
            // touching edges are allowed.
            List previous = CollectionsKt.take(containers.getWindows(), index);
            if (previous == null || !previous.isEmpty()) {
                Iterator previousIt = previous.iterator();
                while (previousIt.hasNext()) {
                    if (windowsOverlap((GifSameFrameWindow) previousIt.next(), window)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            index = nextIndex;
        }
        Iterable<GifSameFrameWindow> windows = containers.getWindows();
        ArrayList rects = new ArrayList(CollectionsKt.collectionSizeOrDefault(windows, 10));
        for (GifSameFrameWindow window : windows) {
            // Each edge is rounded on its own rather than the width, so two windows sharing an
            // edge land on the same pixel column. Example: x 0.5 in an inner width of 370 gives
            // 185.
            int left = MathKt.roundToInt(window.getX() * inner.getWidth());
            int top = MathKt.roundToInt(window.getY() * inner.getHeight());
            int right = MathKt.roundToInt(window.getRight() * inner.getWidth());
            int bottom = MathKt.roundToInt(window.getBottom() * inner.getHeight());
            if (right <= left || bottom <= top) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            rects.add(new GifSameFrameRect(inner.getX() + left, inner.getY() + top, right - left, bottom - top));
        }
        // The inner area comes first, so callers skip one entry to reach the cells.
        return CollectionsKt.plus(CollectionsKt.listOf(inner), rects);
    }

    /**
     * Collects the source aspect ratio of each instance in order and passes them, with the layout,
     * size, gap and margin, to layoutRects.
     */
    public static final List<GifSameFrameRect> computeLayout(GifSameFrameProject project, int width, int height, int gap, int margin) {
        GifJigsawLayout layout = project.getLayout();
        Iterable<GifSameFrameInstance> instances = project.getInstances();
        ArrayList ratios = new ArrayList(CollectionsKt.collectionSizeOrDefault(instances, 10));
        Iterator<GifSameFrameInstance> it = instances.iterator();
        while (it.hasNext()) {
            ratios.add(GifSameFrameSupportKt.sourceAspectRatio(it.next()));
        }
        return GifSameFrameSupportKt.layoutRects(layout, ratios, width, height, gap, margin);
    }

    /**
     * Derives draggable divider lines from the plan's cell rectangles. The result is empty when
     * the count is unsupported, the layout uses windows, or there are fewer than two cells. A
     * preset with a primary direction gives either one level of dividers or two. Otherwise the
     * layout picks fixed groupings of cells.
     */
    public static final List<SameFrameDivider> buildDividers(GifSameFrameProject project, GifSameFramePlan plan) {
        Intrinsics.checkNotNullParameter(project, "project");
        Intrinsics.checkNotNullParameter(plan, "plan");
        if (!supportsCount(project.getLayout(), project.getInstances().size()) || project.getLayout().usesWindows() || plan.getCells().size() < 2) {
            return CollectionsKt.emptyList();
        }
        Iterable<GifSameFrameCellPlan> cells = plan.getCells();
        ArrayList rects = new ArrayList(CollectionsKt.collectionSizeOrDefault(cells, 10));
        Iterator<GifSameFrameCellPlan> it = cells.iterator();
        while (it.hasNext()) {
            rects.add(it.next().getFramingBounds());
        }
        int gapPixels = plan.getGapPixels();
        GifSameFrameRect containerBounds = plan.getContainerBounds();
        ArrayList dividers = new ArrayList();
        GifPartitionTemplate template = JigsawPresets.INSTANCE.findPreset(project.getLayout(), project.getInstances().size());
        if (template != null) {
            Boolean primaryVertical = template.getPrimaryVertical();
            if (primaryVertical != null) {
                boolean vertical = primaryVertical.booleanValue();
                // With no secondary weights, every cell is its own group along the primary axis,
                // giving one divider between each pair of neighbours.
                if (template.getDefaults().getSecondary().isEmpty()) {
                    Iterable indices = CollectionsKt.getIndices(rects);
                    ArrayList groups = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                    Iterator indexIt = indices.iterator();
                    while (indexIt.hasNext()) {
                        groups.add(SetsKt.setOf(Integer.valueOf(((IntIterator) indexIt).nextInt())));
                    }
                    addDividers(gapPixels, rects, dividers, DividerKind.Primary, vertical, containerBounds, groups);
                } else {
                    int secondaryCount = template.getDefaults().getSecondary().size();
                    // The first secondaryCount cells form one primary group and the rest form the
                    // other. For example, 5 cells with 2 secondary weights give {0, 1} and {2, 3,
                    // 4}, and each group is then divided along the other axis.
                    List firstGroup = CollectionsKt.toList(RangesKt.until(0, secondaryCount));
                    List secondGroup = CollectionsKt.toList(RangesKt.until(secondaryCount, rects.size()));
                    addDividers(gapPixels, rects, dividers, DividerKind.Primary, vertical, containerBounds, CollectionsKt.listOf(new Set[]{CollectionsKt.toSet(firstGroup), CollectionsKt.toSet(secondGroup)}));
                    // Bounds for the inner dividers are the strip of the group's first cell along
                    // the primary axis, spanning the full container on the other axis.
                    GifSameFrameRect secondaryBounds = cellRectAt(vertical, rects, containerBounds, ((Number) CollectionsKt.first(firstGroup)).intValue());
                    ArrayList secondaryGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(firstGroup, 10));
                    for (Object member : (Iterable) firstGroup) {
                        secondaryGroups.add(SetsKt.setOf(Integer.valueOf(((Number) member).intValue())));
                    }
                    addDividers(gapPixels, rects, dividers, DividerKind.Secondary, !vertical, secondaryBounds, secondaryGroups);
                    GifSameFrameRect tertiaryBounds = cellRectAt(vertical, rects, containerBounds, ((Number) CollectionsKt.first(secondGroup)).intValue());
                    ArrayList tertiaryGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(secondGroup, 10));
                    Iterator memberIt = secondGroup.iterator();
                    while (memberIt.hasNext()) {
                        tertiaryGroups.add(SetsKt.setOf(Integer.valueOf(((Number) memberIt.next()).intValue())));
                    }
                    addDividers(gapPixels, rects, dividers, DividerKind.Tertiary, !vertical, tertiaryBounds, tertiaryGroups);
                }
                return dividers;
            }
        }
        switch (project.getLayout()) {
            case LeftRight:
            case TopBottom: {
                boolean horizontal = project.getLayout() == GifJigsawLayout.LeftRight;
                Iterable indices = CollectionsKt.getIndices(rects);
                ArrayList groups = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                Iterator indexIt = indices.iterator();
                while (indexIt.hasNext()) {
                    groups.add(SetsKt.setOf(Integer.valueOf(((IntIterator) indexIt).nextInt())));
                }
                addDividers(gapPixels, rects, dividers, DividerKind.Primary, horizontal, containerBounds, groups);
                break;
            }
            case CenterLargeHorizontal:
            case CenterLargeVertical:
                // Cell 0 lies between cells 1 and 2 along the axis, so the groups run 1, 0, 2. The
                // two dividers sit after cell 1 and after cell 0.
                addDividers(gapPixels, rects, dividers, DividerKind.Primary, project.getLayout() == GifJigsawLayout.CenterLargeHorizontal, containerBounds, CollectionsKt.listOf(new Set[]{SetsKt.setOf(1), SetsKt.setOf(0), SetsKt.setOf(2)}));
                break;
            case Grid:
            case GridVertical:
            case RoundedGrid:
            case FramedGrid: {
                if (rects.size() == 3) {
                    // With three cells, one primary divider splits cell 0 from cells 1 and 2
                    // vertically. A secondary divider then splits cells 1 and 2 across the strip
                    // they share.
                    addDividers(gapPixels, rects, dividers, DividerKind.Primary, false, containerBounds, CollectionsKt.listOf(new Set[]{SetsKt.setOf(0), SetsKt.setOf(new Integer[]{1, 2})}));
                    addDividers(gapPixels, rects, dividers, DividerKind.Secondary, true, new GifSameFrameRect(containerBounds.getX(), ((GifSameFrameRect) rects.get(1)).getY(), containerBounds.getWidth(), ((GifSameFrameRect) rects.get(1)).getHeight()), CollectionsKt.listOf(new Set[]{SetsKt.setOf(1), SetsKt.setOf(2)}));
                    break;
                }
                // The column count is the number of primary weights, and cells are taken row by
                // row. With 6 cells and 3 columns, the columns are {0, 3}, {1, 4}, {2, 5} and the
                // rows are {0, 1, 2}, {3, 4, 5}.
                int columns = planContainers(project, plan).getPrimary().size();
                Iterable columnRange = RangesKt.until(0, columns);
                ArrayList columnGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(columnRange, 10));
                Iterator columnIt = columnRange.iterator();
                while (columnIt.hasNext()) {
                    int column = ((IntIterator) columnIt).nextInt();
                    Iterable indices = CollectionsKt.getIndices(rects);
                    ArrayList members = new ArrayList();
                    for (Object cellIndex : indices) {
                        if (((Number) cellIndex).intValue() % columns == column) {
                            members.add(cellIndex);
                        }
                    }
                    columnGroups.add(CollectionsKt.toSet(members));
                }
                addDividers(gapPixels, rects, dividers, DividerKind.Primary, true, containerBounds, columnGroups);
                // The row range covers a partial last row: 5 cells in 3 columns give lastIndex 4,
                // 4 / 3 = 1, so two rows.
                Iterable rowRange = new IntRange(0, CollectionsKt.getLastIndex(rects) / columns);
                ArrayList rowGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(rowRange, 10));
                Iterator rowIt = rowRange.iterator();
                while (rowIt.hasNext()) {
                    int row = ((IntIterator) rowIt).nextInt();
                    Iterable indices = CollectionsKt.getIndices(rects);
                    ArrayList members = new ArrayList();
                    for (Object cellIndex : indices) {
                        if (((Number) cellIndex).intValue() / columns == row) {
                            members.add(cellIndex);
                        }
                    }
                    rowGroups.add(CollectionsKt.toSet(members));
                }
                addDividers(gapPixels, rects, dividers, DividerKind.Secondary, false, containerBounds, rowGroups);
                break;
            }
            case LeftLarge:
            case RightLarge:
            case TopLarge:
            case BottomLarge: {
                boolean horizontal = project.getLayout() == GifJigsawLayout.LeftLarge || project.getLayout() == GifJigsawLayout.RightLarge;
                boolean reversed = project.getLayout() == GifJigsawLayout.RightLarge || project.getLayout() == GifJigsawLayout.BottomLarge;
                // Cell 0 is the large one and the rest form the second group. Right and Bottom
                // reverse the order, so the divider follows the small group.
                List groups = CollectionsKt.listOf(new Set[]{SetsKt.setOf(0), CollectionsKt.toSet(new IntRange(1, CollectionsKt.getLastIndex(rects)))});
                if (reversed) {
                    groups = CollectionsKt.reversed(groups);
                }
                addDividers(gapPixels, rects, dividers, DividerKind.Primary, horizontal, containerBounds, groups);
                // The small cells are divided across the strip taken by cell 1, on the axis
                // crossing the primary one.
                GifSameFrameRect secondaryBounds = horizontal ? new GifSameFrameRect(((GifSameFrameRect) rects.get(1)).getX(), containerBounds.getY(), ((GifSameFrameRect) rects.get(1)).getWidth(), containerBounds.getHeight()) : new GifSameFrameRect(containerBounds.getX(), ((GifSameFrameRect) rects.get(1)).getY(), containerBounds.getWidth(), ((GifSameFrameRect) rects.get(1)).getHeight());
                Iterable smallRange = new IntRange(1, CollectionsKt.getLastIndex(rects));
                ArrayList smallGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(smallRange, 10));
                Iterator smallIt = smallRange.iterator();
                while (smallIt.hasNext()) {
                    smallGroups.add(SetsKt.setOf(Integer.valueOf(((IntIterator) smallIt).nextInt())));
                }
                addDividers(gapPixels, rects, dividers, DividerKind.Secondary, !horizontal, secondaryBounds, smallGroups);
                break;
            }
            default:
                break;
        }
        return dividers;
    }

    /**
     * Adds one divider after each group except the last. Its position is the far edge of the
     * group's first member plus half the gap. For example, a rect at x 0 with width 28 and gap 4
     * gives 30. The index counts groups, and available is computed as in splitRect, so moveDivider
     * turns pixel drags into weights on the same scale.
     */
    public static final void addDividers(int gap, List<GifSameFrameRect> rects, List<SameFrameDivider> dividers, DividerKind kind, boolean horizontal, GifSameFrameRect bounds, List<? extends Set> groups) {
        int start;
        int length;
        int available = (horizontal ? bounds.getWidth() : bounds.getHeight()) - ((groups.size() - 1) * gap);
        int index = 0;
        for (Object group : CollectionsKt.dropLast(groups, 1)) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Set members = (Set) group;
            // setOf keeps insertion order, so the first member is the lowest index added: the top
            // cell of a column, or the first cell of a row.
            GifSameFrameRect rect = rects.get(((Number) CollectionsKt.first(members)).intValue());
            if (horizontal) {
                start = rect.getX();
                length = rect.getWidth();
            } else {
                start = rect.getY();
                length = rect.getHeight();
            }
            // The divider sits in the middle of the gap after this group.
            dividers.add(new SameFrameDivider(kind, index, horizontal, bounds, start + length + (gap / 2.0d), available, members, groups.get(nextIndex)));
            index = nextIndex;
        }
    }

    /**
     * The strip through cell index along the chosen axis, spanning bounds on the other axis.
     */
    public static final GifSameFrameRect cellRectAt(boolean horizontal, List<GifSameFrameRect> rects, GifSameFrameRect bounds, int index) {
        return horizontal ? new GifSameFrameRect(rects.get(index).getX(), bounds.getY(), rects.get(index).getWidth(), bounds.getHeight()) : new GifSameFrameRect(bounds.getX(), rects.get(index).getY(), bounds.getWidth(), rects.get(index).getHeight());
    }

    /**
     * Delegates to the preset's splitTemplate. Weighted splits go to splitRect with this gap, and
     * mirroring reflects cells inside inner. Without a preset it throws IllegalArgumentException.
     */
    public static final List<GifSameFrameRect> layoutDividers(GifJigsawLayout layout, int count, GifSameFrameRect inner, int gap, GifSameFrameContainers state) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(inner, "inner");
        Intrinsics.checkNotNullParameter(state, "state");
        GifPartitionTemplate template = JigsawPresets.INSTANCE.findPreset(layout, count);
        if (template == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return template.splitTemplate(inner, state,
                (region, weights, horizontal) -> splitWeighted(gap, (GifSameFrameRect) region, (List) weights, (Boolean) horizontal),
                (cell, horizontal) -> mirrorCell(inner, (GifSameFrameRect) cell, (Boolean) horizontal));
    }

    /**
     * Same work as splitRect, with the arguments in the order the template callback passes them.
     */
    public static final List splitWeighted(int gap, GifSameFrameRect region, List<Double> weights, boolean horizontal) {
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(weights, "weights");
        return splitRect(region, weights, horizontal, gap);
    }

    /**
     * Reflects the cell across the centre of inner on one axis. With inner at x 10 and width 100,
     * a cell at x 10 with width 30 moves to 20 + 100 - 10 - 30 = 80, the right end.
     */
    public static final GifSameFrameRect mirrorCell(GifSameFrameRect inner, GifSameFrameRect cell, boolean horizontal) {
        Intrinsics.checkNotNullParameter(cell, "cell");
        return horizontal ? GifSameFrameRect.copy$default(cell, (inner.getX() * 2) + inner.getWidth() - cell.getX() - cell.getWidth(), 0, 0, 0, 14, null) : GifSameFrameRect.copy$default(cell, 0, (inner.getY() * 2) + inner.getHeight() - cell.getY() - cell.getHeight(), 0, 0, 13, null);
    }

    /**
     * Strict overlap with 1e-9 slack on each axis. Windows that only share an edge, such as
     * a.right 0.5 and b.x 0.5, don't count as overlapping.
     */
    public static final boolean windowsOverlap(GifSameFrameWindow a, GifSameFrameWindow b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.getRight() > b.getX() + 1.0E-9d && b.getRight() > a.getX() + 1.0E-9d && a.getBottom() > b.getY() + 1.0E-9d && b.getBottom() > a.getY() + 1.0E-9d;
    }
}
