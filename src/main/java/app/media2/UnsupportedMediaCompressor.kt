package app.media2

/**
 * Stateless singleton. Its compress returns a failed Result holding
 * UnsupportedCompressionException for every input.
 */
object UnsupportedMediaCompressor : ImageCompressor {
    override suspend fun compress(
        file: MediaAttachmentFile,
        options: MediaAttachmentCompressionOptions,
    ): Result<MediaAttachmentFile> = Result.failure(UnsupportedCompressionException("Image compression unsupported"))
}
