/*
 * Pairs a video duration with its frame timestamps in microseconds and converts between timestamps
 * and frame indices.
 */
package app.media;

import G4.n_2;
import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import java.io.IOException;

public final class VideoTimeline {
    public final long durationUs;
    public final long[] timestampsUs;

    /**
     * parseTimeline passes a sorted, non-empty array here.
     */
    public VideoTimeline(long durationUs, long[] timestampsUs) {
        Intrinsics.checkNotNullParameter(timestampsUs, "timestampsUs");
        this.durationUs = durationUs;
        this.timestampsUs = timestampsUs;
    }

    public final long getDurationUs() {
        return this.durationUs;
    }

    public final int indexForTimestamp(long timestampUs) {
        // Valid input runs from 0 to durationUs - 1; for example, durationUs 3000000 rejects
        // 3000000 itself.
        if (timestampUs < 0 || timestampUs >= this.durationUs) {
            throw new IllegalArgumentException("Motion Photo cover is outside the video timeline");
        }
        long[] timestamps = this.timestampsUs;
        // A negative result r becomes -r - 1, capped at the last index. For example, with 4
        // timestamps, r = -6 gives 5, which is capped to 3.
        int searchResult = n_2.e(timestamps, timestampUs, 0, 0, 6, null);
        // no exact match: take the insertion point, kept within the last frame
        return searchResult < 0 ? RangesKt.coerceAtMost((-searchResult) - 1, ArraysKt.getLastIndex(timestamps)) : searchResult;
    }

    public final long timestampAt(int frameIndex) throws IOException {
        // Any index outside the array, including a negative one, yields null here and becomes an
        // IOException.
        Long timestamp = ArraysKt.getOrNull(this.timestampsUs, frameIndex);
        if (timestamp != null) {
            return timestamp.longValue();
        }
        throw new IOException("Motion Photo cover frame is outside the video timeline");
    }
}
