package app.taltavio.components;

import kotlin.ranges.RangesKt;

public abstract class LongClamps {
    // Clamps the start and end into [0, total] and the candidate into [start, end].
    public static final LongTriple clampTriple(long candidate, long total, long denominator, long numerator) {
        long v = RangesKt.coerceAtLeast(total, 0L);
        // Order matters here. start is computed first and serves as the lower bound for end, and
        // both then bound the candidate.
        long codeLink = RangesKt.coerceIn(denominator, 0L, v);
        long end = RangesKt.coerceIn(numerator, codeLink, v);
        return new LongTriple(codeLink, end, RangesKt.coerceIn(candidate, codeLink, end));
    }
}
