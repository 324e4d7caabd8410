/*
 * Holds the search debug page's thumbnail state, a map of bitmaps plus a failure flag, with
 * equality, hashing and text form all based on both fields.
 */
package app.taltavio.ui;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class SearchDebugThumbnails {
    public final Map bitmaps;
    public final boolean failed;

    public SearchDebugThumbnails(Map bitmaps, boolean failed) {
        Intrinsics.checkNotNullParameter(bitmaps, "bitmaps");
        this.bitmaps = bitmaps;
        this.failed = failed;
    }

    /**
     * This defaulting constructor reads a mask: bit 1 replaces bitmaps with an empty map and bit 2
     * replaces failed with false. For example, mask 3 yields an empty map and false whatever was
     * passed.
     */
    public SearchDebugThumbnails(Map bitmaps, boolean failed, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? MapsKt.emptyMap() : bitmaps, (mask & 2) != 0 ? false : failed);
    }

    public final Map getBitmaps() {
        return this.bitmaps;
    }

    public final boolean getFailed() {
        return this.failed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SearchDebugThumbnails)) return false;
        SearchDebugThumbnails other = (SearchDebugThumbnails) obj;
        // Maps are compared by content, so two holders with equal maps and the same flag are equal
        // even when they are different map objects.
        if (!Intrinsics.areEqual(this.bitmaps, other.bitmaps)) return false;
        return this.failed == other.failed;
    }

    @Override
    public int hashCode() {
        // The result is the map hash times 31 plus the flag hash, built from the same fields as
        // equals, so equal holders hash alike.
        return (this.bitmaps.hashCode() * 31) + Boolean.hashCode(this.failed);
    }

    @Override
    public String toString() {
        Map map = this.bitmaps;
        boolean failed = this.failed;
        return "SearchDebugThumbnails(bitmaps=" + map + ", failed=" + failed + ")";
    }
}
