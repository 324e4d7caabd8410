/*
 * Computes a padded rectangle with a fixed aspect ratio, centered in the area given by size, and
 * moves it into a free interval between control bounds when needed. packControls first builds the
 * largest centered candidate through computeCandidateRect. Only when a qualifying control's w()
 * accepts that candidate does it try a list of narrower widths. For each width it sweeps the free
 * intervals along the p()/i() axis and hands each interval to updateBestCandidate. Both methods
 * share the bestCandidate and minCenterDistance holders, so the winner is chosen across every
 * width and interval, not separately for each width.
 */
package app.taltavio.components;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;

import W.f_2;
import W.h_2;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class ControlPacker {
    // Largest centered rect with the given aspect ratio; when it overlaps a control, the best free strip is searched.
    public static final h_2 packControls(long size, float aspectRatio, float padding, List controls) {
        Intrinsics.checkNotNullParameter(controls, "controls");
        float width = W.l_2.i(size);
        float doublePadding = padding * 2.0F;
        // The tests are written negated, so a NaN in any compared value passes the guard.
        // Otherwise, an extent no larger than twice the padding, or a non-positive aspect ratio,
        // returns h_2.e.a().
        if (!(width <= doublePadding) && !(W.l_2.g(size) <= doublePadding) && !(aspectRatio <= 0.0F)) {
            // Example: i(size)=1000, g(size)=800, padding 10 and aspectRatio 2 give min(980,
            // 780*2=1560)=980, and computeCandidateRect then yields (0, 145, 1000, 655). Whichever
            // extent runs out first sets the bound.
            float maxWidth = Math.min(W.l_2.i(size) - doublePadding, (W.l_2.g(size) - doublePadding) * aspectRatio);
            h_2 bestRect = computeCandidateRect(padding, aspectRatio, size, maxWidth);
            ArrayList occupiedBounds = new ArrayList<>();
            Iterator iterator = controls.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                h_2 control = (h_2) element;
                // Only controls with positive r() and l(), for which w() accepts the full (0, 0,
                // i, g) rect, are kept; every later step ignores the rest.
                if (control.r() > 0.0F && control.l() > 0.0F
                        && control.w(new h_2(0.0F, 0.0F, W.l_2.i(size), W.l_2.g(size)))) {
                    occupiedBounds.add(element);
                }
            }
            if (!occupiedBounds.isEmpty()) {
                Iterator overlapIterator = occupiedBounds.iterator();
                while (overlapIterator.hasNext()) {
                    // The first kept bound whose w() accepts the centered rect starts the search,
                    // which returns from inside this loop. The loop therefore only decides whether
                    // such a bound exists; if none does, the centered rect is returned unchanged.
                    if (((h_2) overlapIterator.next()).w(bestRect)) {
                        List widths = CollectionsKt.createListBuilder();
                        widths.add(Float.valueOf(maxWidth));
                        for (h_2 control : (ArrayList<h_2>) occupiedBounds) {
                            // For each control, this is the widest centered width whose padded box
                            // reaches the control's nearer m()/n() edge. With i=1000, padding 10
                            // and m()=700, n()=900: max(1000-1800, 1400-1000)=400, minus 20 gives
                            // 380, so the padded box spans 300 to 700. Non-positive results are
                            // dropped and duplicates are kept.
                            float sideWidth = Math.min(maxWidth,
                                    Math.max(W.l_2.i(size) - control.n() * 2.0F, control.m() * 2.0F - W.l_2.i(size))
                                            - doublePadding);
                            if (sideWidth > 0.0F) {
                                widths.add(Float.valueOf(sideWidth));
                            }
                        }
                        Iterable candidateWidths = CollectionsKt.build(widths);
                        kotlin.jvm.internal.Ref.ObjectRef bestCandidate = new kotlin.jvm.internal.Ref.ObjectRef();
                        // If no interval admits a positive width for any candidate, this initial
                        // h_2.e.a() is what gets returned.
                        bestCandidate.element = h_2.e.a();
                        FloatRef minCenterDistance = new FloatRef();
                        minCenterDistance.element = Float.POSITIVE_INFINITY;
                        for (Number number : (Iterable<Number>) candidateWidths) {
                            float candidateWidth = number.floatValue();
                            h_2 candidate = computeCandidateRect(padding, aspectRatio, size, candidateWidth);
                            Collection overlapping = new ArrayList<>();
                            Iterator candidateIterator = occupiedBounds.iterator();
                            while (candidateIterator.hasNext()) {
                                Object element = candidateIterator.next();
                                h_2 control = (h_2) element;
                                // The comparisons are strict, so a control that only touches the
                                // candidate's m()/n() edge does not split its intervals.
                                if (control.m() < candidate.n() && control.n() > candidate.m()) {
                                    overlapping.add(element);
                                }
                            }
                            Iterator sortedControls = CollectionsKt.sortedWith(overlapping, new Comparator() {
                                @Override
                                public final int compare(Object first, Object second) {
                                    return kotlin.comparisons.ComparisonsKt.compareValues(((h_2) first).p(), ((h_2) second).p());
                                }
                            }).iterator();
                            float prev = 0.0F;
                            while (sortedControls.hasNext()) {
                                h_2 control = (h_2) sortedControls.next();
                                float top = RangesKt.coerceIn(control.p(), 0.0F, W.l_2.g(size));
                                float bottom = RangesKt.coerceIn(control.i(), 0.0F, W.l_2.g(size));
                                // In this sweep over controls sorted by p(), prev marks the end of
                                // the space covered so far. Example with g=800 and ranges
                                // [100,200] and [150,400]: interval [0,100] is tried, prev becomes
                                // 200, then 400 because 150 is not past 200, and [400,800] is
                                // tried after the loop.
                                if (top > prev) {
                                    updateBestCandidate(candidateWidth, padding, aspectRatio, size, bestCandidate,
                                            minCenterDistance, prev, top);
                                }
                                prev = Math.max(prev, bottom);
                            }
                            if (prev < W.l_2.g(size)) {
                                updateBestCandidate(candidateWidth, padding, aspectRatio, size, bestCandidate,
                                        minCenterDistance, prev, W.l_2.g(size));
                            }
                        }
                        return (h_2) bestCandidate.element;
                    }
                }
            }
            return bestRect;
        }
        return h_2.e.a();
    }

    public static final h_2 computeCandidateRect(float padding, float aspectRatio, long size, float width) {
        float doublePadding = padding * 2.0F;
        float fullWidth = width + doublePadding;
        float fullHeight = width / aspectRatio + doublePadding;
        float left = (W.l_2.i(size) - fullWidth) / 2.0F;
        float top = (W.l_2.g(size) - fullHeight) / 2.0F;
        return new h_2(left, top, fullWidth + left, fullHeight + top);
    }

    // Fits a rect into the free strip; keeps the widest one, ties going to the one nearest the vertical center.
    public static final void updateBestCandidate(float maxWidth, float padding, float aspectRatio, long size, kotlin.jvm.internal.Ref.ObjectRef bestRect, FloatRef minCenterDistance, float freeTop, float freeBottom) {
        // An interval no taller than twice the padding gives a width of 0 or less and is skipped.
        // Otherwise the width is capped both by the interval and by the width under test. For
        // example, interval [400,800] with padding 10, aspect 2 and maxWidth 980 gives min(980,
        // 760)=760.
        float width = Math.min(maxWidth, (freeBottom - freeTop - padding * 2.0F) * aspectRatio);
        if (width <= 0.0F) {
            return;
        }
        h_2 centered = computeCandidateRect(padding, aspectRatio, size, width);
        // The centered p() is kept when it already lies in [freeTop, freeBottom - l()]; otherwise
        // it moves to the nearer bound. The max() keeps that range non-empty when l() exceeds the
        // interval.
        float top = RangesKt.coerceIn(centered.p(), freeTop, Math.max(freeTop, freeBottom - centered.l()));
        h_2 candidate = new h_2(centered.m(), top, centered.n(), centered.l() + top);
        float distance = Math.abs(f_2.p(candidate.k()) - W.l_2.g(size) / 2.0F);
        // A tie on r() needs a strictly smaller distance, so the earliest of equal candidates
        // wins. minCenterDistance is rewritten on every replacement, so it always belongs to the
        // rect held in bestRect.
        if (candidate.r() > ((h_2) bestRect.element).r()
                || candidate.r() == ((h_2) bestRect.element).r() && distance < minCenterDistance.element) {
            bestRect.element = candidate;
            minCenterDistance.element = distance;
        }
    }
}
