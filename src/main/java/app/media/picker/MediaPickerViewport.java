/*
 * Records a snapshot of where the picker grid was scrolled for one album: the album id, the photo
 * count, the index and id of the last visible photo, and layout measurements. matchesData decides
 * whether that snapshot still applies to new host data. Equality and hashing cover all seven
 * fields, so two snapshots are equal only when every value matches.
 */
package app.media.picker;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.drarinex.fire.common.PhotoItem;

public final class MediaPickerViewport {
    public final String albumId;
    public final int photoCount;
    public final int lastVisiblePhoto;
    public final String lastVisibleId;
    public final int laidOutPhotoCount;
    public final int viewportHeight;
    public final int visiblePhotoCount;

    /**
     * albumId must be non-null, which lets hashCode call albumId.hashCode() without a guard;
     * lastVisibleId may be null.
     */
    public MediaPickerViewport(String albumId, int photoCount, int lastVisiblePhoto, String lastVisibleId, int laidOutPhotoCount, int viewportHeight, int visiblePhotoCount) {
        Intrinsics.checkNotNullParameter(albumId, "albumId");
        this.albumId = albumId;
        this.photoCount = photoCount;
        this.lastVisiblePhoto = lastVisiblePhoto;
        this.lastVisibleId = lastVisibleId;
        this.laidOutPhotoCount = laidOutPhotoCount;
        this.viewportHeight = viewportHeight;
        this.visiblePhotoCount = visiblePhotoCount;
    }

    public final String getAlbumId() {
        return this.albumId;
    }

    public final int getPhotoCount() {
        return this.photoCount;
    }

    /**
     * Returns true only when the album id and photo count still match, the photo at
     * lastVisiblePhoto still carries lastVisibleId, and ViewportBounds accepts the stored
     * measurements; any mismatch means the snapshot is stale.
     */
    public final boolean matchesData(MediaPickerHostData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (Intrinsics.areEqual(this.albumId, data.getAlbumId()) && this.photoCount == data.getPhotos().size()) {
            // With zero photos there is no item to compare, so only the bounds check remains.
            if (this.photoCount != 0) {
                // getOrNull returns null for an out-of-range index, so with photoCount 3 and
                // lastVisiblePhoto 5 the check passes only when lastVisibleId is null.
                PhotoItem photoAt = (PhotoItem) CollectionsKt.getOrNull(data.getPhotos(), this.lastVisiblePhoto);
                if (!Intrinsics.areEqual(photoAt != null ? photoAt.getId() : null, this.lastVisibleId)) {
                    return false;
                }
            }
            if (ViewportBounds.isConsistent(this.photoCount, this.lastVisiblePhoto, this.laidOutPhotoCount, this.viewportHeight, this.visiblePhotoCount)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPickerViewport)) {
            return false;
        }
        MediaPickerViewport mediaPickerViewport = (MediaPickerViewport) obj;
        if (!Intrinsics.areEqual(this.albumId, mediaPickerViewport.albumId)) {
            return false;
        }
        if (this.photoCount != mediaPickerViewport.photoCount) {
            return false;
        }
        if (this.lastVisiblePhoto != mediaPickerViewport.lastVisiblePhoto) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastVisibleId, mediaPickerViewport.lastVisibleId)) {
            return false;
        }
        if (this.laidOutPhotoCount != mediaPickerViewport.laidOutPhotoCount) {
            return false;
        }
        if (this.viewportHeight != mediaPickerViewport.viewportHeight) {
            return false;
        }
        return this.visiblePhotoCount == mediaPickerViewport.visiblePhotoCount;
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields that equals compares, using the multiplier 31, so equal
        // objects always have equal hashes; a null lastVisibleId contributes 0.
        int result = ((this.albumId.hashCode() * 31 + Integer.hashCode(this.photoCount)) * 31 + Integer.hashCode(this.lastVisiblePhoto)) * 31;
        String lastVisibleId = this.lastVisibleId;
        return (((result + (lastVisibleId == null ? 0 : lastVisibleId.hashCode())) * 31 + Integer.hashCode(this.laidOutPhotoCount)) * 31 + Integer.hashCode(this.viewportHeight)) * 31
                + Integer.hashCode(this.visiblePhotoCount);
    }

    @Override
    public String toString() {
        return "MediaPickerViewport(albumId=" + this.albumId + ", photoCount=" + this.photoCount + ", lastVisiblePhoto=" + this.lastVisiblePhoto + ", lastVisibleId="
                + this.lastVisibleId + ", laidOutPhotoCount=" + this.laidOutPhotoCount + ", viewportHeight=" + this.viewportHeight + ", visiblePhotoCount=" + this.visiblePhotoCount + ")";
    }
}
