/*
 * Maps a band along one source dimension onto a target dimension, keeping its distance from
 * whichever source edge is nearer; bottomStrip only delegates.
 */
package app.gif.editor;

import kotlin.TuplesKt;

import kotlin.ranges.RangesKt;

public abstract class WatermarkStrip {
    public static final kotlin.Pair bottomStrip(int offset, int stripSize, int sourceSize, int targetSize) {
        return WatermarkStrip.computeStrip(offset, stripSize, sourceSize, targetSize);
    }

    /** Maps a strip of the source extent onto the target extent, kept against the nearer edge; returns (offset, size). */
    public static final kotlin.Pair computeStrip(int offset, int stripSize, int sourceSize, int targetSize) {
        // Values are clamped in order: the strip to [2, source], the offset so the strip stays
        // inside, then the output size to [2, target]. Example: source 100, target 60, offset 90
        // and strip 10 leave a trailing size of 0, so the strip is pinned to the far edge and the
        // result is (50, 10).
        if (sourceSize < 2 || targetSize < 2) {
            throw new IllegalArgumentException("remove-watermark source dimensions must be at least 2px");
        } else {
            stripSize = RangesKt.coerceIn(stripSize, 2, sourceSize);
            offset = RangesKt.coerceIn(offset, 0, sourceSize - stripSize);
            int trailingSize = sourceSize - offset - stripSize;
            int stripOutSize = RangesKt.coerceAtLeast(RangesKt.coerceAtMost(stripSize, targetSize), 2);
            return TuplesKt.to(offset <= trailingSize ? RangesKt.coerceIn(offset, 0, targetSize - stripOutSize) : RangesKt.coerceIn(targetSize - trailingSize - stripOutSize, 0, targetSize - stripOutSize), stripOutSize);
        }
    }
}
