/*
 * Describes what an animation must offer: a minimum frame count and, optionally, timeline-level
 * inspection. matches tests a MediaAnimationSummary against both, and equals and hashCode treat
 * the two fields as a value.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.media.MediaAnimationInspectionLevel;
import com.drarinex.fire.media.MediaAnimationSummary;

public final class AnimationRequirement {
    public final int minimumFrameCount;
    public final boolean requiresTimeline;

    public AnimationRequirement(int minimumFrameCount, boolean requiresTimeline) {
        this.minimumFrameCount = minimumFrameCount;
        this.requiresTimeline = requiresTimeline;
    }

    /**
     * Kotlin default-argument constructor. Bit 1 of the mask substitutes a minimum of 1 frame and
     * bit 2 substitutes false for the timeline flag, so mask 3 yields (1, false) whatever i and z
     * hold.
     */
    public /* synthetic */ AnimationRequirement(int i, boolean z, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 1 : i, (i2 & 2) != 0 ? false : z);
    }

    public final boolean matches(MediaAnimationSummary mediaAnimationSummary) {
        Intrinsics.checkNotNullParameter(mediaAnimationSummary, "summary");
        // Both conditions must hold. With a minimum of 3, a 2-frame summary fails at once. The
        // inspection level is consulted only when requiresTimeline is set, and it passes at
        // Timeline or at any level that compareTo ranks above it.
        return mediaAnimationSummary.getFrameCount() >= this.minimumFrameCount && (!this.requiresTimeline || mediaAnimationSummary.getInspectionLevel().compareTo(MediaAnimationInspectionLevel.Timeline) >= 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimationRequirement)) {
            return false;
        }
        AnimationRequirement animationRequirement = (AnimationRequirement) other;
        return this.minimumFrameCount == animationRequirement.minimumFrameCount && this.requiresTimeline == animationRequirement.requiresTimeline;
    }

    public int hashCode() {
        return (Integer.hashCode(this.minimumFrameCount) * 31) + Boolean.hashCode(this.requiresTimeline);
    }

    public String toString() {
        return "MediaAnimationRequirement(minimumFrameCount=" + this.minimumFrameCount + ", requiresTimeline=" + this.requiresTimeline + ")";
    }
}
