/*
 * Wraps a suspend compression function with a name, media type and engine so it can be used as a
 * CompressibleAttachment; compress forwards every call to that function.
 */
package app.media2

internal class MediaProcessor(
    override val name: String,
    private val engine: EngineType,
    override val mediaType: String,
    private val compress: suspend (MediaAttachmentFile, MediaAttachmentCompressionOptions, (Float) -> Unit) -> Result<MediaAttachmentFile>,
) : CompressibleAttachment {
    override val processor: EngineType get() = engine

    override suspend fun compress(
        file: MediaAttachmentFile,
        options: MediaAttachmentCompressionOptions,
        progress: (Float) -> Unit,
    ): Result<MediaAttachmentFile> = compress.invoke(file, options, progress)

}
