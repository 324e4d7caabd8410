package app.media

import app.core.LivePhotoProvider

/**
 * A place the file picker reads files from ("documents": the system document provider, "local":
 * the app's own folders). [deleteUpload] reads one file's entry, [createUpload] copies the file
 * to a destination path and [uploadChunk] lists the files that [filter] accepts, in batches.
 */
interface MediaSource {
    val id: String

    suspend fun createUpload(sourceUri: String, destinationPath: String, declaredSize: Long?): DocumentEntry

    suspend fun deleteUpload(uri: String): DocumentEntry

    suspend fun uploadChunk(filter: LivePhotoProvider, emit: suspend (List<DocumentEntry>) -> Unit)
}

/** One file of a [MediaSource]; sizes and times that the source does not know are null. */
data class DocumentEntry(
    val sourceId: String,
    val uri: String,
    val name: String,
    val mimeType: String,
    val size: Long?,
    val modifiedMillis: Long?,
    val stableKey: String = "$sourceId:$uri",
    /** The folder a local file lies in, and that folder's canonical path. */
    val drive: String = "",
    val sourceTreeUri: String = "",
    /** An audio file's folder in the media store, and the folder above it. */
    val path: String = "",
    val parentKey: String = "",
)

/** Why a source could not be read. */
enum class Failure { PermissionDenied, Unavailable, ReadFailed }

class ListException(val failure: Failure) : Exception(failure.name)
