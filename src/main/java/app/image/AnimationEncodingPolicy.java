/*
 * Immutable value describing how one animation format is encoded: a tick rate, a maximum delay in
 * ticks, a maximum play count and whether timing is rational. It has no behaviour beyond
 * accessors, value equality and toString. AnimationEncodingPolicies keys instances by their
 * format. The five-argument constructor rejects a null format, and the two marker-taking
 * constructors only forward to it.
 */
package app.image;

import com.drarinex.fire.media.MediaAnimationFormat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationEncodingPolicy {
    /**
     * Holds a MediaAnimationFormat value as its underlying String. equals, hashCode and toString
     * all go through MediaAnimationFormat helpers rather than String methods.
     */
    public final String format;
    public final long ticksPerSecond;
    public final long maximumDelayTicks;
    public final int maximumTotalPlays;
    public final boolean rationalTiming;

    /**
     * Forwards unchanged. The marker argument only sets this signature apart and is never read.
     */
    public AnimationEncodingPolicy(String format, long ticksPerSecond, long maximumDelayTicks, int maximumTotalPlays, boolean rationalTiming, DefaultConstructorMarker defaultConstructorMarker) {
        this(format, ticksPerSecond, maximumDelayTicks, maximumTotalPlays, rationalTiming);
    }

    public final String getFormat() {
        return this.format;
    }

    public final long getMaximumDelayTicks() {
        return this.maximumDelayTicks;
    }

    public final int getMaximumTotalPlays() {
        return this.maximumTotalPlays;
    }

    public final boolean isRationalTiming() {
        return this.rationalTiming;
    }

    public final long getTicksPerSecond() {
        return this.ticksPerSecond;
    }

    public AnimationEncodingPolicy(String format, long ticksPerSecond, long maximumDelayTicks, int maximumTotalPlays, boolean rationalTiming) {
        Intrinsics.checkNotNullParameter(format, "format");
        this.format = format;
        this.ticksPerSecond = ticksPerSecond;
        this.maximumDelayTicks = maximumDelayTicks;
        this.maximumTotalPlays = maximumTotalPlays;
        this.rationalTiming = rationalTiming;
    }

    /**
     * Bit 16 of mask means the caller left rationalTiming out, and false is used; other bits are
     * ignored. DEFAULT's GIF and WebP entries are built through this constructor with mask 16.
     */
    public AnimationEncodingPolicy(String format, long ticksPerSecond, long maximumDelayTicks, int maximumTotalPlays, boolean rationalTiming, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(format, ticksPerSecond, maximumDelayTicks, maximumTotalPlays, (mask & 16) != 0 ? false : rationalTiming, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimationEncodingPolicy)) {
            return false;
        }
        AnimationEncodingPolicy animationEncodingPolicy = (AnimationEncodingPolicy) other;
        // Format equality uses MediaAnimationFormat.isSame, and hashCode uses hashCodeOf on the
        // same value. These two must stay paired.
        return MediaAnimationFormat.isSame(this.format, animationEncodingPolicy.format) && this.ticksPerSecond == animationEncodingPolicy.ticksPerSecond && this.maximumDelayTicks == animationEncodingPolicy.maximumDelayTicks && this.maximumTotalPlays == animationEncodingPolicy.maximumTotalPlays && this.rationalTiming == animationEncodingPolicy.rationalTiming;
    }

    public int hashCode() {
        // Folds in the same five fields that equals compares, in the same order, with a multiplier
        // of 31.
        return (((((((MediaAnimationFormat.hashCodeOf(this.format) * 31) + Long.hashCode(this.ticksPerSecond)) * 31) + Long.hashCode(this.maximumDelayTicks)) * 31) + Integer.hashCode(this.maximumTotalPlays)) * 31) + Boolean.hashCode(this.rationalTiming);
    }

    public String toString() {
        // The format is rendered through MediaAnimationFormat.describe, not its raw String.
        return "AnimationEncodingPolicy(format=" + ((Object) MediaAnimationFormat.describe(this.format)) + ", ticksPerSecond=" + this.ticksPerSecond + ", maximumDelayTicks=" + this.maximumDelayTicks + ", maximumTotalPlays=" + this.maximumTotalPlays + ", rationalTiming=" + this.rationalTiming + ')';
    }
}
