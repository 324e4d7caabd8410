package app.media2

/**
 * compress is a suspend call with a one-argument onProgress callback, and the other members are
 * plain getters.
 */
interface CompressibleAttachment {
    suspend fun compress(
        file: MediaAttachmentFile,
        options: MediaAttachmentCompressionOptions,
        onProgress: (Float) -> Unit,
    ): Result<MediaAttachmentFile>

    val processor: EngineType

    val mediaType: String

    val name: String
}
