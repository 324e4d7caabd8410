/*
 * Two standalone helpers: choosing a clamped playback segment of a video, and rounding a dimension
 * up to an even number.
 */
package app.gif.editor;

import kotlin.ranges.RangesKt;

public abstract class SameFrameSizing {

    /**
     * Returns null for non-positive durations. For example, video 8000 with start 7000 and desired
     * 4000 gives a 4000 segment whose start is clamped to 4000, and it is marked trimmed. The
     * policy receives both the requested and the clamped start.
     */
    public static final GifLivePhotoTimelinePolicy createSegment(long videoDurationMs, long startMs, long desiredDurationMs) {
        if (videoDurationMs <= 0 || desiredDurationMs <= 0) {
            return null;
        }

        // Segments are capped at 5000 ms.
        final long maxDurationMs = Math.min(5000L, videoDurationMs);
        final long segmentDurationMs = Math.min(maxDurationMs, desiredDurationMs);
        final long clampedStartMs = RangesKt.coerceIn(
                startMs,
                0L,
                RangesKt.coerceAtLeast(videoDurationMs - segmentDurationMs, 0L));
        final boolean isTrimmed = clampedStartMs > 0L
                || segmentDurationMs < videoDurationMs;

        return new GifLivePhotoTimelinePolicy(
                startMs,
                clampedStartMs,
                segmentDurationMs,
                segmentDurationMs / 2,
                0,
                isTrimmed,
                16,
                null);
    }

    /**
     * Non-positive values give 0 and odd values go up by one; for example, 7 gives 8.
     */
    public static final int roundUpToEven(int value) {
        if (value <= 0) {
            return 0;
        }
        return value % 2 == 0 ? value : value + 1;
    }
}
