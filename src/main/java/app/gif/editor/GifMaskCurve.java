/*
 * Holds a quadratic curve as three ShareWorkbenchState points and can cut it in two, either at a
 * given parameter or where its y coordinate turns around. split computes that parameter from the
 * three y values and hands it to splitAt, which builds both halves from points produced by lerp.
 * Equality and hashing use the three points.
 */
package app.gif.editor;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 由起点、控制点和终点构成的二次贝塞尔曲线。
 */
public final class GifMaskCurve {

    public final ShareWorkbenchState start;
    public final ShareWorkbenchState control;
    public final ShareWorkbenchState end;

    public GifMaskCurve(ShareWorkbenchState start, ShareWorkbenchState control, ShareWorkbenchState end) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(control, "control");
        Intrinsics.checkNotNullParameter(end, "end");
        this.start = start;
        this.control = control;
        this.end = end;
    }

    public final ShareWorkbenchState getControl() {
        return this.control;
    }

    public final ShareWorkbenchState getEnd() {
        return this.end;
    }

    public final ShareWorkbenchState getStart() {
        return this.start;
    }

    /** 在 y 方向极值所在参数处把曲线拆成两段；极值不在 (0, 1) 内时原样返回。 */
    public final List split() {
        // a is half the t coefficient of the y derivative; zero means y changes linearly along the
        // curve and has no interior turning point.
        double a = (this.start.getY() - (2 * this.control.getY())) + this.end.getY();
        if (a == 0.0d) {
            return CollectionsKt.listOf(this);
        }
        // Example: start y 0, control y 10, end y 0 give a = -20 and u = (0 - 10) / -20 = 0.5, so
        // the curve is cut in the middle; u at 0 or 1 or beyond leaves it whole.
        double u = (this.start.getY() - this.control.getY()) / a;
        if (!(u > 0.0d && u < 1.0d)) {
            return CollectionsKt.listOf(this);
        }
        Pair pairSplitAt = splitAt(u);
        return CollectionsKt.listOf(new GifMaskCurve[]{(GifMaskCurve) pairSplitAt.getFirst(), (GifMaskCurve) pairSplitAt.getSecond()});
    }

    public final Pair splitAt(double t) {
        ShareWorkbenchState ab = this.start.lerp(this.control, t);
        ShareWorkbenchState bc = this.control.lerp(this.end, t);
        ShareWorkbenchState abc = ab.lerp(bc, t);
        // abc ends the first half and starts the second, so the halves share that point, while the
        // original start and end stay at the outer ends.
        return TuplesKt.to(new GifMaskCurve(this.start, ab, abc), new GifMaskCurve(abc, bc, this.end));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifMaskCurve)) {
            return false;
        }
        GifMaskCurve gifMaskCurve = (GifMaskCurve) other;
        return Intrinsics.areEqual(this.start, gifMaskCurve.start) && Intrinsics.areEqual(this.control, gifMaskCurve.control) && Intrinsics.areEqual(this.end, gifMaskCurve.end);
    }

    public int hashCode() {
        return (((this.start.hashCode() * 31) + this.control.hashCode()) * 31) + this.end.hashCode();
    }

    public String toString() {
        ShareWorkbenchState startPoint = this.start;
        ShareWorkbenchState controlPoint = this.control;
        ShareWorkbenchState endPoint = this.end;
        return "GifMaskCurve(start=" + startPoint + ", control=" + controlPoint + ", end=" + endPoint + ")";
    }
}
