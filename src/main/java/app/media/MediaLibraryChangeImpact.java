/*
 * Immutable result pairing an index checkpoint with two change flags and an optional hasMore
 * answer, with value equality over all four fields.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaLibraryChangeImpact {

    public final MediaLibraryIndexCheckpoint checkpoint;
    public final boolean hasChanges;
    public final boolean affectsPage;

    /**
     * A nullable Boolean with three states: null means there is no answer, which is distinct from
     * false, and equals and hashCode treat null as a value of its own.
     */
    public final Boolean hasMore;

    public MediaLibraryChangeImpact(MediaLibraryIndexCheckpoint checkpoint, boolean hasChanges, boolean affectsPage, Boolean hasMore) {
        // Only checkpoint is checked for null; the two flags are primitives, and hasMore may be
        // null.
        Intrinsics.checkNotNullParameter(checkpoint, "checkpoint");
        this.checkpoint = checkpoint;
        this.hasChanges = hasChanges;
        this.affectsPage = affectsPage;
        this.hasMore = hasMore;
    }

    public MediaLibraryChangeImpact(MediaLibraryIndexCheckpoint checkpoint, boolean hasChanges, boolean affectsPage, Boolean hasMore, int mask, DefaultConstructorMarker marker) {
        // Default-argument constructor: mask bit 8 marks hasMore as omitted, which makes it null;
        // the other parameters always pass through.
        this(checkpoint, hasChanges, affectsPage, (mask & 8) != 0 ? null : hasMore);
    }

    public final boolean getAffectsPage() {
        return this.affectsPage;
    }

    public final MediaLibraryIndexCheckpoint getCheckpoint() {
        return this.checkpoint;
    }

    public final boolean getHasChanges() {
        return this.hasChanges;
    }

    /**
     * Callers must handle null here as well as true and false.
     */
    public final Boolean getHasMore() {
        return this.hasMore;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaLibraryChangeImpact)) {
            return false;
        }
        MediaLibraryChangeImpact o = (MediaLibraryChangeImpact) other;
        if (!Intrinsics.areEqual(this.checkpoint, o.checkpoint)) {
            return false;
        }
        if (this.hasChanges != o.hasChanges) {
            return false;
        }
        if (this.affectsPage != o.affectsPage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasMore, o.hasMore)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = (((((this.checkpoint.hashCode() * 31) + Boolean.hashCode(this.hasChanges)) * 31) + Boolean.hashCode(this.affectsPage)) * 31);
        Boolean bool = this.hasMore;
        // A null hasMore adds 0, which keeps the hash defined when equals treats two null values
        // as equal.
        return result + (bool == null ? 0 : bool.hashCode());
    }

    public String toString() {
        return "MediaLibraryChangeImpact(checkpoint=" + this.checkpoint + ", hasChanges=" + this.hasChanges + ", affectsPage=" + this.affectsPage + ", hasMore=" + this.hasMore + ")";
    }
}
