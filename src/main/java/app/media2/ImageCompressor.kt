package app.media2

/**
 * Suspend call whose result carries a Kotlin Result, failures included.
 */
interface ImageCompressor {
    suspend fun compress(file: MediaAttachmentFile, options: MediaAttachmentCompressionOptions): Result<MediaAttachmentFile>
}
