/*
 * Multiplies two longs, clamping to Long.MAX_VALUE when a positive value times factor would pass
 * it.
 */
package app.media2;

public abstract class SafeMathKt {
    public static final long access$saturatingMultiply(long value, long factor) {
        return saturatingMultiply(value, factor);
    }

    public static final long saturatingMultiply(long value, long factor) {
        // e.g. 2^62 × 4 returns Long.MAX_VALUE.
        if (value > 0 && factor > Long.MAX_VALUE / value) {
            return Long.MAX_VALUE;
        }
        return value * factor;
    }
}
