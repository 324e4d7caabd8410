/* Stand-in for kotlin.math.MathKt under the shrunk name X4.c_2 (c/d = roundToInt, e = roundToLong). */
package X4;

import kotlin.math.MathKt;

public final class c_2 {
    private c_2() {
    }

    public static int c(double value) {
        return MathKt.roundToInt(value);
    }

    public static int d(float value) {
        return MathKt.roundToInt(value);
    }

    public static long e(double value) {
        return MathKt.roundToLong(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
