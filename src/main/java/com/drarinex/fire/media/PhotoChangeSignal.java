/*
 * Carries a summary of the photo library: an item count, the largest date-added value and a source
 * revision string. A negative count marks a signal with no usable data, as in EMPTY, and
 * SyncStrategyResolver then picks a full sync. Instances are plain values compared field by field.
 */
package com.drarinex.fire.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoChangeSignal {
    public final int count;
    public final long maxDateAdded;
    public final String sourceRevision;
    public static final PhotoChangeSignalCompanion Companion = new PhotoChangeSignalCompanion(null);
    /**
     * Sentinel with count and maxDateAdded of -1; mask 4 makes sourceRevision the empty string,
     * and hasChanges is false for it.
     */
    public static final PhotoChangeSignal EMPTY = new PhotoChangeSignal(-1, -1, null, 4, null);

    /**
     * Default-argument bridge: with bit 4 of i set, str is replaced by the empty string, which
     * also keeps the null passed by EMPTY away from the null check.
     */
    public PhotoChangeSignal(int i, long j, String str, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, j, (i2 & 4) != 0 ? "" : str);
    }

    public PhotoChangeSignal(int count, long maxDateAdded, String sourceRevision) {
        Intrinsics.checkNotNullParameter(sourceRevision, "sourceRevision");
        this.count = count;
        this.maxDateAdded = maxDateAdded;
        this.sourceRevision = sourceRevision;
    }

    public final int getCount() {
        return this.count;
    }

    public final long getMaxDateAdded() {
        return this.maxDateAdded;
    }

    public final String getSourceRevision() {
        return this.sourceRevision;
    }

    /**
     * True for any count of zero or more, so a library with zero photos still counts as having
     * changes; only a negative count, as in EMPTY, gives false.
     */
    public final boolean hasChanges() {
        return this.count >= 0;
    }

    /**
     * Has no members beyond its constructors.
     */
    public static final class PhotoChangeSignalCompanion {
        public PhotoChangeSignalCompanion() {
        }

        public PhotoChangeSignalCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public int hashCode() {
        return (((Integer.hashCode(this.count) * 31) + Long.hashCode(this.maxDateAdded)) * 31) + this.sourceRevision.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoChangeSignal)) {
            return false;
        }
        PhotoChangeSignal photoChangeSignal = (PhotoChangeSignal) obj;
        if (this.count != photoChangeSignal.count || this.maxDateAdded != photoChangeSignal.maxDateAdded) {
            return false;
        }
        return Intrinsics.areEqual(this.sourceRevision, photoChangeSignal.sourceRevision);
    }

    public String toString() {
        return "PhotoChangeSignal(count=" + this.count + ", maxDateAdded=" + this.maxDateAdded + ", sourceRevision=" + this.sourceRevision + ")";
    }
}
