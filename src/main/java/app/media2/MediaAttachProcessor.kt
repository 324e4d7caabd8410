/*
 * Lowercases an attachment's media type, takes the image or video byte and long-side limits from
 * the options, and compresses only when CompressorFactory reports the file is over those limits.
 * Images and videos go to separate compressors, and only the video compressor receives the
 * progress callback. A failed compression, or one whose output is still over the limits, becomes a
 * failure carrying a candidate from CompressorFactory.createCandidate. Otherwise the typed
 * attachment or the compressed output is returned.
 */
package app.media2

import app.core.Logger

class MediaAttachProcessor(
    private val imageCompressor: ImageCompressor = CompressorFactory.imageCompressor(),
    private val videoCompressor: VideoCompressor2 = CompressorFactory.videoCompressor(),
    private val options: MediaAttachmentOptions,
) {
    suspend fun process(
        attachment: MediaAttachmentFile,
        onProgress: (Float) -> Unit = {},
    ): Result<MediaAttachmentFile> {
        val mediaType = attachment.mediaType.lowercase()
        // Matching uses the lowercased type, so Image or VIDEO is accepted; any other type fails
        // before compression starts.
        val target = when (mediaType) {
            "image" -> MediaAttachmentCompressionOptions(options.imageMaxBytes, options.imageMaxLongSide)
            "video" -> MediaAttachmentCompressionOptions(options.videoMaxBytes, options.videoMaxLongSide)
            else -> return Result.failure(IllegalArgumentException("Unsupported media type"))
        }
        val typedAttachment = attachment.copy(mediaType = mediaType)
        if (!CompressorFactory.isLargerThan(typedAttachment, target)) {
            Logger.debug("MediaAttachProc", "process skip mediaType=$mediaType size=${attachment.size}")
            return Result.success(typedAttachment)
        }
        val compressed = if (mediaType == "image") {
            imageCompressor.compress(typedAttachment, target)
        } else {
            videoCompressor.compress(typedAttachment, target, onProgress)
        }
        val output = compressed.getOrElse { error ->
            Logger.debug("MediaAttachProc", "process compression failed mediaType=$mediaType error=${error.message}")
            // The original is checked again here; if it is not over the limits, the compression
            // error is dropped and the original is returned as success.
            if (CompressorFactory.isLargerThan(typedAttachment, target)) {
                return Result.failure(
                    CompressorFactory.createCandidate(typedAttachment, mediaType, target, error.message),
                )
            }
            return Result.success(typedAttachment)
        }
        if (CompressorFactory.isLargerThan(output, target)) {
            Logger.debug("MediaAttachProc", "process compressed still over limit mediaType=$mediaType size=${output.size}")
            return Result.failure(
                CompressorFactory.createCandidate(
                    file = output,
                    mediaType = mediaType,
                    target = target,
                    message = "compressed output is still over target",
                ),
            )
        }
        return Result.success(output.copy(mediaType = mediaType))
    }
}
