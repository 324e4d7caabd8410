/*
 * Immutable pair of a scan id and a change sequence number; two checkpoints are equal only when
 * both parts match.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class MediaLibraryIndexCheckpoint {
    public final long changeSeq;
    public final String scanId;

    public MediaLibraryIndexCheckpoint(String scanId, long changeSeq) {
        // A null scan id is rejected here, which lets hashCode call scanId.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(scanId, "scanId");
        this.scanId = scanId;
        this.changeSeq = changeSeq;
    }

    public final long getChangeSeq() {
        return this.changeSeq;
    }

    public final String getScanId() {
        return this.scanId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaLibraryIndexCheckpoint)) {
            return false;
        }
        MediaLibraryIndexCheckpoint checkpoint = (MediaLibraryIndexCheckpoint) other;
        if (!Intrinsics.areEqual(this.scanId, checkpoint.scanId)) {
            return false;
        }
        return this.changeSeq == checkpoint.changeSeq;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal checkpoints always get identical hashes.
        return this.scanId.hashCode() * 31 + Long.hashCode(this.changeSeq);
    }

    @Override
    public String toString() {
        return "MediaLibraryIndexCheckpoint(scanId=" + this.scanId + ", changeSeq=" + this.changeSeq + ")";
    }
}
