/*
 * Checks that an item is settled and visible, and that it agrees with the query's album and photo
 * count.
 */
package app.media.picker

/**
 * The final clause accepts an item that has more to load only when the query does not match its
 * data.
 */
internal fun MatchesQueryFilter(
    item: MediaPickerHostData?,
    isHidden: Boolean,
    query: MediaPickerViewport?,
): Boolean =
    item != null &&
        item.isAlbumsLoaded &&
        !isHidden &&
        !item.isLoadingMore &&
        !item.isRefreshing &&
        item.pendingAnimationAssets.isEmpty() &&
        item.deferredAnimationAssets.isEmpty() &&
        query != null &&
        query.albumId == item.selectedAlbumId &&
        query.photoCount == item.photos.size &&
        (!item.isHasMore || !query.matchesData(item))
