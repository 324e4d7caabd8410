/*
 * Immutable snapshot of library totals: the asset count, separate counts for images, videos, GIFs
 * and live photos, the total byte size and a last sequence number. It provides value equality, a
 * copy whose fields can be taken from the existing object according to a bitmask, and a
 * constructor that sets omitted fields to zero. Nothing here checks that the separate counts add
 * up to assetCount.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaLibraryStats {
    public final int assetCount;
    public final int gifCount;
    public final int imageCount;
    public final int livePhotoCount;
    public final long lastSeq;
    public final long totalBytes;
    public final int videoCount;

    public MediaLibraryStats(int i, int i2, int i3, int i4, int i5, long j, long j2) {
        this.assetCount = i;
        this.imageCount = i2;
        this.videoCount = i3;
        this.gifCount = i4;
        this.livePhotoCount = i5;
        this.totalBytes = j;
        this.lastSeq = j2;
    }

    /**
     * Each bit of i6 (1, 2, 4, up to 64) keeps this object's value for one field, in the order
     * assetCount, imageCount, videoCount, gifCount, livePhotoCount, totalBytes, lastSeq. A clear
     * bit takes the passed argument instead. For example, mask 126 with i = 5 changes only
     * assetCount, to 5.
     */
    public static MediaLibraryStats copy$default(MediaLibraryStats stats, int i, int i2, int i3, int i4, int i5, long j, long j2, int i6, Object obj) {
        int i7;
        int i8;
        int i9;
        int i10;
        int i11;
        long j3;
        int i12 = i;
        if ((i6 & 1) != 0) {
            i7 = stats.assetCount;
        } else {
            i7 = i12;
        }
        if ((i6 & 2) != 0) {
            i8 = stats.imageCount;
        } else {
            i8 = i2;
        }
        if ((i6 & 4) != 0) {
            i9 = stats.videoCount;
        } else {
            i9 = i3;
        }
        if ((i6 & 8) != 0) {
            i10 = stats.gifCount;
        } else {
            i10 = i4;
        }
        if ((i6 & 16) != 0) {
            i11 = stats.livePhotoCount;
        } else {
            i11 = i5;
        }
        if ((i6 & 32) != 0) {
            j3 = stats.totalBytes;
        } else {
            j3 = j;
        }
        long j4 = j3;
        if ((i6 & 64) != 0) {
            j2 = stats.lastSeq;
        }
        return stats.copy(i7, i8, i9, i10, i11, j4, j2);
    }

    public final MediaLibraryStats copy(int i, int i2, int i3, int i4, int i5, long j, long j2) {
        return new MediaLibraryStats(i, i2, i3, i4, i5, j, j2);
    }

    public final int getAssetCount() {
        return this.assetCount;
    }

    public final long getLastSeq() {
        return this.lastSeq;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaLibraryStats)) {
            return false;
        }
        MediaLibraryStats other = (MediaLibraryStats) obj;
        if (this.assetCount != other.assetCount || this.imageCount != other.imageCount || this.videoCount != other.videoCount || this.gifCount != other.gifCount || this.livePhotoCount != other.livePhotoCount || this.totalBytes != other.totalBytes || this.lastSeq != other.lastSeq) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over all seven fields in declaration order, consistent with
        // equals.
        return (((((((((((Integer.hashCode(this.assetCount) * 31) + Integer.hashCode(this.imageCount)) * 31) + Integer.hashCode(this.videoCount)) * 31) + Integer.hashCode(this.gifCount)) * 31) + Integer.hashCode(this.livePhotoCount)) * 31) + Long.hashCode(this.totalBytes)) * 31) + Long.hashCode(this.lastSeq);
    }

    @Override
    public String toString() {
        return "MediaLibraryStats(assetCount=" + this.assetCount + ", imageCount=" + this.imageCount + ", videoCount=" + this.videoCount + ", gifCount=" + this.gifCount + ", livePhotoCount=" + this.livePhotoCount + ", totalBytes=" + this.totalBytes + ", lastSeq=" + this.lastSeq + ")";
    }

    /**
     * Uses the same bit layout as copy$default, but a set bit puts zero in place of the argument.
     * For example, mask 127 builds an all-zero stats object whatever the other arguments are.
     */
    public MediaLibraryStats(int i, int i2, int i3, int i4, int i5, long j, long j2, int i6, DefaultConstructorMarker defaultConstructorMarker) {
        this((i6 & 1) != 0 ? 0 : i, (i6 & 2) != 0 ? 0 : i2, (i6 & 4) != 0 ? 0 : i3, (i6 & 8) != 0 ? 0 : i4, (i6 & 16) != 0 ? 0 : i5, (i6 & 32) != 0 ? 0L : j, (i6 & 64) != 0 ? 0L : j2);
    }
}
