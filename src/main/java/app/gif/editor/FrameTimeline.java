/*
 * Models playback over a list of per-frame durations. The constructor rejects an empty list or any
 * non-positive duration, and the class delegates frame lookup and total length to a MediaTimeline
 * built from the same list. advance moves a playhead by a delta within either the whole timeline
 * or a trim range, wrapping around or stopping at the end. normalizePosition maps a position to
 * the start time of the frame that frameIndexAt reports for it.
 */
package app.gif.editor;

import app.media.MediaTimeline;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import java.util.List;

/**
 * 由每帧时长构成的播放时间轴。
 */
public final class FrameTimeline {

    /**
     * Same value as MediaTimeline.STABLE.
     */
    public static final int STABLE = MediaTimeline.STABLE;

    public final MediaTimeline timeline;

    public static final class Advance {
        public final long positionMs;
        public final boolean finished;

        public Advance(long positionMs, boolean finished) {
            this.positionMs = positionMs;
            this.finished = finished;
        }

        public final boolean isFinished() {
            return this.finished;
        }

        public final long getPositionMs() {
            return this.positionMs;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Advance)) {
                return false;
            }
            Advance advance = (Advance) other;
            return this.positionMs == advance.positionMs && this.finished == advance.finished;
        }

        public int hashCode() {
            return (Long.hashCode(this.positionMs) * 31) + Boolean.hashCode(this.finished);
        }

        public String toString() {
            long position = this.positionMs;
            boolean done = this.finished;
            return "Advance(positionMs=" + position + ", finished=" + done + ")";
        }
    }

    public FrameTimeline(List frameDurationsMs) {
        Intrinsics.checkNotNullParameter(frameDurationsMs, "frameDurationsMs");
        this.timeline = new MediaTimeline(frameDurationsMs, 0, 2, null);
        // 帧列表不能为空，且每帧时长必须为正
        if (!frameDurationsMs.isEmpty()) {
            List list = frameDurationsMs;
            if (list == null || !list.isEmpty()) {
                for (Object duration : list) {
                    // Zero counts as invalid too, so a list such as [100, 0] throws.
                    if (((Number) duration).longValue() <= 0L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                return;
            }
        }
        // Reached only for an empty list; the message is the same as for a bad duration.
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final long normalizePosition(long rawPositionMs) {
        MediaTimeline mediaTimeline = this.timeline;
        return mediaTimeline.frameStartMs(mediaTimeline.frameIndexAt(rawPositionMs));
    }

    public final long getTotalDurationMs() {
        return this.timeline.totalDurationMs();
    }

    /**
     * 循环或设置了裁剪终点时按范围取模；否则越过末尾时停在最后一毫秒并标记结束。
     */
    public final Advance advance(long currentMs, long deltaMs, boolean loop, Long trimEndExclusiveMs) {
        // The scope is the trim end when it is set and shorter than the total, otherwise the
        // total, and it is never below 1, so the modulo below cannot divide by zero. Example:
        // total 1000, no trim, loop false, current 900, delta 200: next is 1100, which is at least
        // 1000, so the result is Advance(999, true); with loop true it becomes Advance(100,
        // false).
        long scopeDurationMs = RangesKt.coerceAtLeast(Math.min(
            getTotalDurationMs(),
            trimEndExclusiveMs != null ? trimEndExclusiveMs.longValue() : getTotalDurationMs()), 1L);
        long lastPositionMs = scopeDurationMs - 1L;
        // currentMs is clamped into the scope and a negative delta counts as 0, so a step never
        // moves backwards before wrapping.
        long nextMs = RangesKt.coerceIn(currentMs, 0L, lastPositionMs) + RangesKt.coerceAtLeast(deltaMs, 0L);
        // A trim end forces wrapping even when loop is false, so finished stays false within a
        // trim range.
        boolean wraps = loop || trimEndExclusiveMs != null;
        return nextMs >= scopeDurationMs && !wraps
            ? new Advance(lastPositionMs, true)
            : new Advance(wraps ? nextMs % scopeDurationMs : nextMs, false);
    }
}
