/*
 * Converts between milliseconds and whole hours, never below one hour; for example,
 * hoursCeil(3600001) gives 2.
 */
package app.diagnostics;

public abstract class TimeUtils {
    public static final int hoursCeil(long j) {
        return (int) ((kotlin.ranges.RangesKt.coerceAtLeast(j, 3600000L) + 3599999) / 3600000);
    }

    public static final long hoursToMillis(int i) {
        return kotlin.ranges.RangesKt.coerceAtLeast(i, 1) * 3600000L;
    }
}
