package app.media2

/**
 * The hardware engine is listed ahead of the ffmpeg software engine.
 */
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
 * Image strategies ignore the progress callback because the image compressor takes none.
 */
fun imageStrategy(name: String, engine: EngineType, compressor: ImageCompressor): CompressionStrategy =
    MediaProcessor(name, engine, "image") { attachment, options, _ ->
        compressor.compress(attachment, options)
    }

fun videoStrategy(name: String, engine: EngineType, compressor: VideoCompressor2): CompressionStrategy =
    MediaProcessor(name, engine, "video") { attachment, options, onProgress ->
        compressor.compress(attachment, options, onProgress)
    }

/**
 * Strictly greater: a file exactly at maxBytes does not count as larger.
 */
internal fun MediaAttachmentFile.isLargerThan(target: MediaAttachmentCompressionOptions): Boolean =
    size > target.maxBytes

private fun MediaAttachmentFile.buildCandidate(
    mediaType: String,
    options: MediaAttachmentCompressionOptions,
    reason: String,
): UploadLimitExceededException = UploadLimitExceededException(
    mediaType = mediaType,
    originalBytes = size,
    limitBytes = options.maxBytes,
    reason = reason,
)
