/* Stand-in for kotlin.math.MathKt under the package X4: real member names, and the shrunk ones of X4.c_2. */
package X4;

public final class MathKt {
    private MathKt() {
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static long roundToLong(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    public static int c(double value) {
        return c_2.c(value);
    }

    public static int d(float value) {
        return c_2.d(value);
    }

    public static long e(double value) {
        return c_2.e(value);
    }
}
