/* Stand-in for kotlin.ranges.RangesKt (the _Ranges.kt part) under the shrunk name a5.k_2: c-g = coerceAtLeast,
 * i-k = coerceAtMost, m-q = coerceIn, u = contains, y = until. */
package a5;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public class k_2 {
    k_2() {
    }

    public static double c(double value, double minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static float d(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static int e(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static long f(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static <T extends Comparable<? super T>> T g(T value, T minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static int coerceAtLeast(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static float i(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static int j(int value, int maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static long k(long value, long maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static double m(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float n(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int o(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int p(int value, ClosedRange<Integer> range) {
        return RangesKt.coerceIn(value, range);
    }

    public static int p(int value, f_2 range) {
        return RangesKt.coerceIn(value, range.getFirst(), range.getLast());
    }

    public static long q(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static boolean u(kotlin.ranges.IntProgression range, Number value) {
        return value != null && value.longValue() >= range.getFirst() && value.longValue() <= range.getLast();
    }

    // until, as the shrunk IntRange, whose iterator is the shrunk IntIterator the callers cast it to.
    public static f_2 y(int start, int endExclusive) {
        return f_2.of(RangesKt.until(start, endExclusive));
    }
}
