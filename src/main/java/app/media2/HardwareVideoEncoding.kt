package app.media2

import android.media.MediaMetadataRetriever

/** Width, height, duration and rotation of the video at [path], as its container declares them. */
internal fun readVideoMetadata(path: String): AndroidVideoMetadata {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(path)
        fun read(key: Int): Long = retriever.extractMetadata(key)?.toLongOrNull() ?: 0L
        return AndroidVideoMetadata(
            read(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt(),
            read(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt(),
            read(MediaMetadataRetriever.METADATA_KEY_DURATION),
            read(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION).toInt(),
        )
    } finally {
        retriever.release()
    }
}

/**
 * Encode plans, tried in order: the source scaled to the long-side limit (even sizes), at the
 * bitrate that fills maxBytes over the duration, then at three quarters and half of it.
 */
internal fun attemptPlans(
    width: Int,
    height: Int,
    durationMs: Long,
    options: MediaAttachmentCompressionOptions,
): List<AndroidVideoCompressionAttempt> {
    val scale = minOf(1.0, options.maxLongSide.toDouble() / maxOf(width, height))
    val targetWidth = ((width * scale).toInt() / 2 * 2).coerceAtLeast(2)
    val targetHeight = ((height * scale).toInt() / 2 * 2).coerceAtLeast(2)
    val seconds = durationMs.coerceAtLeast(1000L) / 1000.0
    val bitrate = (options.maxBytes * 8 / seconds).toLong().coerceIn(100_000L, Int.MAX_VALUE.toLong()).toInt()
    return listOf(1.0, 0.75, 0.5).map { AndroidVideoCompressionAttempt(targetWidth, targetHeight, (bitrate * it).toInt()) }
}

/**
 * The platform's hardware video encoder. None is reachable in this build, so every attempt fails
 * and compression goes on to the ffmpeg software strategy.
 */
@Suppress("UNUSED_PARAMETER")
internal fun encodeHardware(
    inputPath: String,
    outputPath: String,
    targetWidth: Int,
    targetHeight: Int,
    rotation: Int,
    totalBitrate: Int,
    onProgress: (Float) -> Unit,
) {
    throw UnsupportedCompressionException("Hardware video encoder unavailable")
}
