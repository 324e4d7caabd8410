package app.media

import com.drarinex.fire.common.LivePhotoResources

/**
 * The platform side of saving to the system library, as SystemMediaSaver and SingleSaveJob call it
 * and AndroidSystemMediaSaver implements it. Every save carries a MediaId that records how far it
 * got.
 */
interface MediaRepository {
    val sourceName: String

    suspend fun loadAll(): LivePhotoSaveCapability

    suspend fun findItem(session: MediaId)

    suspend fun loadItem(relativePath: String): MediaInfo

    suspend fun loadThumbnail(assetUrl: String): String?

    suspend fun deleteItem(assetUrl: String): String?

    suspend fun updateItems(items: List<LivePhotoResources>, session: MediaId): Result<List<SystemMediaSaveResult>>

    suspend fun upsertItem(relativePath: String, contentType: String, session: MediaId): SystemMediaSaveResult?

    suspend fun saveItem(relativePath: String, publicationUnitKey: String?): SaveStatus
}
