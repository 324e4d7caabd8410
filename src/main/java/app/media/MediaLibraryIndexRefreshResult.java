/*
 * Holds six values as an immutable snapshot: a page, a completed-index flag, a change sequence
 * number, a source revision, an optional checkpoint and an optional set of changed asset ids.
 * Equality, hashing and toString cover all six fields, and a null checkpoint or id set is handled
 * explicitly in each.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class MediaLibraryIndexRefreshResult {
    public final MediaLibraryPage page;
    public final boolean hasCompletedIndex;
    public final long mediaChangeSeq;
    public final String sourceRevision;
    public final MediaLibraryIndexCheckpoint checkpoint;
    public final Set changedAssetIds;

    public MediaLibraryIndexRefreshResult(MediaLibraryPage page, boolean hasCompletedIndex, long mediaChangeSeq, String sourceRevision, MediaLibraryIndexCheckpoint checkpoint, Set changedAssetIds) {
        Intrinsics.checkNotNullParameter(page, "page");
        // Only page and sourceRevision go through Intrinsics.checkNotNullParameter. checkpoint and changedAssetIds are left
        // nullable.
        Intrinsics.checkNotNullParameter(sourceRevision, "sourceRevision");
        this.page = page;
        this.hasCompletedIndex = hasCompletedIndex;
        this.mediaChangeSeq = mediaChangeSeq;
        this.sourceRevision = sourceRevision;
        this.checkpoint = checkpoint;
        this.changedAssetIds = changedAssetIds;
    }

    public final Set getChangedAssetIds() {
        return this.changedAssetIds;
    }

    public final MediaLibraryIndexCheckpoint getCheckpoint() {
        return this.checkpoint;
    }

    public final boolean getHasCompletedIndex() {
        return this.hasCompletedIndex;
    }

    public final long getMediaChangeSeq() {
        return this.mediaChangeSeq;
    }

    public final MediaLibraryPage getPage() {
        return this.page;
    }

    public final String getSourceRevision() {
        return this.sourceRevision;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaLibraryIndexRefreshResult)) {
            return false;
        }
        MediaLibraryIndexRefreshResult result = (MediaLibraryIndexRefreshResult) other;
        if (!Intrinsics.areEqual(this.page, result.page)) {
            return false;
        }
        // The primitive fields compare with !=, while object fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.hasCompletedIndex != result.hasCompletedIndex) {
            return false;
        }
        if (this.mediaChangeSeq != result.mediaChangeSeq) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceRevision, result.sourceRevision)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkpoint, result.checkpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changedAssetIds, result.changedAssetIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the hash left to right with multiplier 31 over page, hasCompletedIndex,
        // mediaChangeSeq and sourceRevision. The trailing *31 opens the slot for checkpoint.
        int baseHash = (((this.page.hashCode() * 31 + Boolean.hashCode(this.hasCompletedIndex)) * 31 + Long.hashCode(this.mediaChangeSeq)) * 31 + this.sourceRevision.hashCode()) * 31;
        MediaLibraryIndexCheckpoint checkpoint = this.checkpoint;
        // A null checkpoint contributes 0, the same as a checkpoint whose hashCode is 0.
        int checkpointHash = (baseHash + (checkpoint == null ? 0 : checkpoint.hashCode())) * 31;
        Set changedAssetIds = this.changedAssetIds;
        // changedAssetIds follows the same null-to-0 rule, so two results that are equal with both
        // sets null also hash alike.
        return checkpointHash + (changedAssetIds != null ? changedAssetIds.hashCode() : 0);
    }

    @Override
    public String toString() {
        MediaLibraryPage page = this.page;
        boolean hasCompletedIndex = this.hasCompletedIndex;
        long mediaChangeSeq = this.mediaChangeSeq;
        String sourceRevision = this.sourceRevision;
        MediaLibraryIndexCheckpoint checkpoint = this.checkpoint;
        Set changedAssetIds = this.changedAssetIds;
        // Appends the fields in constructor order. A null checkpoint or changedAssetIds prints as
        // "null" through StringBuilder.append.
        StringBuilder sb = new StringBuilder("MediaLibraryIndexRefreshResult(page=");
        sb.append(page);
        sb.append(", hasCompletedIndex=");
        sb.append(hasCompletedIndex);
        sb.append(", mediaChangeSeq=");
        sb.append(mediaChangeSeq);
        sb.append(", sourceRevision=");
        sb.append(sourceRevision);
        sb.append(", checkpoint=");
        sb.append(checkpoint);
        sb.append(", changedAssetIds=");
        sb.append(changedAssetIds);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Mask bit 4 sets mediaChangeSeq to 0, bit 8 sets sourceRevision to an empty string, and bits
     * 16 and 32 null the checkpoint and changedAssetIds. Bits 1 and 2 change nothing, since page
     * and hasCompletedIndex always come from the arguments. For example, mask 48 keeps the given
     * seq and revision but nulls both optional fields.
     */
    public MediaLibraryIndexRefreshResult(MediaLibraryPage page, boolean hasCompletedIndex, long mediaChangeSeq, String sourceRevision, MediaLibraryIndexCheckpoint checkpoint, Set changedAssetIds, int mask, DefaultConstructorMarker marker) {
        this(page, hasCompletedIndex, (mask & 4) != 0 ? 0L : mediaChangeSeq, (mask & 8) != 0 ? "" : sourceRevision, (mask & 16) != 0 ? null : checkpoint, (mask & 32) != 0 ? null : changedAssetIds);
    }
}
