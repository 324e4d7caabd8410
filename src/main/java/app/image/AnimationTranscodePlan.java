/*
 * Holds the outcome of transcode: the request with its frame list, the converted per-frame delays,
 * and the policy that produced them. validateOutput reads its frame count, play count, durations
 * and encoding as the expected values.
 */
package app.image;

import app.media.FrameDelay;

import com.drarinex.fire.media.MediaFileUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class AnimationTranscodePlan {
    public final AnimationEncodingPolicy encoding;
    public final List<FrameDelay> outputDurations;
    public final AnimationTranscodeRequest request;

    public AnimationTranscodePlan(AnimationTranscodeRequest request, List<FrameDelay> outputDurations, AnimationEncodingPolicy encoding) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(outputDurations, "outputDurations");
        Intrinsics.checkNotNullParameter(encoding, "encoding");
        this.request = request;
        this.outputDurations = outputDurations;
        this.encoding = encoding;
    }

    public final long getDurationSeconds() {
        // Converts the output delays to ticks at 1000 per second with MediaFileUtils.toTicks, then
        // sums them.
        return CollectionsKt.sumOfLong(MediaFileUtils.toTicks(this.outputDurations, 1000L));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimationTranscodePlan)) {
            return false;
        }
        AnimationTranscodePlan animationTranscodePlan = (AnimationTranscodePlan) other;
        if (!Intrinsics.areEqual(this.request, animationTranscodePlan.request) || !Intrinsics.areEqual(this.outputDurations, animationTranscodePlan.outputDurations) || !Intrinsics.areEqual(this.encoding, animationTranscodePlan.encoding)) {
            return false;
        }
        return true;
    }

    public final AnimationEncodingPolicy getEncoding() {
        return this.encoding;
    }

    public final int getFrameCount() {
        // Counts the converted delays, which transcode builds one per source duration.
        return this.outputDurations.size();
    }

    public final List<FrameDelay> getOutputDurations() {
        return this.outputDurations;
    }

    public final int getPlayCount() {
        // Caps the requested plays at the policy's maximum. With totalPlays 5 and a maximum of 3,
        // it returns 3; a value at or under the maximum passes through unchanged.
        return RangesKt.coerceAtMost(this.request.getTotalPlays(), this.encoding.getMaximumTotalPlays());
    }

    public final AnimationTranscodeRequest getRequest() {
        return this.request;
    }

    public int hashCode() {
        // Combines the same three fields that equals compares, so equal plans hash alike.
        return (((this.request.hashCode() * 31) + this.outputDurations.hashCode()) * 31) + this.encoding.hashCode();
    }

    public String toString() {
        return "AnimationTranscodePlan(request=" + this.request + ", outputDurations=" + this.outputDurations + ", encoding=" + this.encoding + ")";
    }
}
