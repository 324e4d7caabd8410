/*
 * Linear interpolation between two values by a fraction, for floats and, with rounding, for ints.
 */
package app.text;

import kotlin.math.MathKt;
public abstract class LerpKt {

    public static final float lerp(float start, float stop, float fraction) {
        return (start * (1.0f - fraction)) + (stop * fraction);
    }

    public static final int lerpInt(int start, int stop, float fraction) {
        // Only the offset is rounded, for example lerpInt(0, 10, 0.25f) gives 0 + round(2.5) = 3.
        return start + MathKt.roundToInt((double) (stop - start) * fraction);
    }
}
