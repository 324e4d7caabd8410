package com.drarinex.fire.media

import android.content.Context
import android.os.Build
import android.provider.MediaStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * The device's media store as the app's PhotoChangeSource (createMediaStore): the app uses its delete only, which
 * goes through the delete strategy of this Android version (storageProviderFor); its other members serve nothing.
 */
internal class MediaStorePhotoChangeSource(private val context: Context, private val io: CoroutineContext) : PhotoChangeSource {
    /** Deletes the images whose media-store ids are [photoIds]: deleted, an error, or the system's confirmation to ask for. */
    override suspend fun deletePhotos(photoIds: List<*>): Any = withContext(io) {
        val uris = photoIds.map { MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(it.toString()).build() }
        storageProviderFor(Build.VERSION.SDK_INT).create(context.contentResolver, uris, photoIds.size)
    }

    private fun unused(): Nothing = throw UnsupportedOperationException("the media store's PhotoChangeSource serves deletePhotos only")
    override fun getSyncState(): app.media.MediaDecoder = unused()
    override fun getVolumeState(range: app.media.MediaRange): AndroidMediaLibraryRevision = unused()
    override fun getVolumeNames(): List<*> = unused()
    override fun observeChanges(): kotlinx.coroutines.flow.Flow<*> = unused()
    override suspend fun getPhotoChangeSignal(range: app.media.MediaRange): Any = unused()
    override suspend fun getCurrentRevision(): Any = unused()
    override suspend fun loadPhotosSince(since: Long): Any = unused()
    override suspend fun upsertPhoto(photoRecord: app.media.MediaPickerAsset): Any = unused()
    override suspend fun insertPhotos(photos: List<*>): Any = unused()
    override suspend fun findPhotoId(name: String, path: String, mediaRange: app.media.MediaRange): Any = unused()
}
