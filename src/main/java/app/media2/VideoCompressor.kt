/*
 * Video compressor that delegates to a MediaCompressor fixed to the "video" type, so only
 * strategies whose mediaType is "video" are tried.
 */
package app.media2

class VideoCompressor(
    strategies: List<CompressibleAttachment>,
) : VideoCompressor2 {
    private val compressor = MediaCompressor("video", strategies)

    override suspend fun compress(
        input: MediaAttachmentFile,
        options: MediaAttachmentCompressionOptions,
        onProgress: (Float) -> Unit,
    ): Result<MediaAttachmentFile> = compressor.compress(input, options, onProgress)
}
