/*
 * Immutable value holding pixel limits for width and height together with a ResizeMode input
 * policy. equals, hashCode and toString all cover all five fields. The constructor stores the
 * numbers as given and checks only inputPolicy for null, so no relation between a min and its max
 * is enforced here.
 */
package app.taltavio.components;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GifLinkedSizeBounds {
    public final int minWidthPx;
    public final int maxWidthPx;
    public final int minHeightPx;
    public final int maxHeightPx;
    public final ResizeMode inputPolicy;

    public GifLinkedSizeBounds(int minWidthPx, int maxWidthPx, int minHeightPx, int maxHeightPx, ResizeMode inputPolicy) {
        Intrinsics.checkNotNullParameter(inputPolicy, "inputPolicy");
        this.minWidthPx = minWidthPx;
        this.maxWidthPx = maxWidthPx;
        this.minHeightPx = minHeightPx;
        this.maxHeightPx = maxHeightPx;
        this.inputPolicy = inputPolicy;
    }

    /**
     * Kotlin default-argument entry: bit 16 of i5 marks inputPolicy as omitted, so
     * ResizeMode.EvenBounded replaces resizeMode. For example, i5 = 16 gives EvenBounded even when
     * resizeMode is non-null, and i5 = 0 passes resizeMode through. The marker argument is not
     * read.
     */
    public GifLinkedSizeBounds(int i, int i2, int i3, int i4, ResizeMode resizeMode, int i5, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, i2, i3, i4, (i5 & 16) != 0 ? ResizeMode.EvenBounded : resizeMode);
    }

    public final int getMinWidthPx() {
        return this.minWidthPx;
    }

    public final int getMaxWidthPx() {
        return this.maxWidthPx;
    }

    public final int getMinHeightPx() {
        return this.minHeightPx;
    }

    public final int getMaxHeightPx() {
        return this.maxHeightPx;
    }

    public final ResizeMode getInputPolicy() {
        return this.inputPolicy;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifLinkedSizeBounds)) {
            return false;
        }
        GifLinkedSizeBounds gifLinkedSizeBounds = (GifLinkedSizeBounds) other;
        if (this.minWidthPx != gifLinkedSizeBounds.minWidthPx) {
            return false;
        }
        if (this.maxWidthPx != gifLinkedSizeBounds.maxWidthPx) {
            return false;
        }
        if (this.minHeightPx != gifLinkedSizeBounds.minHeightPx) {
            return false;
        }
        if (this.maxHeightPx != gifLinkedSizeBounds.maxHeightPx) {
            return false;
        }
        // inputPolicy is compared by reference, and hashCode folds it in through its own hashCode.
        return this.inputPolicy == gifLinkedSizeBounds.inputPolicy;
    }

    /**
     * Fields are folded in declaration order with multiplier 31 and int overflow simply wraps, so
     * bounds that are equal under equals get the same hash.
     */
    public int hashCode() {
        return (((((((Integer.hashCode(this.minWidthPx) * 31) + Integer.hashCode(this.maxWidthPx)) * 31) + Integer.hashCode(this.minHeightPx)) * 31) + Integer.hashCode(this.maxHeightPx)) * 31) + this.inputPolicy.hashCode();
    }

    public String toString() {
        int i = this.minWidthPx;
        int i2 = this.maxWidthPx;
        int i3 = this.minHeightPx;
        int i4 = this.maxHeightPx;
        ResizeMode resizeMode = this.inputPolicy;
        return "GifLinkedSizeBounds(minWidthPx=" + i + ", maxWidthPx=" + i2 + ", minHeightPx=" + i3 + ", maxHeightPx=" + i4 + ", inputPolicy=" + resizeMode + ")";
    }
}
