package app.media;

/**
 * One frame's display time as a fraction of a second, as the container stores it: APNG keeps
 * numerator/denominator, GIF hundredths (n/100), and a millisecond list n/1000.
 */
public final class FrameDelay {
    public final long numerator;
    public final long denominator;

    public FrameDelay(long numerator, long denominator) {
        if (numerator < 0L || denominator <= 0L) {
            throw new IllegalArgumentException("frame delay must be a non-negative fraction");
        }
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public final long getNumerator() {
        return this.numerator;
    }

    public final long getDenominator() {
        return this.denominator;
    }

    public final double getSeconds() {
        return (double) this.numerator / (double) this.denominator;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FrameDelay delay && delay.numerator == this.numerator && delay.denominator == this.denominator;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.numerator) * 31 + Long.hashCode(this.denominator);
    }

    @Override
    public String toString() {
        return "FrameDelay(numerator=" + this.numerator + ", denominator=" + this.denominator + ")";
    }
}
