package app.ffmpeg

/**
 * Immutable description of one batch job. equals and hashCode cover every field, including the
 * cancellation token, so two tasks with identical settings but different tokens are not equal.
 * coverImagePath, requireBatchSafeCommand and cancellation may be null.
 */
data class FfmpegBatchTask(
    val taskId: Int,
    val operation: FfmpegOperation,
    val inputPath: String = "",
    val videoPath: String = "",
    val audioPath: String = "",
    val outputPath: String,
    val coverImagePath: String? = null,
    // Zero is the default for maxLongSide, targetSizeBytes and durationMs.
    val maxLongSide: Int = 0,
    val targetSizeBytes: Long = 0L,
    val durationMs: Long = 0L,
    val command: String = "",
    val commandArgs: List<String> = emptyList(),
    val requireBatchSafeCommand: Boolean? = null,
    val cancellation: CancellationToken? = null,
)
