/*
 * Holds validated per-frame timing for an animation and caches figures derived from it. The
 * constructor checks that there is at least one frame, that every duration is positive, that the
 * encoded list has one entry per frame, and that the repeat count suits the loop mode. It then
 * stores the total, longest and shortest frame duration, so the getters only return fields. The
 * mask-taking constructor and copy$default fill chosen arguments with defaults or with an existing
 * instance's values. Both end in the primary constructor, so every instance passes the same
 * checks.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.AbstractList;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;
import java.util.List;

public final class AnimationTiming {
    /**
     * Extra plays after the first one; it must be 0 unless repeatMode is Finite, and positive when
     * it is.
     */
    public final int additionalIterationCount;
    /**
     * Sum of all frame durations, computed once in the constructor; frames [40, 60, 100] give 200.
     */
    public final long totalDurationMs;
    /**
     * Longest frame, so 100 for [40, 60, 100].
     */
    public final long maxFrameDurationMs;
    /**
     * Shortest frame, so 40 for [40, 60, 100].
     */
    public final long minFrameDurationMs;
    public final List<Long> frameDurationsMs;
    public final LoopMode repeatMode;
    /**
     * Must have exactly as many entries as frameDurationsMs; the list is stored as passed in.
     */
    public final List<FrameDelay> encodedFrameDurations;

    public AnimationTiming(List frameDurationsMs, LoopMode repeatMode, int additionalIterationCount, List encodedFrameDurations) {
        Intrinsics.checkNotNullParameter(frameDurationsMs, "frameDurationsMs");
        Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
        Intrinsics.checkNotNullParameter(encodedFrameDurations, "encodedFrameDurations");
        // Fields are assigned before the checks run, but any failed check throws, so no invalid
        // instance leaves the constructor.
        this.frameDurationsMs = frameDurationsMs;
        this.repeatMode = repeatMode;
        this.additionalIterationCount = additionalIterationCount;
        this.encodedFrameDurations = encodedFrameDurations;
        if (frameDurationsMs.isEmpty()) throw new IllegalArgumentException("animation timing requires at least one frame");
        if (!frameDurationsMs.isEmpty()) {
            Iterator iterator = frameDurationsMs.iterator();
            while (iterator.hasNext()) {
                // Zero is rejected along with negative values, so a 0 ms frame throws.
                if (((Number) iterator.next()).longValue() <= 0L) {
                    throw new IllegalArgumentException("animation frame durations must be positive");
                }
            }
        }
        int encodedSize = this.encodedFrameDurations.size();
        boolean repeatCountValid = true;
        String message = "Failed requirement.";
        // A length mismatch between the two lists throws with only a generic message.
        if (!(encodedSize == this.frameDurationsMs.size())) throw new IllegalArgumentException(message.toString());

        // Once and Infinite carry no count, while Finite needs at least one extra play; Finite
        // with 0 throws.
        switch (repeatMode) {
            case Once:
            case Infinite:
                if (this.additionalIterationCount != 0) {
                    throw new IllegalArgumentException("non-finite animation repeat count must be zero");
                }
                break;
            case Finite:
                if (additionalIterationCount <= 0) repeatCountValid = false;
                if (!repeatCountValid) throw new IllegalArgumentException("finite animation repeat count must be positive");

                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.totalDurationMs = CollectionsKt.sumOfLong(this.frameDurationsMs);
        // maxOrNull and minOrNull return null only for an empty list, which the emptiness check
        // already ruled out, so the not-null checks below hold.
        Object duration = CollectionsKt.maxOrNull(this.frameDurationsMs);

        Intrinsics.checkNotNull(duration);
        this.maxFrameDurationMs = ((Number)duration).longValue();
        duration = CollectionsKt.minOrNull(this.frameDurationsMs);

        Intrinsics.checkNotNull(duration);
        this.minFrameDurationMs = ((Number)duration).longValue();
    }

    public final List getFrameDurationsMs() {
        return this.frameDurationsMs;
    }

    public final LoopMode getRepeatMode() {
        return this.repeatMode;
    }

    public final int getAdditionalIterationCount() {
        return this.additionalIterationCount;
    }

    public final long getTotalDurationMs() {
        return this.totalDurationMs;
    }

    public final long getMaxFrameDurationMs() {
        return this.maxFrameDurationMs;
    }

    public final long getMinFrameDurationMs() {
        return this.minFrameDurationMs;
    }

    public final List getEncodedFrameDurations() {
        return this.encodedFrameDurations;
    }

    /**
     * Returns how many times the animation plays: 1 for Once, 0 for Infinite, and the extra count
     * plus one for Finite.
     */
    public final int getIterationCount() {
        switch (this.repeatMode) {
            case Once: return 1;
            case Infinite: return 0;
            case Finite:
                // The sum is done in long so it cannot wrap. A count of 2 gives 3, while
                // 2147483647 gives 2147483648, which is capped to 2147483647.
                return (int) RangesKt.coerceAtMost(this.additionalIterationCount + 1L, 2147483647L);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds through the primary constructor, so a copy is checked again and its derived fields
     * are recomputed.
     */
    public final AnimationTiming copy(List frameDurationsMs, LoopMode repeatMode, int additionalIterationCount, List encodedFrameDurations) {
        Intrinsics.checkNotNullParameter(frameDurationsMs, "frameDurationsMs");
        Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
        Intrinsics.checkNotNullParameter(encodedFrameDurations, "encodedFrameDurations");
        return new AnimationTiming(frameDurationsMs, repeatMode, additionalIterationCount, encodedFrameDurations);
    }

    /**
     * Each set mask bit takes that argument from timing: 1 for frames, 2 for mode, 4 for count and
     * 8 for encoded list. A mask of 6 keeps mode and count from timing and uses the passed lists.
     */
    public static AnimationTiming copy$default(AnimationTiming timing, List frameDurationsMs, LoopMode repeatMode, int additionalIterationCount, List encodedFrameDurations, int mask, Object marker) {
        if ((mask & 1) != 0) {
            frameDurationsMs = timing.frameDurationsMs;
        }

        if ((mask & 2) != 0) {
            repeatMode = timing.repeatMode;
        }

        if ((mask & 4) != 0) {
            additionalIterationCount = timing.additionalIterationCount;
        }

        if ((mask & 8) != 0) {
            encodedFrameDurations = timing.encodedFrameDurations;
        }

        return timing.copy(frameDurationsMs, repeatMode, additionalIterationCount, encodedFrameDurations);
    }

    public String toString() {
        List frameDurations = this.frameDurationsMs;
        LoopMode mode = this.repeatMode;
        int iterations = this.additionalIterationCount;
        List encoded = this.encodedFrameDurations;
        return "MmAnimationTiming(frameDurationsMs=" + frameDurations + ", repeatMode=" + mode + ", additionalIterationCount=" + iterations + ", encodedFrameDurations=" + encoded + ")";
    }

    /**
     * Mixes only the four constructor inputs with factor 31, which matches what equals compares.
     * The derived fields follow from frameDurationsMs, so they need not be hashed.
     */
    public int hashCode() {
        int result = this.frameDurationsMs.hashCode();
        result = (result * 31 + this.repeatMode.hashCode()) * 31;
        result = (result + Integer.hashCode(this.additionalIterationCount)) * 31;
        return result + this.encodedFrameDurations.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnimationTiming)) {
            return false;
        } else {
            AnimationTiming timing = (AnimationTiming)other;
            // The lists are compared element by element through their own equals, so different
            // list types holding equal elements count as equal.
            if (!Intrinsics.areEqual(this.frameDurationsMs, timing.frameDurationsMs)) {
                return false;
            } else if (this.repeatMode != timing.repeatMode) {
                return false;
            } else if (this.additionalIterationCount != timing.additionalIterationCount) {
                return false;
            } else {
                return Intrinsics.areEqual(this.encodedFrameDurations, timing.encodedFrameDurations);
            }
        }
    }

    // Default for encodedFrameDurations: a view over frameDurationsMs in milliseconds (x/1000 s).
    public AnimationTiming(List frameDurationsMs, LoopMode repeatMode, int additionalIterationCount, List encodedFrameDurations, int mask, DefaultConstructorMarker marker) {
        // Mask bit 4 sets the count to 0, and bit 8 supplies a view that reads frameDurationsMs on
        // each call. The view therefore follows later changes to that list, and each get builds a
        // new FrameDelay.
        this(frameDurationsMs, repeatMode, (mask & 4) != 0 ? 0 : additionalIterationCount, (mask & 8) != 0 ? new AbstractList() {
            @Override
            public int getSize() {
                return frameDurationsMs.size();
            }

            public boolean containsFrame(FrameDelay frame) {
                return super.contains(frame);
            }

            @Override
            public final boolean contains(Object o) {
                // Arguments that are not FrameDelay return false here, or -1 in the index methods,
                // before the inherited search runs.
                if (!(o instanceof FrameDelay)) {
                    return false;
                }
                return containsFrame((FrameDelay) o);
            }

            @Override
            public FrameDelay get(int index) {
                // A 40 ms frame becomes new FrameDelay(40, 1000).
                return new FrameDelay(((Number) frameDurationsMs.get(index)).longValue(), 1000L);
            }

            public int indexOfFrame(FrameDelay frame) {
                return super.indexOf(frame);
            }

            @Override
            public final int indexOf(Object o) {
                if (!(o instanceof FrameDelay)) {
                    return -1;
                }
                return indexOfFrame((FrameDelay) o);
            }

            public int lastIndexOfFrame(FrameDelay frame) {
                return super.lastIndexOf(frame);
            }

            @Override
            public final int lastIndexOf(Object o) {
                if (!(o instanceof FrameDelay)) {
                    return -1;
                }
                return lastIndexOfFrame((FrameDelay) o);
            }
        } : encodedFrameDurations);
    }
}
