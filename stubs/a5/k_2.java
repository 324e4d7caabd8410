/* Stand-in for kotlin.ranges.RangesKt (the _Ranges.kt part) under the shrunk name a5.k_2, for the calls that the
 * real RangesKt cannot take from Java: e = coerceAtLeast (in a paywall input, left as it is), p = coerceIn with
 * the shrunk IntRange a5.f_2, u = contains with a nullable value (inline-only in Kotlin), y = until as a5.f_2. */
package a5;

import kotlin.ranges.RangesKt;

public class k_2 {
    private k_2() {
    }

    public static int e(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static int p(int value, f_2 range) {
        return RangesKt.coerceIn(value, range.getFirst(), range.getLast());
    }

    public static boolean u(kotlin.ranges.IntProgression range, Number value) {
        return value != null && value.longValue() >= range.getFirst() && value.longValue() <= range.getLast();
    }

    // until, as the shrunk IntRange, whose iterator is the shrunk IntIterator the callers cast it to.
    public static f_2 y(int start, int endExclusive) {
        return f_2.of(RangesKt.until(start, endExclusive));
    }
}
