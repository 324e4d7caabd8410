/*
 * Immutable value object for a set of log files gathered over a window of a given number of hours,
 * bounded by a from and a to slice tag, with a flag telling whether the set was truncated.
 * Equality, hash and text form cover all six fields.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MmLogSnapshot {

    public final List files;
    public final String fromSliceTag;
    public final long windowMillis;
    public final int windowHours;
    public final boolean truncated;
    public final String toSliceTag;

    public MmLogSnapshot(List list, int windowHours, String str, String str2, long j, boolean z) {
        Intrinsics.checkNotNullParameter(list, "files");
        Intrinsics.checkNotNullParameter(str, "fromSliceTag");
        Intrinsics.checkNotNullParameter(str2, "toSliceTag");
        this.files = list;
        this.windowHours = windowHours;
        this.fromSliceTag = str;
        this.toSliceTag = str2;
        this.windowMillis = j;
        this.truncated = z;
    }

    /**
     * Bit 0x10 of the mask replaces windowMillis with windowHours in milliseconds, e.g. 24 hours
     * gives 24 × 3,600,000 = 86,400,000; the cast to long comes before the multiply, so large hour
     * counts do not overflow int. Bit 0x20 forces truncated to false, otherwise the given flag is
     * kept.
     */
    public MmLogSnapshot(List list, int windowHours, String str, String str2, long j, boolean z, int n, DefaultConstructorMarker marker) {
        this(list, windowHours, str, str2, (n & 0x10) != 0 ? (long) windowHours * 3600000 : j, (n & 0x20) == 0 && z);
    }

    public final List getFiles() { return this.files; }

    public final boolean getTruncated() { return this.truncated; }

    public final String getFromSliceTag() { return this.fromSliceTag; }

    public final long getWindowMillis() { return this.windowMillis; }

    public final String getToSliceTag() { return this.toSliceTag; }

    /**
     * Files are compared with List equality, so snapshots whose lists hold equal elements in the
     * same order are equal even when they are different list objects.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof MmLogSnapshot)) return false;
        MmLogSnapshot info = (MmLogSnapshot) that;
        if (!Intrinsics.areEqual(files, info.files)) return false;
        if (windowHours != info.windowHours) return false;
        if (!Intrinsics.areEqual(fromSliceTag, info.fromSliceTag)) return false;
        if (!Intrinsics.areEqual(toSliceTag, info.toSliceTag)) return false;
        if (windowMillis != info.windowMillis) return false;
        return truncated == info.truncated;
    }

    @Override
    public int hashCode() {
        // Combines the same six fields as equals, in the same order, with factor 31, so equal
        // snapshots get equal hashes.
        return ((((files.hashCode() * 31 + Integer.hashCode(windowHours)) * 31 + fromSliceTag.hashCode()) * 31 + toSliceTag.hashCode()) * 31 + Long.hashCode(windowMillis)) * 31 + Boolean.hashCode(truncated);
    }

    @Override
    public String toString() {
        return "MmLogSnapshot(files=" + files + ", windowHours=" + windowHours + ", fromSliceTag=" + fromSliceTag + ", toSliceTag=" + toSliceTag + ", windowMillis=" + windowMillis + ", truncated=" + truncated + ')';
    }
}
