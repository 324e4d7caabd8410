package app.media

/**
 * The app's access to the system media library, as its Kotlin callers and SystemMediaSaver use it:
 * lookups that answer null on failure, single saves (findByPathAndType), a live photo's batch
 * save (count is its preflight, deleteAll the save) and whether this device saves Live Photos
 * (livePhotoSaveCapability, its Live Photo provider's answer).
 */
interface MediaDataSource {
    suspend fun findById(id: String): String?

    suspend fun findByName(url: String): MediaInfo?

    suspend fun findByPath(url: String): String?

    suspend fun findByNameAndType(url: String, method: String): SaveStatus

    suspend fun findByPathAndType(scheme: String, method: String): Result<SystemMediaSaveResult>

    suspend fun loadAll(): Result<Unit>

    suspend fun livePhotoSaveCapability(): LivePhotoSaveCapability

    suspend fun count(): Result<Unit>

    suspend fun deleteAll(items: List<Any>): Result<List<SystemMediaSaveResult>>

    fun copyWithDefaults(): MediaDataSource
}
