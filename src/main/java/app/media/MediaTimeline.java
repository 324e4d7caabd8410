package app.media;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A playback timeline over per-frame durations: where each frame starts, which frame a position
 * falls in, and how long the whole sequence runs. Frames before startIndex are not part of it.
 */
public final class MediaTimeline {
    /** Compose stability flag of this class: stable. */
    public static final int STABLE = 0;

    public final List<Long> frameDurationsMs;
    public final int startIndex;
    private final long[] starts;
    private final long total;

    public MediaTimeline(List<Long> frameDurationsMs, int startIndex) {
        this.frameDurationsMs = frameDurationsMs;
        this.startIndex = startIndex;
        int count = Math.max(frameDurationsMs.size() - startIndex, 0);
        starts = new long[count];
        long sum = 0L;
        for (int i = 0; i < count; i++) {
            starts[i] = sum;
            sum += frameDurationsMs.get(startIndex + i);
        }
        total = sum;
    }

    /** Bit 2 of mask starts the timeline at the first frame. */
    public MediaTimeline(List<Long> frameDurationsMs, int startIndex, int mask, DefaultConstructorMarker marker) {
        this(frameDurationsMs, (mask & 2) != 0 ? 0 : startIndex);
    }

    /** Where frame index starts, from the timeline's beginning; indexes outside it are clamped. */
    public final long frameStartMs(int index) {
        if (starts.length == 0) return 0L;
        return starts[Math.min(Math.max(index - startIndex, 0), starts.length - 1)];
    }

    /** The frame showing at positionMs; positions before the start or past the end clamp to the first or last frame. */
    public final int frameIndexAt(long positionMs) {
        int low = 0;
        int high = starts.length - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (starts[mid] <= positionMs) low = mid; else high = mid - 1;
        }
        return startIndex + Math.max(low, 0);
    }

    public final long totalDurationMs() {
        return total;
    }
}
