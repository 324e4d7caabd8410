package app.gif

import com.drarinex.fire.taltavio.editor.ObbeMexJob
import java.util.Locale

/**
 * The part of a source that a job keeps: [durationMs] from [startMs]. [sourceDurationMs] is the
 * whole source's length.
 */
data class GifVideoTrimPlan(
    val startMs: Long,
    val durationMs: Long,
    val sourceDurationMs: Long,
) {
    val lengthMs: Long get() = durationMs

    /** True when the range is the whole of a source of [totalDurationMs]. */
    fun isFullRange(totalDurationMs: Long): Boolean = startMs == 0L && durationMs >= totalDurationMs

    /**
     * ffmpeg arguments reading [sourcePath] over this range, then [outputArgs] and [outputPath].
     * With [inputSeek] the start is sought before the input is opened (fast, for video sources);
     * otherwise it is cut after decoding, frame-accurate.
     */
    fun buildFfmpegArgs(sourcePath: String, outputPath: String, outputArgs: List<String>, inputSeek: Boolean): List<String> =
        buildList {
            add("-y")
            if (inputSeek && startMs > 0L) addAll(listOf("-ss", seconds(startMs)))
            addAll(listOf("-i", sourcePath))
            if (!inputSeek && startMs > 0L) addAll(listOf("-ss", seconds(startMs)))
            if (startMs > 0L || durationMs < sourceDurationMs) addAll(listOf("-t", seconds(durationMs)))
            addAll(outputArgs)
            add(outputPath)
        }

    private fun seconds(ms: Long): String = String.format(Locale.ROOT, "%.3f", ms / 1000.0)
}

/**
 * The range of a source of [sourceDurationMs] that [job] keeps: its trim start, clamped to the
 * source, for its trim duration, or for the rest of the source when it sets none.
 */
fun resolveTrimRange(job: ObbeMexJob, sourceDurationMs: Long): GifVideoTrimPlan {
    val total = sourceDurationMs.coerceAtLeast(0L)
    val start = job.trimStartMs.coerceIn(0L, total)
    val rest = total - start
    val duration = if (job.trimDurationMs > 0L) job.trimDurationMs.coerceAtMost(rest) else rest
    return GifVideoTrimPlan(start, duration, total)
}
