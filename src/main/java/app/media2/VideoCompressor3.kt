/*
 * Compresses a video with ffmpeg on the IO dispatcher and writes the result next to the input. It
 * then reads the output into a copy of the attachment. Missing paths fail early with
 * IllegalArgumentException. Transform failures pass through unchanged, and mapCatching turns
 * errors raised while reading the output into failures.
 */
package app.media2

import app.ffmpeg.FfmpegExceptions
import app.ffmpeg.FfmpegTaskRunner
import app.image.VideoCompressionRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VideoCompressor3 : VideoCompressor2 {
    override suspend fun compress(
        attachment: MediaAttachmentFile,
        options: MediaAttachmentCompressionOptions,
        onProgress: (Float) -> Unit,
    ): Result<MediaAttachmentFile> = withContext(Dispatchers.IO) {
        val localPath = attachment.localPath
            ?: return@withContext Result.failure(IllegalArgumentException("Video localPath is required"))
        val input = File(localPath)
        if (!input.exists()) return@withContext Result.failure(IllegalArgumentException("Video file does not exist"))
        // A path with no parent directory fails here. Otherwise the output name comes from
        // replaceExtension with "compressed.mp4", inside the input's directory.
        val output = File(input.parentFile ?: return@withContext Result.failure(IllegalArgumentException("Video output directory is unavailable")), replaceExtension(input.name, "compressed.mp4"))
        // The request carries the maxLongSide and maxBytes limits, and onProgress is forwarded to
        // the transform.
        FfmpegExceptions.createExecutor(FfmpegTaskRunner())
            .transformMedia(
                VideoCompressionRequest(
                    localPath,
                    output.absolutePath,
                    options.maxLongSide,
                    options.maxBytes,
                ),
                onProgress = onProgress,
            )
            .mapCatching { result ->
                val file = File(result.outputPath)
                val info = result.mediaInfo
                // The whole output file is loaded into memory, and size is taken from the bytes
                // read, so it always matches bytes.
                val bytes = file.readBytes()
                attachment.copy(
                    name = replaceExtension(attachment.name, "mp4"),
                    mimeType = "video/mp4",
                    size = bytes.size.toLong(),
                    bytes = bytes,
                    localPath = result.outputPath,
                    width = info?.width ?: attachment.width,
                    height = info?.height ?: attachment.height,
                    durationMs = info?.durationMs ?: attachment.durationMs,
                )
            }
    }
}
