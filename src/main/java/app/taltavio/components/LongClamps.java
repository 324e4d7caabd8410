package app.taltavio.components;

import a5.k_2;

public abstract class LongClamps {
    // Clamps the start and end into [0, total] and the candidate into [start, end].
    public static final LongTriple clampTriple(long candidate, long total, long denominator, long numerator) {
        long v = k_2.f(total, 0L);
        // Order matters here. start is computed first and serves as the lower bound for end, and
        // both then bound the candidate.
        long codeLink = k_2.q(denominator, 0L, v);
        long end = k_2.q(numerator, codeLink, v);
        return new LongTriple(codeLink, end, k_2.q(candidate, codeLink, end));
    }
}
