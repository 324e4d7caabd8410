package app.taltavio.components;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import W.Duration;
import W.h_2;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;

import unit.ConstraintsHelper;

import java.util.List;

/**
 * Measure policy for a single child. The child gets fixed constraints from x and y, the layout
 * takes the incoming max width and height, and placeOffset positions the child. Fields are fixed
 * at construction, so a new instance is needed whenever any of them changes.
 */
public final class CanvasPlacementPolicy implements MeasurePolicy {
    public final float x;
    public final float y;
    public final long offset;
    public final h_2 rect;

    public CanvasPlacementPolicy(float f, float f2, long j, h_2 rectBounds) {
        this.x = f;
        this.y = f2;
        this.offset = j;
        this.rect = rectBounds;
    }

    // Centers the child horizontally and aligns its center with the center of the packed rect
    public static final Unit placeOffset(Placeable placeable, long constraints, long contentOffset, h_2 rectBounds, Placeable.PlacementScope layout) {
        // Example: max width 400 and child width 300 with offset x 10 give 50 + 10 = 60. A center
        // y of 150 and child height 100 with offset y 0 give 100. Both results pass through
        // MathKt.roundToInt.
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        Placeable.PlacementScope.f(layout, placeable,
                MathKt.roundToInt((ConstraintsHelper.getMaxWidth(constraints) - placeable.A0()) / 2.0F + Duration.getX(contentOffset)),
                MathKt.roundToInt(Duration.getY(rectBounds.getCenter()) - placeable.m0() / 2.0F + Duration.getY(contentOffset)), 0.0F, 4, null);
        return Unit.INSTANCE;
    }

    @Override
    public final MeasureResult e(MeasureScope Layout, List measurables, long constraints) {
        Intrinsics.checkNotNullParameter(Layout, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        // Only the first measurable is measured and placed; any others are ignored. Each side
        // passes through Layout.f1 and then RangesKt.coerceAtLeast with 1.
        Placeable placeableE = ((Measurable) CollectionsKt.first(measurables))
                .E(ConstraintsHelper.Companion.fixed(RangesKt.coerceAtLeast(Layout.f1(this.x), 1), RangesKt.coerceAtLeast(Layout.f1(this.y), 1)));
        long contentOffset = this.offset;
        h_2 rectBounds = this.rect;
        return MeasureScope.X0(Layout, ConstraintsHelper.getMaxWidth(constraints), ConstraintsHelper.getMaxHeight(constraints), null,
                scope -> placeOffset(placeableE, constraints, contentOffset, rectBounds, (Placeable.PlacementScope) scope), 4, null);
    }
}
