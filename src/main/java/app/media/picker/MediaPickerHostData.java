/*
 * Immutable snapshot of a media picker's state: the loaded photos and albums, the access grant,
 * paging cursor fields, loading and refresh flags, resource-inspection failures, animation asset
 * queues and a library revision. New states come from copy or copy$default rather than mutation.
 * equals, hashCode and toString all walk the same twenty properties in declaration order, so two
 * snapshots with equal contents compare equal and hash alike. canReuse decides whether an existing
 * snapshot still fits a newly reported access grant. shouldLoadMore gates fetching the next page
 * on the paging flags and on how many pending animation assets are queued relative to pageSize.
 */
package app.media.picker;

import kotlin.collections.CollectionsKt;

import app.media.MediaAccessController;

import app.media.MediaLibraryIndexCheckpoint;
import app.media.PageAnchor;
import app.media.PageSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.ranges.RangesKt;

import java.util.List;

/**
 * All twenty properties are final and public. The eight reference properties photos, albums,
 * accessState, selectedAlbumId, resourceInspectionFailures and the three animation lists are
 * checked non-null when an instance is built. nextOffset, pageSource, indexCheckpoint,
 * oldestSourceTimestamp, pageAnchor and libraryRevision may be null.
 */
public final class MediaPickerHostData {

    /**
     * Raw List stored exactly as passed by the constructor, with no copy. A caller that later
     * mutates the list it passed also changes this snapshot and its hashCode.
     */
    public final List photos;

    public final List albums;

    /**
     * canReuse compares both the level and the scope of this grant with a newly supplied one.
     */
    public final MediaAccessController.AccessState accessState;

    public final String selectedAlbumId;

    /**
     * Nullable paging cursor; the default-argument constructor sets it to null.
     */
    public final Integer nextOffset;

    public final boolean hasMore;

    public final boolean isLoadingMore;

    public final PageSource pageSource;

    public final MediaLibraryIndexCheckpoint indexCheckpoint;

    public final boolean isRefreshing;

    public final boolean isInspectingResources;

    /**
     * getResourceInspectionFailureCount reports this object's total() rather than a separately
     * stored count.
     */
    public final MediaPickerResourceInspectionFailures resourceInspectionFailures;

    /**
     * Not range-checked on construction; shouldLoadMore raises zero or negative values to 1 before
     * using it.
     */
    public final int pageSize;

    /**
     * Its size is the backlog that shouldLoadMore compares against twice the page size.
     */
    public final List pendingAnimationAssets;

    public final List deferredAnimationAssets;

    public final Long oldestSourceTimestamp;

    public final List animationOrder;

    public final PageAnchor pageAnchor;

    /**
     * Nullable; canReuse only succeeds when this equals LibraryRevision.Companion.getInitial().
     */
    public final LibraryRevision libraryRevision;

    public final boolean albumsLoaded;

    // Each set bit of mask keeps the current value of the matching property, in declaration order.
    public static MediaPickerHostData copy$default(MediaPickerHostData data, List photos, List albums, MediaAccessController.AccessState accessState, String selectedAlbumId, Integer nextOffset, boolean hasMore, boolean isLoadingMore, PageSource pageSource, MediaLibraryIndexCheckpoint indexCheckpoint, boolean isRefreshing, boolean isInspectingResources, MediaPickerResourceInspectionFailures resourceInspectionFailures, int pageSize, List pendingAnimationAssets, List deferredAnimationAssets, Long oldestSourceTimestamp, List animationOrder, PageAnchor pageAnchor, LibraryRevision libraryRevision, boolean albumsLoaded, int mask, Object obj) {
        // Example: mask 0xFFFDF sets every bit except 32, so the result keeps all current values
        // except hasMore, which takes the passed argument. A mask of 0 takes every passed
        // argument, the same as calling copy directly.
        return data.copy((mask & 1) != 0 ? data.photos : photos, (mask & 2) != 0 ? data.albums : albums, (mask & 4) != 0 ? data.accessState : accessState, (mask & 8) != 0 ? data.selectedAlbumId : selectedAlbumId, (mask & 16) != 0 ? data.nextOffset : nextOffset, (mask & 32) != 0 ? data.hasMore : hasMore, (mask & 64) != 0 ? data.isLoadingMore : isLoadingMore, (mask & 128) != 0 ? data.pageSource : pageSource, (mask & 256) != 0 ? data.indexCheckpoint : indexCheckpoint, (mask & 512) != 0 ? data.isRefreshing : isRefreshing, (mask & 1024) != 0 ? data.isInspectingResources : isInspectingResources, (mask & 2048) != 0 ? data.resourceInspectionFailures : resourceInspectionFailures, (mask & 4096) != 0 ? data.pageSize : pageSize, (mask & 8192) != 0 ? data.pendingAnimationAssets : pendingAnimationAssets, (mask & 16384) != 0 ? data.deferredAnimationAssets : deferredAnimationAssets, (mask & 32768) != 0 ? data.oldestSourceTimestamp : oldestSourceTimestamp, (mask & 65536) != 0 ? data.animationOrder : animationOrder, (mask & 131072) != 0 ? data.pageAnchor : pageAnchor, (mask & 0x40000) != 0 ? data.libraryRevision : libraryRevision, (mask & 0x80000) != 0 ? data.albumsLoaded : albumsLoaded);
    }

    public final MediaPickerHostData copy(List photos, List albums, MediaAccessController.AccessState accessState, String selectedAlbumId, Integer nextOffset, boolean hasMore, boolean isLoadingMore, PageSource pageSource, MediaLibraryIndexCheckpoint indexCheckpoint, boolean isRefreshing, boolean isInspectingResources, MediaPickerResourceInspectionFailures resourceInspectionFailures, int pageSize, List pendingAnimationAssets, List deferredAnimationAssets, Long oldestSourceTimestamp, List animationOrder, PageAnchor pageAnchor, LibraryRevision libraryRevision, boolean albumsLoaded) {
        // A null for any of the eight non-null properties fails here, naming the parameter, before
        // the constructor runs the same checks again.
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(albums, "albums");
        Intrinsics.checkNotNullParameter(accessState, "accessState");
        Intrinsics.checkNotNullParameter(selectedAlbumId, "selectedAlbumId");
        Intrinsics.checkNotNullParameter(resourceInspectionFailures, "resourceInspectionFailures");
        Intrinsics.checkNotNullParameter(pendingAnimationAssets, "pendingAnimationAssets");
        Intrinsics.checkNotNullParameter(deferredAnimationAssets, "deferredAnimationAssets");
        Intrinsics.checkNotNullParameter(animationOrder, "animationOrder");
        // Builds a fresh instance and leaves this one untouched; list arguments are handed over by
        // reference.
        return new MediaPickerHostData(photos, albums, accessState, selectedAlbumId, nextOffset, hasMore, isLoadingMore, pageSource, indexCheckpoint, isRefreshing, isInspectingResources, resourceInspectionFailures, pageSize, pendingAnimationAssets, deferredAnimationAssets, oldestSourceTimestamp, animationOrder, pageAnchor, libraryRevision, albumsLoaded);
    }

    /**
     * Only a Full grant can reuse a snapshot, and only when its level and scope match the stored
     * grant and the library revision is still the initial one.
     */
    public final boolean canReuse(MediaAccessController.AccessState access) {
        Intrinsics.checkNotNullParameter(access, "access");
        // Example: a stored Full grant with the same scope but any libraryRevision other than the
        // initial value gives false. A passed grant below Full gives false even if it matches the
        // stored one. Intrinsics.areEqual tolerates a null libraryRevision.
        return access.getLevel() == MediaAccessController.AccessLevel.Full && this.accessState.getLevel() == access.getLevel() && this.accessState.getScope() == access.getScope() && Intrinsics.areEqual(this.libraryRevision, LibraryRevision.Companion.getInitial());
    }

    public final MediaAccessController.AccessState getAccessState() {
        return this.accessState;
    }

    public final List getAlbums() {
        return this.albums;
    }

    /**
     * Compares the same twenty properties that hashCode mixes. Nullable references go through
     * Intrinsics.areEqual, which accepts null on either side, and lists compare through their own
     * equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPickerHostData)) {
            return false;
        }
        MediaPickerHostData data = (MediaPickerHostData) other;
        if (!Intrinsics.areEqual(this.photos, data.photos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albums, data.albums)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessState, data.accessState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedAlbumId, data.selectedAlbumId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextOffset, data.nextOffset)) {
            return false;
        }
        if (this.hasMore != data.hasMore) {
            return false;
        }
        if (this.isLoadingMore != data.isLoadingMore) {
            return false;
        }
        // pageSource is compared by reference, not through equals.
        if (this.pageSource != data.pageSource) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indexCheckpoint, data.indexCheckpoint)) {
            return false;
        }
        if (this.isRefreshing != data.isRefreshing) {
            return false;
        }
        if (this.isInspectingResources != data.isInspectingResources) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceInspectionFailures, data.resourceInspectionFailures)) {
            return false;
        }
        if (this.pageSize != data.pageSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingAnimationAssets, data.pendingAnimationAssets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deferredAnimationAssets, data.deferredAnimationAssets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oldestSourceTimestamp, data.oldestSourceTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationOrder, data.animationOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageAnchor, data.pageAnchor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.libraryRevision, data.libraryRevision)) {
            return false;
        }
        return this.albumsLoaded == data.albumsLoaded;
    }

    public final List getAnimationOrder() {
        return this.animationOrder;
    }

    /**
     * Standard 31-multiplier chain over the properties in declaration order. Each null nullable
     * property contributes 0, Boolean.hashCode contributes 1231 or 1237, and int overflow wraps
     * silently. A new property must be added here and in equals, or equal snapshots could hash
     * differently.
     */
    public int hashCode() {
        int hash1 = ((((((this.photos.hashCode() * 31) + this.albums.hashCode()) * 31) + this.accessState.hashCode()) * 31) + this.selectedAlbumId.hashCode()) * 31;
        Integer nextOffset = this.nextOffset;
        int hash2 = (((((hash1 + (nextOffset == null ? 0 : nextOffset.hashCode())) * 31) + Boolean.hashCode(this.hasMore)) * 31) + Boolean.hashCode(this.isLoadingMore)) * 31;
        PageSource pageSource = this.pageSource;
        int hash3 = (hash2 + (pageSource == null ? 0 : pageSource.hashCode())) * 31;
        MediaLibraryIndexCheckpoint indexCheckpoint = this.indexCheckpoint;
        int hash4 = (((((((((((hash3 + (indexCheckpoint == null ? 0 : indexCheckpoint.hashCode())) * 31) + Boolean.hashCode(this.isRefreshing)) * 31) + Boolean.hashCode(this.isInspectingResources)) * 31) + this.resourceInspectionFailures.hashCode()) * 31) + Integer.hashCode(this.pageSize)) * 31) + this.pendingAnimationAssets.hashCode()) * 31;
        List deferred = this.deferredAnimationAssets;
        int hash5 = (hash4 + (deferred.hashCode())) * 31;
        Long oldestSourceTimestamp = this.oldestSourceTimestamp;
        // Unlike the earlier steps, this partial sum ends without the trailing multiply by 31.
        int hash6 = ((hash5 + (oldestSourceTimestamp == null ? 0 : oldestSourceTimestamp.hashCode())) * 31) + this.animationOrder.hashCode();
        PageAnchor pageAnchor = this.pageAnchor;
        // The missing multiply from hash6 is applied here, so the chain stays the same shape as
        // the earlier steps.
        int hash7 = (hash6 * 31) + (pageAnchor == null ? 0 : pageAnchor.hashCode());
        LibraryRevision libraryRevision = this.libraryRevision;
        return (((hash7 * 31) + (libraryRevision != null ? libraryRevision.hashCode() : 0)) * 31) + Boolean.hashCode(this.albumsLoaded);
    }

    public final boolean getAlbumsLoaded() {
        return this.albumsLoaded;
    }

    public final List getPendingAnimationAssets() {
        return this.pendingAnimationAssets;
    }

    public final List getDeferredAnimationAssets() {
        return this.deferredAnimationAssets;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final MediaLibraryIndexCheckpoint getIndexCheckpoint() {
        return this.indexCheckpoint;
    }

    public final LibraryRevision getLibraryRevision() {
        return this.libraryRevision;
    }

    public final Integer getNextOffset() {
        return this.nextOffset;
    }

    public final Long getOldestSourceTimestamp() {
        return this.oldestSourceTimestamp;
    }

    public final PageAnchor getPageAnchor() {
        return this.pageAnchor;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final PageSource getPageSource() {
        return this.pageSource;
    }

    public final List getPhotos() {
        return this.photos;
    }

    /**
     * Produces text such as "MediaPickerHostData(photos=[...], albums=[...], ...)". Null
     * properties print as "null", and lists print every element through their own toString, so the
     * output grows with the loaded photos.
     */
    public String toString() {
        List photos = this.photos;
        List albums = this.albums;
        MediaAccessController.AccessState accessState = this.accessState;
        String selectedAlbumId = this.selectedAlbumId;
        Integer nextOffset = this.nextOffset;
        boolean hasMore = this.hasMore;
        boolean isLoadingMore = this.isLoadingMore;
        PageSource pageSource = this.pageSource;
        MediaLibraryIndexCheckpoint indexCheckpoint = this.indexCheckpoint;
        boolean isRefreshing = this.isRefreshing;
        boolean isInspectingResources = this.isInspectingResources;
        MediaPickerResourceInspectionFailures resourceInspectionFailures = this.resourceInspectionFailures;
        int pageSize = this.pageSize;
        List pendingAnimationAssets = this.pendingAnimationAssets;
        List deferredAnimationAssets = this.deferredAnimationAssets;
        Long oldestSourceTimestamp = this.oldestSourceTimestamp;
        List animationOrder = this.animationOrder;
        PageAnchor pageAnchor = this.pageAnchor;
        LibraryRevision libraryRevision = this.libraryRevision;
        boolean albumsLoaded = this.albumsLoaded;
        StringBuilder sb = new StringBuilder();
        sb.append("MediaPickerHostData(photos=");
        sb.append(photos);
        sb.append(", albums=");
        sb.append(albums);
        sb.append(", accessState=");
        sb.append(accessState);
        sb.append(", selectedAlbumId=");
        sb.append(selectedAlbumId);
        sb.append(", nextOffset=");
        sb.append(nextOffset);
        sb.append(", hasMore=");
        sb.append(hasMore);
        sb.append(", isLoadingMore=");
        sb.append(isLoadingMore);
        sb.append(", pageSource=");
        sb.append(pageSource);
        sb.append(", indexCheckpoint=");
        sb.append(indexCheckpoint);
        sb.append(", isRefreshing=");
        sb.append(isRefreshing);
        sb.append(", isInspectingResources=");
        sb.append(isInspectingResources);
        sb.append(", resourceInspectionFailures=");
        sb.append(resourceInspectionFailures);
        sb.append(", pageSize=");
        sb.append(pageSize);
        sb.append(", pendingAnimationAssets=");
        sb.append(pendingAnimationAssets);
        sb.append(", deferredAnimationAssets=");
        sb.append(deferredAnimationAssets);
        sb.append(", oldestSourceTimestamp=");
        sb.append(oldestSourceTimestamp);
        sb.append(", animationOrder=");
        sb.append(animationOrder);
        sb.append(", pageAnchor=");
        sb.append(pageAnchor);
        sb.append(", libraryRevision=");
        sb.append(libraryRevision);
        sb.append(", albumsLoaded=");
        sb.append(albumsLoaded);
        sb.append(")");
        return sb.toString();
    }

    public final MediaPickerResourceInspectionFailures getResourceInspectionFailures() {
        return this.resourceInspectionFailures;
    }

    public final String getSelectedAlbumId() {
        return this.selectedAlbumId;
    }

    public final boolean isInspectingResources() {
        return this.isInspectingResources;
    }

    public final boolean isLoadingMore() {
        return this.isLoadingMore;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    /**
     * Checks only nullness. pageSize, nextOffset and the timestamp are not range-checked, and the
     * lists are kept by reference.
     */
    public MediaPickerHostData(List photos, List albums, MediaAccessController.AccessState accessState, String selectedAlbumId, Integer nextOffset, boolean hasMore, boolean isLoadingMore, PageSource pageSource, MediaLibraryIndexCheckpoint indexCheckpoint, boolean isRefreshing, boolean isInspectingResources, MediaPickerResourceInspectionFailures resourceInspectionFailures, int pageSize, List pendingAnimationAssets, List deferredAnimationAssets, Long oldestSourceTimestamp, List animationOrder, PageAnchor pageAnchor, LibraryRevision libraryRevision, boolean albumsLoaded) {
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(albums, "albums");
        Intrinsics.checkNotNullParameter(accessState, "accessState");
        Intrinsics.checkNotNullParameter(selectedAlbumId, "selectedAlbumId");
        Intrinsics.checkNotNullParameter(resourceInspectionFailures, "resourceInspectionFailures");
        Intrinsics.checkNotNullParameter(pendingAnimationAssets, "pendingAnimationAssets");
        Intrinsics.checkNotNullParameter(deferredAnimationAssets, "deferredAnimationAssets");
        Intrinsics.checkNotNullParameter(animationOrder, "animationOrder");
        this.photos = photos;
        this.albums = albums;
        this.accessState = accessState;
        this.selectedAlbumId = selectedAlbumId;
        this.nextOffset = nextOffset;
        this.hasMore = hasMore;
        this.isLoadingMore = isLoadingMore;
        this.pageSource = pageSource;
        this.indexCheckpoint = indexCheckpoint;
        this.isRefreshing = isRefreshing;
        this.isInspectingResources = isInspectingResources;
        this.resourceInspectionFailures = resourceInspectionFailures;
        this.pageSize = pageSize;
        this.pendingAnimationAssets = pendingAnimationAssets;
        this.deferredAnimationAssets = deferredAnimationAssets;
        this.oldestSourceTimestamp = oldestSourceTimestamp;
        this.animationOrder = animationOrder;
        this.pageAnchor = pageAnchor;
        this.libraryRevision = libraryRevision;
        this.albumsLoaded = albumsLoaded;
    }

    // Default-argument constructor: each set bit of mask replaces the matching parameter with its default.
    public MediaPickerHostData(List photos, List albums, MediaAccessController.AccessState accessState, String selectedAlbumId, Integer nextOffset, boolean hasMore, boolean isLoadingMore, PageSource pageSource, MediaLibraryIndexCheckpoint indexCheckpoint, boolean isRefreshing, boolean isInspectingResources, MediaPickerResourceInspectionFailures resourceInspectionFailures, int pageSize, List pendingAnimationAssets, List deferredAnimationAssets, Long oldestSourceTimestamp, List animationOrder, PageAnchor pageAnchor, LibraryRevision libraryRevision, boolean albumsLoaded, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 (photos, albums, accessState) are never replaced, so those three always
        // come from the caller. The defaults are an empty album id, a null offset, false flags,
        // empty lists, empty failures, null anchor and revision. pageSize has no default here
        // (PerformanceTuning's device profiles are not in the build): the caller's value is kept.
        this(photos, albums, accessState, (mask & 8) != 0 ? "" : selectedAlbumId, (mask & 16) != 0 ? null : nextOffset, (mask & 32) != 0 ? false : hasMore, (mask & 64) != 0 ? false : isLoadingMore, (mask & 128) != 0 ? null : pageSource, (mask & 256) != 0 ? null : indexCheckpoint, (mask & 512) != 0 ? false : isRefreshing, (mask & 1024) != 0 ? false : isInspectingResources, (mask & 2048) != 0 ? new MediaPickerResourceInspectionFailures(0, 0, 0, 0, 15, null) : resourceInspectionFailures, pageSize, (mask & 8192) != 0 ? CollectionsKt.emptyList() : pendingAnimationAssets, (mask & 16384) != 0 ? CollectionsKt.emptyList() : deferredAnimationAssets, (mask & 32768) != 0 ? null : oldestSourceTimestamp, (mask & 65536) != 0 ? CollectionsKt.emptyList() : animationOrder, (mask & 131072) != 0 ? null : pageAnchor, (mask & 0x40000) != 0 ? null : libraryRevision, (mask & 0x80000) == 0 ? albumsLoaded : false);
    }

    /**
     * Delegates the sum to MediaPickerResourceInspectionFailures.total().
     */
    public final int getResourceInspectionFailureCount() {
        return this.resourceInspectionFailures.total();
    }

    /**
     * True only while more pages exist, no load is already running, and the pending animation
     * backlog is under twice the page size.
     */
    public final boolean shouldLoadMore() {
        // Example: with pageSize 20 the limit is 40, so 39 pending assets gives true and 40 gives
        // false. pageSize 0 or below is raised to 1, giving a limit of 2. The product is computed
        // in long, so a pageSize of Integer.MAX_VALUE gives 4294967294 instead of overflowing.
        return this.hasMore && !this.isLoadingMore && ((long) this.pendingAnimationAssets.size()) < ((long) RangesKt.coerceAtLeast(this.pageSize, 1)) * 2;
    }
}
