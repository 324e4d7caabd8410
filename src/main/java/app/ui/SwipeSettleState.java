/*
 * Carries fixed settings and callbacks: a topKey string, lower and upper bounds, a velocity
 * threshold, a no-argument offset supplier, a one-argument change callback, a no-argument cancel
 * function and a two-argument settle function. Every field is final and set once by the
 * null-checking constructor. The class holds no logic of its own, so behaviour lives in the
 * functions it is given.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeSettleState {
    public final Function0 cancelSettle;
    /**
     * Because the offset is read through a function, callers get its value at the moment of the
     * call rather than a value captured at construction.
     */
    public final Function0 offsetX;
    public final Function1 onOffsetChange;
    public final Function2 settle;
    /**
     * The three floats are stored exactly as passed; nothing here orders them or clamps them into
     * a range.
     */
    public final float lowerBound;
    public final float upperBound;
    public final float velocityThreshold;
    public final String topKey;

    /**
     * An overload whose marker argument is ignored; it only forwards to the checking constructor
     * below.
     */
    public SwipeSettleState(String topKey, float lowerBound, float upperBound, float velocityThreshold, Function0 offsetX, Function1 onOffsetChange, Function0 cancelSettle, Function2 settle, DefaultConstructorMarker defaultConstructorMarker) {
        this(topKey, lowerBound, upperBound, velocityThreshold, offsetX, onOffsetChange, cancelSettle, settle);
    }

    public final Function0 getCancelSettle() {
        return this.cancelSettle;
    }

    public final Function0 getOffsetX() {
        return this.offsetX;
    }

    public final Function1 getOnOffsetChange() {
        return this.onOffsetChange;
    }

    public final Function2 getSettle() {
        return this.settle;
    }

    public SwipeSettleState(String topKey, float lowerBound, float upperBound, float velocityThreshold, Function0 offsetX, Function1 onOffsetChange, Function0 cancelSettle, Function2 settle) {
        Intrinsics.checkNotNullParameter(topKey, "topKey");
        Intrinsics.checkNotNullParameter(offsetX, "offsetX");
        Intrinsics.checkNotNullParameter(onOffsetChange, "onOffsetChange");
        Intrinsics.checkNotNullParameter(cancelSettle, "cancelSettle");
        Intrinsics.checkNotNullParameter(settle, "settle");
        this.topKey = topKey;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.velocityThreshold = velocityThreshold;
        this.offsetX = offsetX;
        this.onOffsetChange = onOffsetChange;
        this.cancelSettle = cancelSettle;
        this.settle = settle;
    }
}
