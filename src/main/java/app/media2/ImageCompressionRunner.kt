/*
 * Adapts MediaCompressor to ImageCompressor, building one "image" pipeline from the given
 * strategies and forwarding every compress call to it.
 */
package app.media2

class ImageCompressionRunner(
    strategies: List<CompressibleAttachment>,
) : ImageCompressor {
    private val pipeline = MediaCompressor(
        mediaType = "image",
        strategies = strategies,
    )

    override suspend fun compress(
        input: MediaAttachmentFile,
        options: MediaAttachmentCompressionOptions,
    ): Result<MediaAttachmentFile> = pipeline.compress(input, options)
}
