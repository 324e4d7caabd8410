/*
 * Value object for one batch of library changes: sets of upserted, deleted and changed-bucket ids,
 * a checkpoint string, and an optional set of visible asset ids. equals, hashCode and toString
 * cover all five fields, so two changes are equal exactly when every set and the checkpoint
 * compare equal.
 */
package app.media;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Set;

public final class MediaLibrarySourceChange {
    @NotNull
    public final Set upsertIds;
    @NotNull
    public final Set deletedIds;
    @NotNull
    public final Set changedBucketIds;
    @NotNull
    public final String checkpoint;
    /**
     * Null is distinct from an empty set here: equals treats them as different, even though both
     * hash to 0.
     */
    @Nullable
    public final Set visibleAssetIds;

    public MediaLibrarySourceChange(@NotNull Set upsertIds, @NotNull Set deletedIds, @NotNull Set changedBucketIds, @NotNull String checkpoint, @Nullable Set visibleAssetIds) {
        Intrinsics.checkNotNullParameter(upsertIds, "upsertIds");
        Intrinsics.checkNotNullParameter(deletedIds, "deletedIds");
        Intrinsics.checkNotNullParameter(changedBucketIds, "changedBucketIds");
        Intrinsics.checkNotNullParameter(checkpoint, "checkpoint");
        this.upsertIds = upsertIds;
        this.deletedIds = deletedIds;
        this.changedBucketIds = changedBucketIds;
        this.checkpoint = checkpoint;
        this.visibleAssetIds = visibleAssetIds;
    }

    // Applies the default values for the parameters whose bit is set in mask.
    public MediaLibrarySourceChange(Set upsertIds, Set deletedIds, Set changedBucketIds, String checkpoint, Set visibleAssetIds, int mask, DefaultConstructorMarker marker) {
        // Bit 4 replaces changedBucketIds with an empty set and bit 16 sets visibleAssetIds to
        // null. The other three arguments are used as given, so the checkpoint must always be
        // supplied. Mask 20 applies both defaults.
        this(upsertIds, deletedIds, (mask & 4) != 0 ? SetsKt.emptySet() : changedBucketIds, checkpoint,
                (mask & 16) != 0 ? null : visibleAssetIds);
    }

    @NotNull
    public final Set getChangedBucketIds() {
        return this.changedBucketIds;
    }

    @NotNull
    public final String getCheckpoint() {
        return this.checkpoint;
    }

    @NotNull
    public final Set getDeletedIds() {
        return this.deletedIds;
    }

    @NotNull
    public final Set getUpsertIds() {
        return this.upsertIds;
    }

    @Nullable
    public final Set getVisibleAssetIds() {
        return this.visibleAssetIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaLibrarySourceChange)) {
            return false;
        } else {
            MediaLibrarySourceChange that = (MediaLibrarySourceChange)other;
            // Sets are compared with Set.equals, so only their contents matter, not element order.
            if (!Intrinsics.areEqual(this.upsertIds, that.upsertIds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deletedIds, that.deletedIds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.changedBucketIds, that.changedBucketIds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.checkpoint, that.checkpoint)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.visibleAssetIds, that.visibleAssetIds);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.upsertIds.hashCode();
        // Combines the fields with a multiplier of 31 in field order. A field added to equals must
        // also be added here, so that equal objects keep the same hash.
        result = ((((result * 31 + this.deletedIds.hashCode()) * 31 + this.changedBucketIds.hashCode()) * 31 + this.checkpoint.hashCode()) * 31 + (this.visibleAssetIds == null ? 0 : this.visibleAssetIds.hashCode()));
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        Set upsertIds = this.upsertIds;
        Set deletedIds = this.deletedIds;
        Set changedBucketIds = this.changedBucketIds;
        String checkpoint = this.checkpoint;
        Set visibleAssetIds = this.visibleAssetIds;
        // All five fields are printed, including the full id sets, so the string grows with the
        // size of the batch.
        return "MediaLibrarySourceChange(upsertIds=" + upsertIds + ", deletedIds=" + deletedIds + ", changedBucketIds=" + changedBucketIds + ", checkpoint=" + checkpoint + ", visibleAssetIds=" + visibleAssetIds + ")";
    }
}
