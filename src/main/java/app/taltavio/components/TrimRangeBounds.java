/*
 * An immutable pair of start and end times in milliseconds, with a derived duration and
 * value-based equality, hash code and string form.
 */
package app.taltavio.components;

public final class TrimRangeBounds {
    public final long startMs;
    public final long endMs;

    public TrimRangeBounds(final long startMs, final long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public final long getDurationMs() {
        // There is no check that endMs is at least startMs; a start of 5000 and an end of 2000
        // give -3000.
        return this.endMs - this.startMs;
    }

    public final long getEndMs() {
        return this.endMs;
    }

    public final long getStartMs() {
        return this.startMs;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrimRangeBounds)) {
            return false;
        }
        final TrimRangeBounds trimRangeBounds = (TrimRangeBounds)o;
        return this.startMs == trimRangeBounds.startMs && this.endMs == trimRangeBounds.endMs;
    }

    @Override
    public int hashCode() {
        // The hash uses both fields, so it agrees with equals.
        return Long.hashCode(this.startMs) * 31 + Long.hashCode(this.endMs);
    }

    @Override
    public String toString() {
        return "TrimRangeBounds(startMs=" + this.startMs + ", endMs=" + this.endMs + ")";
    }
}
