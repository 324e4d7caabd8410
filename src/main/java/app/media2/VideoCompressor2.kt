package app.media2

/**
 * Suspend call that also takes a one-argument onProgress callback.
 */
interface VideoCompressor2 {
    suspend fun compress(
        file: MediaAttachmentFile,
        options: MediaAttachmentCompressionOptions,
        onProgress: (Float) -> Unit,
    ): Result<MediaAttachmentFile>
}
