/*
 * Holds one non-negative usage amount together with its unit, and two usages are equal only when
 * both value and unit match. The constructor rejects negative values, while each factory method
 * clamps negative input to zero first, so factory calls never reach that check. Each factory
 * method fixes one unit, so ofFiles(-3) gives value 0 in Files and ofImages(10) gives 10 in
 * Images.
 */
package app.obbemex;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
public final class GifVipUsage {
    public static final Factory Companion = new Factory(null);
    public final long value;
    public final UsageUnit unit;

    public GifVipUsage(long value, UsageUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.value = value;
        this.unit = unit;
        // The fields are assigned before this check, but a negative value still fails
        // construction, so no instance escapes.
        if (value < 0) {
            throw new IllegalArgumentException("VIP usage value must not be negative");
        }
    }

    public final long getValue() {
        return this.value;
    }

    public final UsageUnit getUnit() {
        return this.unit;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifVipUsage)) {
            return false;
        }
        GifVipUsage gifVipUsage = (GifVipUsage) other;
        return this.value == gifVipUsage.value && this.unit == gifVipUsage.unit;
    }

    public int hashCode() {
        // Combines the same two fields that equals compares, so equal usages always hash alike.
        return (Long.hashCode(this.value) * 31) + this.unit.hashCode();
    }

    public String toString() {
        return "GifVipUsage(value=" + this.value + ", unit=" + this.unit + ")";
    }

    public static final class Factory {
        public Factory() {
        }

        public final GifVipUsage ofFiles(int value) {
            // The int is widened to the long value, and a negative count such as -2 becomes 0.
            return new GifVipUsage(RangesKt.coerceAtLeast(value, 0), UsageUnit.Files);
        }

        public final GifVipUsage ofDuration(long milliseconds) {
            // Durations are kept in milliseconds, so ofDuration(15000) stands for 15 seconds.
            return new GifVipUsage(RangesKt.coerceAtLeast(milliseconds, 0L), UsageUnit.DurationMilliseconds);
        }

        public final GifVipUsage ofImages(int value) {
            return new GifVipUsage(RangesKt.coerceAtLeast(value, 0), UsageUnit.Images);
        }

        public final GifVipUsage ofPinnedTools(int value) {
            return new GifVipUsage(RangesKt.coerceAtLeast(value, 0), UsageUnit.PinnedTools);
        }

        public final GifVipUsage ofPixelWidth(int value) {
            return new GifVipUsage(RangesKt.coerceAtLeast(value, 0), UsageUnit.PixelWidth);
        }

        public final GifVipUsage ofWatermarkRegions(int value) {
            return new GifVipUsage(RangesKt.coerceAtLeast(value, 0), UsageUnit.WatermarkRegions);
        }

        /**
         * Accepts a DefaultConstructorMarker, which the Companion field passes as null, and only
         * delegates to the no-argument constructor.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
