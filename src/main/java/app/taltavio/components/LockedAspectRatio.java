/*
 * Immutable pair of positive integers used as a width-to-height ratio, with conversions that scale
 * one side from the other through GifLinkedSizeEditorKt.scaleRounded.
 */
package app.taltavio.components;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

public final class LockedAspectRatio {
    public static final LockedAspectRatioFactory Companion = new LockedAspectRatioFactory(null);
    public final int widthPx;
    public final int heightPx;

    public LockedAspectRatio(int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        // The fields are assigned before the check, but a failure throws, so no instance with a
        // side of zero or less is returned.
        if (widthPx <= 0 || heightPx <= 0) {
            throw new IllegalArgumentException("locked aspect ratio dimensions must be positive");
        }
    }

    /**
     * Scales newWidth by heightPx over widthPx; widthForHeight swaps the two, so each converts in
     * the opposite direction of the other.
     */
    public final int heightForWidth(int newWidth) {
        return GifLinkedSizeEditorKt.scaleRounded(newWidth, heightPx, widthPx);
    }

    public final int widthForHeight(int newHeight) {
        return GifLinkedSizeEditorKt.scaleRounded(newHeight, widthPx, heightPx);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockedAspectRatio)) {
            return false;
        }
        LockedAspectRatio lockedAspectRatio = (LockedAspectRatio) obj;
        return this.widthPx == lockedAspectRatio.widthPx && this.heightPx == lockedAspectRatio.heightPx;
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.widthPx) * 31) + Integer.hashCode(this.heightPx);
    }

    @Override
    public String toString() {
        return "GifLockedAspectRatio(widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ")";
    }

    public final int getWidth() {
        return widthPx;
    }

    public final int getHeight() {
        return heightPx;
    }

    public static final class LockedAspectRatioFactory {
        /**
         * Delegates to the no-argument constructor; the marker only tells the two signatures
         * apart.
         */
        public LockedAspectRatioFactory(DefaultConstructorMarker marker) {
            this();
        }

        // Dimensions below 1 are raised to 1 so the ratio stays valid.
        public final LockedAspectRatio create(int widthPx, int heightPx) {
            // Example: create(0, 300) yields 1 by 300, so unlike the constructor this path never
            // throws.
            return new LockedAspectRatio(RangesKt.coerceAtLeast(widthPx, 1), RangesKt.coerceAtLeast(heightPx, 1));
        }

        public LockedAspectRatioFactory() {
        }
    }
}
