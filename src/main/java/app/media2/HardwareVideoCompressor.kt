/*
 * Re-encodes a local video with encodeHardware, trying the plans from attemptPlans in order until
 * one output fits within options.maxBytes. Each attempt writes its own file beside the input, and
 * at most one accepted file and one smallest oversize file stay on disk while the rest are
 * deleted. The accepted file is read back for its metadata and bytes into a copy of the
 * attachment. Any failure, including the oversize outcome, surfaces as
 * UnsupportedCompressionException.
 */
package app.media2

import app.core.Logger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object HardwareVideoCompressor : VideoCompressor2 {
    override suspend fun compress(
        file: MediaAttachmentFile,
        options: MediaAttachmentCompressionOptions,
        onProgress: (Float) -> Unit,
    ): Result<MediaAttachmentFile> = withContext(Dispatchers.Default) {
        runCatching {
            // Only a source on disk can be encoded, so a missing path or missing file fails before
            // any metadata read.
            val localPath = file.localPath ?: throw IllegalArgumentException("Video localPath is required")
            val inputFile = File(localPath)
            require(inputFile.exists()) { "Video file does not exist" }
            val metadata = readVideoMetadata(localPath)
            // Dimensions on the attachment take priority; the probed metadata fills only nulls,
            // and zero from both sources fails the check below.
            val sourceWidth = file.width ?: metadata.width
            val sourceHeight = file.height ?: metadata.height
            require(sourceWidth > 0 && sourceHeight > 0) { "Video dimensions are unavailable" }
            // Outputs are written next to the input, so a path with no parent directory cannot
            // proceed.
            val outputDir = inputFile.parentFile ?: throw IllegalArgumentException("Video output directory is unavailable")

            val attempts = attemptPlans(sourceWidth, sourceHeight, file.durationMs ?: metadata.durationMs, options)
            // Smallest output that still exceeds maxBytes; only used to report the overshoot.
            var bestOversize: File? = null
            var lastError: Throwable? = null
            var acceptedFile: File? = null

            for ((index, plan) in attempts.withIndex()) {
                val outputFile = File(outputDir, replaceExtension(inputFile.name, "hardware-$index.mp4"))
                runCatching {
                    encodeHardware(
                        inputPath = localPath,
                        outputPath = outputFile.absolutePath,
                        targetWidth = plan.width,
                        targetHeight = plan.height,
                        rotation = metadata.rotation,
                        totalBitrate = plan.bitrate,
                    ) { progress ->
                        onProgress(progress)
                    }
                    val outputSize = outputFile.length()
                    Logger.debug(
                        "MediaAttachAndroid",
                        "hardware video attempt=$index size=${plan.width}x${plan.height} bitrate=${plan.bitrate} outputSize=$outputSize target=${options.maxBytes}",
                    )
                    // Acceptance needs a non-empty file within the limit. For example, with
                    // maxBytes 10_000_000, a 14 MB first output becomes the oversize candidate. A
                    // 12 MB second output replaces it and the 14 MB file is deleted. A 9 MB third
                    // output is accepted, the 12 MB file is deleted and the loop ends. An empty
                    // output falls through to the last branch and is deleted.
                    if (outputSize in 1..options.maxBytes) {
                        bestOversize?.delete()
                        acceptedFile = outputFile
                    } else if (outputSize > options.maxBytes && outputSize < (bestOversize?.length() ?: Long.MAX_VALUE)) {
                        bestOversize?.delete()
                        bestOversize = outputFile
                    } else {
                        outputFile.delete()
                    }
                }.onFailure { error ->
                    outputFile.delete()
                    // A failed attempt removes any partial output and the loop continues; its
                    // error is thrown later only if no oversize file exists.
                    lastError = error
                    Logger.debug("MediaAttachAndroid", "hardware video attempt=$index failed error=${error.message}")
                }
                if (acceptedFile != null) break
            }

            val accepted = acceptedFile
            if (accepted == null) {
                val over = bestOversize
                if (over == null) {
                    // Encoder errors are reported only when nothing oversize was produced; with no
                    // attempts at all, the generic exception is thrown.
                    throw lastError ?: UnsupportedCompressionException("Hardware video compression failed")
                }
                // The size is read before deletion so the message can still report it.
                val overSize = over.length()
                over.delete()
                throw IllegalStateException("Hardware compressed video is still over target: $overSize")
            }

            // If the probe of the output reports zero width, height or duration, the source values
            // are used instead.
            val outputMetadata = readVideoMetadata(accepted.absolutePath)
            val outputBytes = accepted.readBytes()
            file.copy(
                name = replaceExtension(file.name, "mp4"),
                mimeType = "video/mp4",
                size = outputBytes.size.toLong(),
                bytes = outputBytes,
                localPath = accepted.absolutePath,
                width = outputMetadata.width.takeIf { it > 0 } ?: sourceWidth,
                height = outputMetadata.height.takeIf { it > 0 } ?: sourceHeight,
                durationMs = outputMetadata.durationMs.takeIf { it > 0L } ?: file.durationMs,
            )
        }.recoverCatching { error ->
            throw UnsupportedCompressionException(error.message ?: "Hardware video compression unsupported")
        }
    }
}
