/*
 * Maps progress onto a 0–10000 scale and forwards it to the sink function, always inside a window
 * from floor to target. setRange and setBounds move the window, and setPercent and
 * onNormalizedProgress report within it. setFraction, flush and complete address the whole scale
 * instead. emit drops any value that is not above the last one sent.
 */
package app.gif2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class ProgressController {
    public final Function1 sink;
    public int floor;
    public int target = 10000;
    /**
     * Starts at -1 so that a first report of 0 still goes out.
     */
    public int lastSent = -1;

    public ProgressController(Function1 send) {
        Intrinsics.checkNotNullParameter(send, "send");
        this.sink = send;
    }

    /**
     * Takes percentages and clamps them to 0–100: setRange(20, 60) sets floor 2000 and target 6000
     * and emits 2000.
     */
    public final synchronized void setRange(double d, double d2) {
        ProgressController progressController = this;
        double d3 = 100;
        double d4 = 10000;
        progressController.setBounds((int) ((RangesKt.coerceIn(d, 0.0d, d3) * d4) / d3), (int) ((RangesKt.coerceIn(d2, 0.0d, d3) * d4) / d3));
    }

    public final synchronized void flush() {
        emit(this.target);
    }

    public final void setBounds(int start, int end) {
        this.floor = RangesKt.coerceIn(start, 0, 10000);
        // An end below start is raised to start, so setBounds(5000, 3000) gives an empty window at
        // 5000.
        this.target = RangesKt.coerceIn(end, this.floor, 10000);
        emit(this.floor);
    }

    public final synchronized void setPercent(int percent) {
        // With floor 2000 and target 6000, 50 percent emits 2000 + 4000 * 50 / 100 = 4000.
        emit((int) (this.floor + ((long) (this.target - this.floor) * RangesKt.coerceIn(percent, 0, 100)) / 100L));
    }

    public final synchronized void setFraction(float fraction) {
        // Ignores the window: 0.25 emits 2500 whatever floor and target are.
        emit((int) (RangesKt.coerceIn(fraction, 0.0f, 1.0f) * 10000));
    }

    /** A fraction from 0 to 1 of the current window, so 0.5 with floor 2000 and target 6000 gives 4000. */
    public final synchronized void onNormalizedProgress(float fraction) {
        emit((int) (this.floor + (this.target - this.floor) * RangesKt.coerceIn(fraction, 0.0f, 1.0f)));
    }

    public final synchronized void complete() {
        emit(10000);
    }

    // Only reports values that move forward.
    public final void emit(int v) {
        if (v > this.lastSent) {
            this.lastSent = v;
            this.sink.invoke(Integer.valueOf(v));
        }
    }
}
