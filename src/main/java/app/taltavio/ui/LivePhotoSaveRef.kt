/*
 * Holds one media data source and forwards each save call straight to its live photo capability.
 */
package app.taltavio.ui

import app.media.MediaDataSource

/**
 * Bound reference to [MediaDataSource.livePhotoSaveCapability].
 */
class LivePhotoSaveRef(
    private val mediaDataSource: MediaDataSource
) {
    suspend fun saveLivePhoto(): Any? {
        return mediaDataSource.livePhotoSaveCapability()
    }
}
