/*
 * Turns an animated image job into a video conversion plan by settling the repeat count, the
 * output duration and the crop. convertGifToVideo builds the plan first. A multi-frame source used
 * over its full range goes straight to convertPlan. Otherwise only the frames inside the trim
 * range are extracted, a concat manifest with their durations is written into framesDir, and
 * conversion reads from that directory. The onFramesReady callback runs afterwards, even if the
 * work failed or was cancelled.
 */
package app.gif

import app.media.ImageInfo
import com.drarinex.fire.taltavio.editor.EditorUtils
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * The upper bound on durationMs keeps the product from overflowing Long; for example, 1500 ms with
 * 3 repeats gives 4500 ms.
 */
internal fun scaleDuration(durationMs: Long, repeatCount: Int): Long {
    require(repeatCount in 1..100) { "Invalid video repeat count" }
    require(durationMs > 0L && durationMs <= Long.MAX_VALUE / repeatCount) { "GIF-to-video source duration is invalid" }
    return durationMs * repeatCount
}

// Usable frame rates are rounded and clamped to 1..30; anything else falls back to 30.
internal fun resolveFrameRate(frameRate: Double?): Int =
    frameRate?.takeIf { !it.isInfinite() && !it.isNaN() && it > 0.0 }?.roundToInt()?.coerceIn(1, 30) ?: 30

// With a target duration, the number of plays needed to reach it (rounded up); otherwise the job's own count.
internal fun computeRepeatCount(sourceDurationMs: Long, repeatCount: Int, targetDurationMs: Long?): Long? {
    if (sourceDurationMs <= 0L || (targetDurationMs != null && targetDurationMs <= 0L)) return null
    // Ceiling division: a 5000 ms target over a 1500 ms source gives 4999 / 1500 + 1 = 4 plays
    // (6000 ms), the fewest that reach the target.
    return if (targetDurationMs != null) (targetDurationMs - 1L) / sourceDurationMs + 1L else repeatCount.toLong()
}

// Single-frame sources and partial ranges go through frame extraction.
internal fun GifVideoTrimPlan.needsTrim(source: ImageInfo): Boolean =
    source.frameCount == 1 || !isFullRange(source.durationMs)

internal fun ObbeMexJob.buildTrimPlan(source: ImageInfo): GifToVideoFfmpegPlan {
    val trim = resolveTrimRange(this, source.durationMs)
    val repeatCount = resolveRepeatCount(trim.durationMs)
    val sourceCrop = resolveCrop(source)?.inverseRotateCrop()
    return GifToVideoFfmpegPlan(
        repeatCount,
        scaleDuration(trim.durationMs, repeatCount),
        CropFilters.cropFilterFor(sourceCrop),
        null,
        source.format
    )
}

/**
 * A null result from invalid durations, or a count outside 1..100, throws; for example, a 200000
 * ms target over a 1000 ms trim needs 200 plays and is rejected.
 */
internal fun ObbeMexJob.resolveRepeatCount(trimmedDurationMs: Long): Int = computeRepeatCount(
    trimmedDurationMs,
    repeatCount,
    repeatMinimumDurationMs
)?.takeIf { it in 1L..100L }?.toInt()
    ?: throw IllegalArgumentException("GIF-to-video target duration exceeds the supported total plays")

internal suspend fun convertGifToVideo(
    engine: ObbeMexEngine,
    job: ObbeMexJob,
    source: ImageInfo,
    framesDir: String,
    extractFrames: suspend (String, String) -> Unit,
    onFramesReady: suspend (String) -> Unit,
    convertPlan: suspend (GifToVideoFfmpegPlan) -> Result<Any?>
): Result<Any?> {
    val plan = job.buildTrimPlan(source)
    // The trim is resolved the same way as inside buildTrimPlan, and here it only chooses between
    // the direct path and the frame path.
    val trim = resolveTrimRange(job, source.durationMs)
    if (!trim.needsTrim(source)) return convertPlan(plan)

    val timing = requireNotNull(source.animationTiming)
    val trimmedFrames = EditorUtils.toFrameSegments(timing.frameDurationsMs, trim.startMs, trim.durationMs)
    if (trimmedFrames.isEmpty()) return Result.failure(IllegalArgumentException("Video trim range contains no GIF frames"))
    val sourcePath = job.sourcePaths.first()
    // Only the frames from the first to the last selected source index are extracted, and they
    // must pair one-to-one with trimmedFrames.
    val sourceRange = trimmedFrames.first().sourceIndex..trimmedFrames.last().sourceIndex
    return processSelectedFrames(engine, sourcePath, engine::releaseGifFrames, sourceRange) { extractedFrames ->
        if (extractedFrames.size != trimmedFrames.size) {
            return@processSelectedFrames Result.failure(IllegalStateException("Extracted video trim frame count does not match timing"))
        }
        try {
            val manifest = TimedGifPlanner.buildConcatManifest(
                extractedFrames,
                trimmedFrames.map { it.durationMs },
                plan.repeatCount,
                true
            )
            extractFrames(framesDir, manifest)
            // The frame directory replaces the plan's null frames field, and map discards the
            // converter's value.
            convertPlan(GifToVideoFfmpegPlan(plan.repeatCount, plan.outputDurationMs, plan.cropFilter, framesDir, plan.sourceFormat)).map { }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates instead of becoming a failed Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        } finally {
            // NonCancellable lets onFramesReady still run after the coroutine has been cancelled.
            withContext(NonCancellable) { onFramesReady(framesDir) }
        }
    }
}
