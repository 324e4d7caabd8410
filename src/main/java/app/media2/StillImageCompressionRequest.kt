package app.media2

import app.media.MediaContentFormat

/**
 * Settings for one still image compression. Nothing is checked here; every value is stored as
 * passed. Defaults: no alpha, JPEG qualities 3, 6, 9, 12 and 16 (ffmpeg's -q:v, lower is
 * better), no fallback size.
 */
data class StillImageCompressionRequest(
    val inputPath: String,
    val outputPath: String,
    val contentFormat: MediaContentFormat,
    val maxLongSidePx: Int,
    val maxOutputBytes: Long,
    val maxWorkingBytes: Long,
    val preserveAlpha: Boolean = false,
    val jpegQualities: List<Int> = listOf(3, 6, 9, 12, 16),
    /** Nullable. Null means there is no fallback size. */
    val fallbackLongSidePx: Int? = null,
)
