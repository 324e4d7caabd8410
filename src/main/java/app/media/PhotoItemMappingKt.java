/*
 * Converts between the photo item, media item, query draft and picker asset models, and decides
 * whether two media items hold the same data. Each mapper copies fields positionally into a
 * constructor, so the argument order must track that constructor's parameter order.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.drarinex.fire.common.PhotoItem;
import com.drarinex.fire.common.PhotoMediaKind;

public abstract class PhotoItemMappingKt {
    /**
     * Compares identity, timestamps, dimensions, size, location, source, checksum and deletion
     * fields one by one. Tags are compared as sets, so order and duplicates are ignored. indexedAt
     * and live-photo details are not compared, so items that differ only there count as the same.
     */
    public static final boolean isSameMediaItem(MediaItem mediaItem, MediaItem mediaItem2) {
        Intrinsics.checkNotNullParameter(mediaItem, "<this>");
        Intrinsics.checkNotNullParameter(mediaItem2, "other");
        return Intrinsics.areEqual(mediaItem.getId(), mediaItem2.getId()) && Intrinsics.areEqual(mediaItem.getUri(), mediaItem2.getUri()) && mediaItem.getMediaType() == mediaItem2.getMediaType() && Intrinsics.areEqual(mediaItem.getDisplayName(), mediaItem2.getDisplayName()) && Intrinsics.areEqual(mediaItem.getMimeType(), mediaItem2.getMimeType()) && mediaItem.getKind() == mediaItem2.getKind() && mediaItem.getDateTaken() == mediaItem2.getDateTaken() && mediaItem.getDateModified() == mediaItem2.getDateModified() && mediaItem.getWidth() == mediaItem2.getWidth() && mediaItem.getHeight() == mediaItem2.getHeight() && mediaItem.getDateAdded() == mediaItem2.getDateAdded() && mediaItem.getDuration() == mediaItem2.getDuration() && mediaItem.getSize() == mediaItem2.getSize() && Intrinsics.areEqual(mediaItem.getBucketId(), mediaItem2.getBucketId()) && Intrinsics.areEqual(mediaItem.getBucketName(), mediaItem2.getBucketName()) && Intrinsics.areEqual(CollectionsKt.toSet(mediaItem.getTags()), CollectionsKt.toSet(mediaItem2.getTags())) && Intrinsics.areEqual(mediaItem.getRelativePath(), mediaItem2.getRelativePath()) && Intrinsics.areEqual(mediaItem.getLatitude(), mediaItem2.getLatitude()) && Intrinsics.areEqual(mediaItem.getLongitude(), mediaItem2.getLongitude()) && Intrinsics.areEqual(mediaItem.getLocationName(), mediaItem2.getLocationName()) && mediaItem.getSource() == mediaItem2.getSource() && Intrinsics.areEqual(mediaItem.getChecksum(), mediaItem2.getChecksum()) && Intrinsics.areEqual(mediaItem.getDeletedAt(), mediaItem2.getDeletedAt());
    }

    public static final MediaLibraryIndexQuery toDraftItem(MediaQueryDraft mediaQueryDraft) {
        Intrinsics.checkNotNullParameter(mediaQueryDraft, "<this>");
        // Copies query, sort order, limit, media types, album id and cursor; the other positions
        // receive null or false literals.
        return new MediaLibraryIndexQuery(mediaQueryDraft.getQuery(), mediaQueryDraft.getSortOrder(), mediaQueryDraft.getLimit(), null, mediaQueryDraft.getMediaTypes(), mediaQueryDraft.getAlbumId(), false, null, null, false, null, false, mediaQueryDraft.getCursor(), 4040, null);
    }

    public static final MediaItem toMediaItem(PhotoItem photoItem, MediaSource mediaSource, long indexedAt, Long deletedAt) {
        Intrinsics.checkNotNullParameter(photoItem, "<this>");
        Intrinsics.checkNotNullParameter(mediaSource, "source");
        // The caller-supplied source, indexedAt and deletedAt fill positions that a photo item has
        // no data for, and tags and live-photo details go last.
        return new MediaItem(photoItem.getId(), photoItem.getUri(), photoItem.getMediaType(), photoItem.getDisplayName(), photoItem.getMimeType(), photoItem.getKind(), photoItem.getDateTaken(), photoItem.getDateModified(), photoItem.getWidth(), photoItem.getHeight(), photoItem.getSize(), photoItem.getDuration(), photoItem.getDateAdded(), photoItem.getBucketId(), photoItem.getBucketName(), photoItem.getRelativePath(), photoItem.getLatitude(), photoItem.getLongitude(), photoItem.getLocationName(), mediaSource, photoItem.getChecksum(), indexedAt, deletedAt, photoItem.getTags(), photoItem.getLivePhotoDetails());
    }

    /**
     * Bits 1, 2 and 4 of mask default the source to SystemLibrary, indexedAt to 0 and deletedAt to
     * null. Mask 6, for example, keeps the given source and resets the other two.
     */
    public static MediaItem toMediaItem$default(PhotoItem photoItem, MediaSource mediaSource, long indexedAt, Long deletedAt, int mask, Object obj) {
        if ((mask & 1) != 0) {
            mediaSource = MediaSource.SystemLibrary;
        }
        if ((mask & 2) != 0) {
            indexedAt = 0;
        }
        if ((mask & 4) != 0) {
            deletedAt = null;
        }
        return toMediaItem(photoItem, mediaSource, indexedAt, deletedAt);
    }

    public static final MediaPickerAsset toIndexedItem(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "<this>");
        String id = mediaItem.getId();
        String uri = mediaItem.getUri();
        // The type is Video when the kind is PhotoMediaKind.Video or the numeric media type is 1,
        // and Image otherwise, so any other kind with media type 1 still maps to Video. The URI
        // fills both the second and the fifteenth argument.
        return new MediaPickerAsset(id, uri, mediaItem.getKind() != PhotoMediaKind.Video && mediaItem.getMediaType() != 1 ? MediaType.Image : MediaType.Video, mediaItem.getDisplayName(), mediaItem.getMimeType(), mediaItem.getDateTaken(), mediaItem.getRelativePath(), mediaItem.getWidth(), mediaItem.getHeight(), mediaItem.getSize(), mediaItem.getDuration(), mediaItem.getBucketId(), mediaItem.getBucketName(), null, mediaItem.getUri(), mediaItem.getDateModified(), mediaItem.getLatitude(), mediaItem.getLongitude(), mediaItem.getLocationName(), mediaItem.getChecksum(), mediaItem.getKind(), mediaItem.getTagList(), null, mediaItem.getLivePhotoDetails(), 4202496, null);
    }
}
