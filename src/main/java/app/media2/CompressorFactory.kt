/*
 * Builds the image and video compressors from ordered lists of strategies, each pairing a name and
 * an engine type with a concrete compressor, with the hardware entry listed before the software
 * one. imageStrategy and videoStrategy wrap a compressor in a MediaProcessor tagged "image" or
 * "video". isLargerThan and createCandidate compare a file against options.maxBytes and describe
 * an overrun.
 */
package app.media2

object CompressorFactory {
    fun imageCompressor(): ImageCompressor = ImageCompressionRunner(
        listOf(
            imageStrategy("platform-image-hardware", EngineType.Hardware, imageHardwareCompressor()),
            imageStrategy("ffmpeg-image-software", EngineType.Software, imageSoftwareCompressor()),
        ),
    )

    fun videoCompressor(): VideoCompressor2 = VideoCompressor(
        listOf(
            videoStrategy("platform-video-hardware", EngineType.Hardware, videoHardwareCompressor()),
            videoStrategy("ffmpeg-video-software", EngineType.Software, videoSoftwareCompressor()),
        ),
    )

    /**
     * The lambda ignores its third argument, so image compression never passes progress updates on
     * to the caller.
     */
    fun imageStrategy(name: String, engine: EngineType, compressor: ImageCompressor): CompressibleAttachment =
        MediaProcessor(name, engine, "image") { attachment, options, _ ->
            compressor.compress(attachment, options)
        }

    fun videoStrategy(name: String, engine: EngineType, compressor: VideoCompressor2): CompressibleAttachment =
        MediaProcessor(name, engine, "video") { attachment, options, onProgress ->
            compressor.compress(attachment, options, onProgress)
        }

    /**
     * The comparison is strict, so a 5000000-byte file with maxBytes 5000000 returns false.
     */
    internal fun isLargerThan(file: MediaAttachmentFile, target: MediaAttachmentCompressionOptions): Boolean =
        file.size > target.maxBytes

    /**
     * Returns the exception with media type, actual size and limit, without throwing it.
     */
    internal fun createCandidate(
        file: MediaAttachmentFile,
        mediaType: String,
        target: MediaAttachmentCompressionOptions,
        message: String?,
    ): UploadLimitExceededException = UploadLimitExceededException(
        mediaType,
        file.size,
        target.maxBytes,
        message,
    )

    private fun imageHardwareCompressor(): ImageCompressor = ImageCompressor2

    private fun imageSoftwareCompressor(): ImageCompressor = UnsupportedMediaCompressor

    private fun videoHardwareCompressor(): VideoCompressor2 = HardwareVideoCompressor

    private fun videoSoftwareCompressor(): VideoCompressor2 = VideoCompressor3
}
