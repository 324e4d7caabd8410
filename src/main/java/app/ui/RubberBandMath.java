/*
 * Maps a value near the edges of the range [mn, mx] to a signed stretch amount. It returns 0
 * inside the inner band and for invalid input.
 */
package app.ui;

import kotlin.ranges.RangesKt;

public abstract class RubberBandMath {
    public static final float rubberBand(float value, float mn, float mx, float margin, float stretchLimit, float displacement) {
        float result;
        if (Float.isInfinite(value) || Float.isNaN(value) || Float.isInfinite(mn) || Float.isNaN(mn) || Float.isInfinite(mx) || Float.isNaN(mx) || Float.isInfinite(margin) || Float.isNaN(margin) || Float.isInfinite(stretchLimit) || Float.isNaN(stretchLimit) || Float.isInfinite(displacement) || Float.isNaN(displacement) || mx <= mn || margin <= 0.0f || stretchLimit <= 0.0f) {
            return 0.0f;
        }
        // Example: mn 0, mx 100, margin 10, stretchLimit 50, displacement 0 and value 5 give -(10
        // - 5) = -5, then -0.5 after dividing by margin, a magnitude of 50 × 0.5 = 25 and a result
        // of -25. Value 95 gives +25.
        if (value < mn + margin) {
            result = -((mn + margin) - value);
        } else {
            if (!(value > mx - margin)) {
                return 0.0f;
            }
            result = value - mx + margin;
        }
        float result2 = result / margin;
        float x = RangesKt.coerceIn(result2, -1.0f, 1.0f);
        float stretchTotal = RangesKt.coerceIn(displacement, 0.0f, stretchLimit);
        float springEase = x;
        float result3 = stretchTotal + ((stretchLimit - stretchTotal) * Math.abs(springEase));
        if (springEase < 0.0f) {
            return -result3;
        }
        return result3;
    }

    public static float rubberBandDefault(float value, float mn, float mx, float margin, float stretchLimit, float displacement, int mask, Object marker) {
        // Only the displacement bit (32) is honoured; the other arguments are always used as
        // passed.
        if ((mask & 32) != 0) {
            displacement = 0.0f;
        }
        return rubberBand(value, mn, mx, margin, stretchLimit, displacement);
    }
}
