package app.media.picker;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.ranges.RangesKt;

import com.drarinex.fire.common.PhotoItem;

import java.util.Iterator;
import java.util.List;

/**
 * Saved browsing position of the media picker grid for one album.
 *
 * @property albumId Album that owns the saved position.
 * @property mediaId Media identifier used as the primary restoration anchor.
 * @property nextMediaId Fallback anchor tried after the primary one.
 * @property previousMediaId Fallback anchor tried last.
 * @property timestamp Timestamp compared with the loaded data in {@link #matches}.
 * @property index Grid index used when no anchor is found.
 * @property offset Scroll offset, reused only when the column count matches.
 * @property columns Grid column count at save time.
 */
public final class MediaPickerBrowsePosition {
    public final String albumId;
    public final int columns;
    public final String mediaId;
    public final String nextMediaId;
    public final int index;
    public final int offset;
    public final long timestamp;
    public final String previousMediaId;

    /**
     * Creates a saved browsing position.
     *
     * @param albumId Album identifier associated with this position.
     * @param mediaId Primary media identifier used for anchoring.
     * @param nextMediaId First fallback media identifier.
     * @param previousMediaId Second fallback media identifier.
     * @param timestamp Timestamp of the saved position.
     * @param index Grid index captured when the position was saved.
     * @param offset Scroll offset captured when the position was saved.
     * @param columns Number of grid columns associated with the saved position.
     */
    public MediaPickerBrowsePosition(
            String albumId,
            String mediaId,
            String nextMediaId,
            String previousMediaId,
            long timestamp,
            int index,
            int offset,
            int columns
    ) {
        // albumId and mediaId must be non-null; the two fallback anchors may be null.
        Intrinsics.checkNotNullParameter(albumId, "albumId");
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        this.albumId = albumId;
        this.mediaId = mediaId;
        this.nextMediaId = nextMediaId;
        this.previousMediaId = previousMediaId;
        this.timestamp = timestamp;
        this.index = index;
        this.offset = offset;
        this.columns = columns;
    }

    /** Returns the index in [photos] of the first saved media identifier found, trying them in order. */
    public final Integer findIndex(
            List<PhotoItem> photos
    ) {
        Intrinsics.checkNotNullParameter(photos, "photos");
        // Anchors are tried in priority order, not by list position. If mediaId is anywhere in
        // photos it wins, even when nextMediaId appears earlier. Each candidate costs one full
        // scan, so at most three passes.
        for (String candidate : (List<String>) CollectionsKt.listOfNotNull(new String[]{this.mediaId, this.nextMediaId, this.previousMediaId})) {
            Iterator<PhotoItem> it = photos.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                if (Intrinsics.areEqual(it.next().getId(), candidate)) {
                    break;
                }
                i++;
            }
            if (i >= 0) {
                return Integer.valueOf(i);
            }
        }
        return null;
    }

    /**
     * Returns true when [data] shows this album with more to load, contains neither of the first two
     * anchors, and its oldest timestamp is not older than the saved one.
     */
    public final boolean matches(MediaPickerHostData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A different album, or data with nothing more to load, never matches.
        if (Intrinsics.areEqual(this.albumId, data.getSelectedAlbumId()) && data.getHasMore()) {
            // Only mediaId and nextMediaId are searched. If either is already loaded, in the
            // animation order or the photos, there is nothing left to match.
            for (String id : (List<String>) data.getAnimationOrder()) {
                if (Intrinsics.areEqual(id, this.mediaId) || Intrinsics.areEqual(id, this.nextMediaId)) {
                    return false;
                }
            }
            for (PhotoItem photo : (List<PhotoItem>) data.getPhotos()) {
                if (Intrinsics.areEqual(photo.getId(), this.mediaId) || Intrinsics.areEqual(photo.getId(), this.nextMediaId)) {
                    return false;
                }
            }
            Long oldestSourceTimestamp = data.getOldestSourceTimestamp();
            long longValue;
            // Without a source timestamp the capture time of the photo from CollectionsKt.lastOrNull is used. When
            // that is null too, Long.MAX_VALUE makes the timestamp test pass.
            if (oldestSourceTimestamp != null) {
                longValue = oldestSourceTimestamp.longValue();
            } else {
                PhotoItem fallbackPhoto = (PhotoItem) CollectionsKt.lastOrNull(data.getPhotos());
                longValue = fallbackPhoto != null ? fallbackPhoto.getCaptureTime() : Long.MAX_VALUE;
            }
            // Equal timestamps count as a match.
            if (longValue >= this.timestamp) {
                return true;
            }
        }
        return false;
    }

    /** Computes the scroll index and offset for the provided grid data. */
    public final Pair<Integer, Integer> computeScrollPosition(List<PhotoItem> photos, String albumId, int columns) {
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(albumId, "albumId");
        // A different album or an empty list always restores to the top, (0, 0).
        if (!Intrinsics.areEqual(this.albumId, albumId) || photos.isEmpty()) {
            return TuplesKt.to(0, 0);
        }
        Integer findIndex = findIndex(photos);
        // A found anchor beats the saved index. The offset is kept only when the column count is
        // unchanged; for example, a position saved at 4 columns and shown at 3 scrolls with offset
        // 0.
        return TuplesKt.to(Integer.valueOf(findIndex != null ? findIndex.intValue() : RangesKt.coerceIn(this.index, 0, CollectionsKt.getLastIndex(photos))), Integer.valueOf(this.columns == columns ? RangesKt.coerceAtLeast(this.offset, 0) : 0));
    }

    /** Returns the album associated with this saved position. */
    public final String getAlbumId() {
        return this.albumId;
    }

    /** Returns the primary anchor media identifier. */
    public final String getMediaId() {
        return this.mediaId;
    }

    /** Returns the first fallback media identifier. */
    public final String getNextMediaId() {
        return this.nextMediaId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaPickerBrowsePosition)) {
            return false;
        }
        MediaPickerBrowsePosition other = (MediaPickerBrowsePosition) o;
        if (!Intrinsics.areEqual(this.albumId, other.albumId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaId, other.mediaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextMediaId, other.nextMediaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previousMediaId, other.previousMediaId)) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (this.index != other.index) {
            return false;
        }
        if (this.offset != other.offset) {
            return false;
        }
        return this.columns == other.columns;
    }

    @Override
    public int hashCode() {
        // albumId and mediaId are non-null here. The nullable anchors below add 0 when absent, so
        // this matches equals().
        int result = (this.albumId.hashCode() * 31 + this.mediaId.hashCode()) * 31;
        String nextMediaId = this.nextMediaId;
        int result1 = (result + (nextMediaId == null ? 0 : nextMediaId.hashCode())) * 31;
        String previousMediaId = this.previousMediaId;
        return ((((result1 + (previousMediaId != null ? previousMediaId.hashCode() : 0)) * 31 + Long.hashCode(this.timestamp)) * 31
                + Integer.hashCode(this.index)) * 31 + Integer.hashCode(this.offset)) * 31 + Integer.hashCode(this.columns);
    }

    @Override
    public String toString() {
        return "MediaPickerBrowsePosition(albumId=" + this.albumId + ", mediaId=" + this.mediaId + ", nextMediaId=" + this.nextMediaId
                + ", previousMediaId=" + this.previousMediaId + ", timestamp=" + this.timestamp + ", index=" + this.index
                + ", offset=" + this.offset + ", columns=" + this.columns + ")";
    }
}
