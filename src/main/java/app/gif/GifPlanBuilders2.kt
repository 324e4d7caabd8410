package app.gif

import app.media.ImageInfo

/**
 * Probes the GIF that a compression attempt wrote: it must be complete, and hold
 * [expectedFrameCount] frames when that is known.
 */
suspend fun probeEncodedGif(path: String, expectedFrameCount: Int?): Result<ImageInfo> =
    CompressionProbe.probeCompression(path, expectedFrameCount ?: 0).mapCatching { info ->
        check(expectedFrameCount == null || info.frameCount == expectedFrameCount) { "Compressed GIF frame count changed" }
        info
    }
