/* Part of the stand-in for kotlin.ranges.RangesKt: the real member names, which a5.RangesKt adds to a5.k_2's. */
package a5;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntRange;

class Ranges {
    Ranges() {
    }

    public static int coerceAtLeast(int value, int minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static long coerceAtLeast(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static float coerceAtLeast(float value, float minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static double coerceAtLeast(double value, double minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static int coerceAtMost(int value, int maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    public static long coerceAtMost(long value, long maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    public static float coerceAtMost(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    public static double coerceAtMost(double value, double maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long coerceIn(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static double coerceIn(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int coerceIn(int value, ClosedRange<Integer> range) {
        return kotlin.ranges.RangesKt.coerceIn(value, range);
    }

    public static IntRange until(int start, int endExclusive) {
        return kotlin.ranges.RangesKt.until(start, endExclusive);
    }

    public static double c(double value, double minimum) {
        return k_2.c(value, minimum);
    }

    public static float d(float value, float minimum) {
        return k_2.d(value, minimum);
    }

    public static int e(int value, int minimum) {
        return k_2.e(value, minimum);
    }

    public static long f(long value, long minimum) {
        return k_2.f(value, minimum);
    }

    public static <T extends Comparable<? super T>> T g(T value, T minimum) {
        return k_2.g(value, minimum);
    }

    public static int j(int value, int maximum) {
        return k_2.j(value, maximum);
    }

    public static int o(int value, int minimum, int maximum) {
        return k_2.o(value, minimum, maximum);
    }
}
