/*
 * Collects frame delays that share one denominator as a growable array of numerators, then exposes
 * them as a read-only list of FrameDelay built on demand.
 */
package app.media;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.Intrinsics;

public final class DurationTrack {

    public final long unit;
    public long[] values;
    public int size;

    public DurationTrack(long unit) {
        this.unit = unit;
        this.values = new long[16];
    }

    public final void add(FrameDelay duration) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        // Only numerators are stored, so every added delay must use this track's denominator; a
        // mismatch throws.
        if (duration.getDenominator() != unit) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (size == values.length) {
            // Doubling from 16 keeps appends cheap on average: the 17th add grows the array to 32.
            values = Arrays.copyOf(values, values.length * 2);
        }
        values[size++] = duration.getNumerator();
    }

    public final List<FrameDelay> asList() {
        // A snapshot of the first size entries, so later add calls do not change a list already
        // returned.
        final long[] frozen = Arrays.copyOf(values, size);
        // Return a lightweight immutable view backed by primitive longs.
        return new AbstractList<FrameDelay>() {
            @Override
            public int getSize() {
                return frozen.length;
            }

            @Override
            public FrameDelay get(int index) {
                return new FrameDelay(frozen[index], unit);
            }
        };
    }
}
