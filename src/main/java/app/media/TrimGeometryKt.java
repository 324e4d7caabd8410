/*
 * Lays out a horizontal trim bar in pixels and resolves touches on it. createRangeValues clamps
 * playhead and range fractions into [0,1] with a minimum span. createGeometry maps those fractions
 * onto a track between insets, normalizedPosition maps a touch x back to a fraction, and hitTest
 * picks the handle a touch grabs. Each float argument that is NaN or infinite is replaced by a
 * fallback.
 */
package app.media;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class TrimGeometryKt {
    public static final TrimHandle hitTest(float x, TrimRangeGeometry geometry, float touchSlop, boolean snapOutsideRange, boolean rangeEditable, boolean allowRangeDrag) {
        Object closest;
        Intrinsics.checkNotNullParameter(geometry, "geometry");
        // With editing off, every touch drives playback.
        if (!rangeEditable) {
            return TrimHandle.Playback;
        }
        Float xValue = Float.valueOf(x);
        if (Float.isInfinite(xValue.floatValue()) || Float.isNaN(xValue.floatValue())) {
            xValue = null;
        }
        // A non-finite x falls back to the playhead position. It then resolves to a handle within
        // slop of the playhead, or else to Playback.
        float touchX = xValue != null ? xValue.floatValue() : geometry.getPlayheadX();
        Float slopValue = Float.valueOf(touchSlop);
        if (Float.isInfinite(slopValue.floatValue()) || Float.isNaN(slopValue.floatValue())) {
            slopValue = null;
        }
        // A negative or non-finite slop becomes 0, so only exact hits count.
        float slop = slopValue != null ? RangesKt.coerceAtLeast(slopValue.floatValue(), 0.0f) : 0.0f;
        if (allowRangeDrag && touchX > geometry.getRangeStartX() && touchX < geometry.getRangeEndX()) {
            // Inside the range, the playhead grab zone is capped at a sixth of the range width.
            // For example, slop 24 on a 60 px range gives 10, so a touch 15 px from the playhead
            // returns Range. The bounds are strict, so a touch exactly on a range edge skips this
            // branch.
            float playheadSlop = Math.min(slop, (geometry.getRangeEndX() - geometry.getRangeStartX()) / 6.0f);
            return Math.abs(touchX - geometry.getPlayheadX()) <= playheadSlop ? TrimHandle.Playback : TrimHandle.Range;
        }
        // Each handle is scored by its distance from the touch to its center, and only those
        // within slop stay candidates.
        Iterable candidates = CollectionsKt.listOf(new Pair[]{TuplesKt.to(TrimHandle.RangeStart, Float.valueOf(Math.abs(touchX - geometry.getStartHandleCenterX()))), TuplesKt.to(TrimHandle.RangeEnd, Float.valueOf(Math.abs(touchX - geometry.getEndHandleCenterX())))});
        ArrayList inReach = new ArrayList();
        for (Object candidate : candidates) {
            if (((Number) ((Pair) candidate).component2()).floatValue() <= slop) {
                inReach.add(candidate);
            }
        }
        // pick the handle nearest to the touch
        Iterator it = inReach.iterator();
        if (!it.hasNext()) {
            closest = null;
        } else {
            closest = it.next();
            float closestDistance = ((Number) ((Pair) closest).component2()).floatValue();
            while (it.hasNext()) {
                Object candidate = it.next();
                float distance = ((Number) ((Pair) candidate).component2()).floatValue();
                // The closest pick is replaced only on a strictly smaller distance, so on a tie
                // RangeStart, listed first, wins.
                if (Float.compare(closestDistance, distance) > 0) {
                    closest = candidate;
                    closestDistance = distance;
                }
            }
        }
        Pair closestPair = (Pair) closest;
        if (closestPair != null) {
            TrimHandle handle = (TrimHandle) closestPair.getFirst();
            if (handle != null) {
                return handle;
            }
        }
        TrimHandle playback = TrimHandle.Playback;
        // With no handle in reach, a touch within slop of the playhead grabs Playback.
        if (Math.abs(touchX - geometry.getPlayheadX()) <= slop) {
            return playback;
        }
        // When snapOutsideRange is set, a touch left of rangeStartX snaps to RangeStart and one
        // right of rangeEndX to RangeEnd. Any other touch is Playback.
        if (!snapOutsideRange || touchX >= geometry.getRangeStartX()) {
            return (!snapOutsideRange || touchX <= geometry.getRangeEndX()) ? playback : TrimHandle.RangeEnd;
        }
        return TrimHandle.RangeStart;
    }

    /**
     * Mask bit 8 defaults snapOutsideRange to true, bit 16 rangeEditable to true and bit 32
     * allowRangeDrag to false.
     */
    public static TrimHandle hitTest$default(float x, TrimRangeGeometry geometry, float touchSlop, boolean snapOutsideRange, boolean rangeEditable, boolean allowRangeDrag, int mask, Object marker) {
        if ((mask & 8) != 0) {
            snapOutsideRange = true;
        }
        if ((mask & 16) != 0) {
            rangeEditable = true;
        }
        if ((mask & 32) != 0) {
            allowRangeDrag = false;
        }
        return hitTest(x, geometry, touchSlop, snapOutsideRange, rangeEditable, allowRangeDrag);
    }

    /**
     * Width is at least 1 (non-finite gives 1), inset is clamped to [0, width/2] (non-finite gives
     * 0), and the usable length is at least 1, so the division never hits zero. For example, width
     * 200, inset 20 and x 110 give (110-20)/160 = 0.5625, and a non-finite x gives 0.
     */
    public static final float normalizedPosition(float x, float width, float inset) {
        float clampedInset;
        Float widthValue = Float.valueOf(width);
        if (Float.isInfinite(widthValue.floatValue()) || Float.isNaN(widthValue.floatValue())) {
            widthValue = null;
        }
        float trackWidth = widthValue != null ? RangesKt.coerceAtLeast(widthValue.floatValue(), 1.0f) : 1.0f;
        Float insetValue = Float.valueOf(inset);
        if (Float.isInfinite(insetValue.floatValue()) || Float.isNaN(insetValue.floatValue())) {
            insetValue = null;
        }
        if (insetValue != null) {
            clampedInset = RangesKt.coerceIn(insetValue.floatValue(), 0.0f, trackWidth / 2.0f);
        } else {
            clampedInset = 0.0f;
        }
        float trackLength = RangesKt.coerceAtLeast(trackWidth - (2.0f * clampedInset), 1.0f);
        Float xValue = Float.valueOf(x);
        if (Float.isInfinite(xValue.floatValue()) || Float.isNaN(xValue.floatValue())) {
            xValue = null;
        }
        return RangesKt.coerceIn(((xValue != null ? xValue.floatValue() : clampedInset) - clampedInset) / trackLength, 0.0f, 1.0f);
    }

    /**
     * Replaces NaN and both infinities with 0 and passes finite values through.
     */
    public static final float finiteOrZero(float value) {
        Float boxed = Float.valueOf(value);
        if (Float.isInfinite(boxed.floatValue()) || Float.isNaN(boxed.floatValue())) {
            boxed = null;
        }
        Float finite = boxed;
        if (finite != null) {
            return finite.floatValue();
        }
        return 0.0f;
    }

    public static final RangeValues createRangeValues(float playhead, float rangeStart, float rangeEnd, float minSpan, boolean enabled) {
        // The order of clamping matters. Span comes first, then start so that span still fits
        // before 1, then end to at least start + span, and last the playhead into [start, end].
        // For example, start 0.9, end 0.95 and span 0.2 give start 0.8 and end 1.0.
        float span = RangesKt.coerceIn(finiteOrZero(minSpan), 0.0f, 1.0f);
        float start = RangesKt.coerceIn(finiteOrZero(rangeStart), 0.0f, 1.0f - span);
        float end = RangesKt.coerceIn(finiteOrZero(rangeEnd), start + span, 1.0f);
        return new RangeValues(RangesKt.coerceIn(finiteOrZero(playhead), start, end), start, end, span, enabled);
    }

    public static RangeValues createRangeValues$default(float playhead, float rangeStart, float rangeEnd, float minSpan, boolean enabled, int mask, Object marker) {
        // Mask bit 8 defaults minSpan to 0 and bit 16 defaults enabled to true.
        if ((mask & 8) != 0) {
            minSpan = 0.0f;
        }
        if ((mask & 16) != 0) {
            enabled = true;
        }
        return createRangeValues(playhead, rangeStart, rangeEnd, minSpan, enabled);
    }

    public static final TrimRangeGeometry createGeometry(float width, RangeValues values, float inset, float handleWidth) {
        Intrinsics.checkNotNullParameter(values, "values");
        Float widthValue = Float.valueOf(width);
        if (Float.isInfinite(widthValue.floatValue()) || Float.isNaN(widthValue.floatValue())) {
            widthValue = null;
        }
        // Width and inset use the same guards as normalizedPosition. The clamped inset becomes the
        // track's left edge, and trackEndX mirrors it from the right.
        float trackWidth = widthValue != null ? RangesKt.coerceAtLeast(widthValue.floatValue(), 1.0f) : 1.0f;
        Float insetValue = Float.valueOf(inset);
        if (Float.isInfinite(insetValue.floatValue()) || Float.isNaN(insetValue.floatValue())) {
            insetValue = null;
        }
        float trackStartX;
        if (insetValue != null) {
            trackStartX = RangesKt.coerceIn(insetValue.floatValue(), 0.0f, trackWidth / 2.0f);
        } else {
            trackStartX = 0.0f;
        }
        Float handleValue = Float.valueOf(handleWidth);
        if (Float.isInfinite(handleValue.floatValue()) || Float.isNaN(handleValue.floatValue())) {
            handleValue = null;
        }
        float handleSize = handleValue != null ? RangesKt.coerceAtLeast(handleValue.floatValue(), 0.0f) : 0.0f;
        float trackEndX = trackWidth - trackStartX;
        // Unlike normalizedPosition, the length here may drop to 0 when the inset is width/2,
        // which puts every x at trackStartX.
        float trackLength = RangesKt.coerceAtLeast(trackEndX - trackStartX, 0.0f);
        RangeValues normalized = values.normalized();
        float rangeStartX = trackStartX + normalized.getRangeStart() * trackLength;
        float rangeEndX = trackStartX + normalized.getRangeEnd() * trackLength;
        float playheadX = trackLength * normalized.getPlayhead() + trackStartX;
        float halfHandle = handleSize / 2.0f;
        // Handle centers sit half a handle outside the range ends, and the playhead is clamped
        // into [rangeStartX, rangeEndX]. For example, width 300, inset 10, handle 20 and range
        // 0.25 to 0.75 give a track of 280, range x from 80 to 220, and handle centers at 70 and
        // 230.
        return new TrimRangeGeometry(trackStartX, trackEndX, rangeStartX, rangeEndX, rangeStartX - halfHandle, rangeEndX + halfHandle, RangesKt.coerceIn(playheadX, rangeStartX, rangeEndX));
    }
}
