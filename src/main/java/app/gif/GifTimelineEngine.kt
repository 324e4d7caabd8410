/*
 * Describes media sources as ImageInfo and runs GIF timeline edits: reverse, speed change, trim or
 * crop, and frame deletion. runTimelineEdit checks the job, reads frame timing from a probe and
 * works out which source frame range to extract. It then calls processSelectedFrames, which
 * extracts that range through the engine, rebuilds the frame list in the trim lambda, saves it
 * through the repository callback, and finally hands the extracted paths to the sink.
 * extractFrames wraps a separate extraction with cleanup on failure or cancellation.
 */
package app.gif

import app.core.Logger
import app.ffmpeg.MediaFileInfo
import app.gif.editor.GifExtractedFrame
import app.gif.editor.ToolId
import app.media.ImageInfo
import app.media.MediaContentFormat
import app.media.MediaType
import com.drarinex.fire.taltavio.editor.EditorUtils
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.media.MediaAnalyzer
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * The checks run in order: a GIF mime type wins, then any other image mime type, then video or
 * audio streams. So a PNG with a video stream counts as Image and gets totalFrames 1. Only Video
 * uses frameCount, and a missing or non-positive count becomes 0. A non-positive duration falls
 * back to durationFallbackMs.
 */
fun buildSourceInfo(mediaInfo: MediaFileInfo, format: MediaContentFormat?, durationFallbackMs: Long): ImageInfo {
    val isGif = format?.mimeType == "image/gif"
    val kind = when {
        isGif -> MediaType.AnimatedImage
        format?.mimeType?.startsWith("image/") == true -> MediaType.Image
        mediaInfo.hasVideo -> MediaType.Video
        mediaInfo.hasAudio -> MediaType.Audio
        else -> MediaType.Unknown
    }
    return ImageInfo(
        width = mediaInfo.width, height = mediaInfo.height,
        alignedWidth = mediaInfo.codedWidth ?: mediaInfo.width,
        alignedHeight = mediaInfo.codedHeight ?: mediaInfo.height,
        format = format?.extension ?: mediaInfo.videoCodecName,
        totalFrames = if (kind == MediaType.Video) mediaInfo.frameCount?.takeIf { it > 0 } ?: 0 else 1,
        totalDuration = mediaInfo.duration.takeIf { it > 0 } ?: durationFallbackMs,
        averageFps = mediaInfo.averageFps.takeIf { kind == MediaType.Video },
        fileSize = mediaInfo.fileSize.coerceAtLeast(0L),
        rotate = mediaInfo.rotateDegrees,
        mimeType = format?.mimeType, mediaType = kind,
    )
}

/**
 * A sourceInfo already on the job is reused as a success, and the probe runs on sourcePath only
 * when it is null.
 */
suspend fun resolveSourceInfo(
    job: TaltaVioPreparedJob,
    probe: suspend (String) -> Result<ImageInfo>,
): Result<ImageInfo> = job.sourceInfo?.let(Result.Companion::success) ?: probe(job.sourcePath)

suspend fun extractFrames(
    discard: suspend () -> Unit,
    extract: suspend () -> Result<List<String>>,
): Result<List<String>> {
    // Cleanup runs as NonCancellable so it still happens after cancellation. A failing discard is
    // only logged, so the original error is kept.
    suspend fun discardIncomplete() = withContext(NonCancellable) { runCatching { discard() }.onFailure { Logger.warn("TaltaVioMediaEngine", "failed to discard incomplete frame extraction") } }
    val result = try {
        val extracted = extract().mapCatching { it.ifEmpty { throw noFramesError() } }
        // A cancellation caught inside the Result is rethrown instead of returned, so the catch
        // below discards and propagates it.
        extracted.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // If the coroutine was cancelled while extracting, even a successful result is discarded
        // and cancellation is thrown.
        coroutineContext.ensureActive()
        extracted
    } catch (throwable: Throwable) {
        discardIncomplete()
        throw throwable
    }
    // A failure returned without throwing also removes partial output before it is passed back.
    if (result.isFailure) discardIncomplete()
    return result
}

suspend fun processSelectedFrames(
    engine: ObbeMexEngine,
    sourcePath: String,
    frameSink: suspend (List<String>) -> Unit,
    range: IntRange?,
    trimFrames: suspend (List<String>) -> Result<Unit>,
): Result<Unit> {
    // If applyFilter fails, the function returns at once and the sink is never called, because
    // there are no frames.
    val frames = engine.applyFilter(sourcePath, range).getOrElse { return Result.failure(it) }
    // The extracted frames are handed to the sink even when processing throws.
    return try {
        trimFrames(frames)
    } finally {
        // Errors from the sink are swallowed so they cannot replace trimFrames' result or
        // exception.
        withContext(NonCancellable) { runCatching { frameSink(frames) } }
    }
}

suspend fun runTimelineEdit(
    engine: ObbeMexEngine,
    job: ObbeMexJob,
    validator: (ObbeMexJob) -> Unit,
    frameSink: suspend (List<String>) -> Unit,
    repository: suspend (ObbeMexJob, (ObbeMexJob) -> Unit) -> Result<Unit>,
    probe: suspend (String) -> Result<ImageInfo> = { MediaAnalyzer.analyze(it) },
): Result<Unit> {
    val operation = when (job.toolId) {
        ToolId.ReversePlayback -> "reverse"
        ToolId.SpeedAdjust -> "speed"
        ToolId.CutSplit, ToolId.GifCrop -> "trim"
        ToolId.DeleteFrames -> "delete"
        else -> return Result.failure(IllegalArgumentException("unsupported GIF timeline edit"))
    }
    val sourcePath = job.sourcePaths.singleOrNull() ?: return Result.failure(IllegalArgumentException("GIF $operation requires one source"))
    val timing = probe(sourcePath).getOrElse { return Result.failure(it) }.animationTiming ?: return Result.failure(IllegalArgumentException("source GIF timing metadata is unavailable"))
    val segments = if (job.toolId == ToolId.CutSplit || job.toolId == ToolId.GifCrop) {
        EditorUtils.toFrameSegments(timing.frameDurationsMs, job.trimStartMs, job.trimDurationMs).ifEmpty { return Result.failure(IllegalArgumentException("trim range contains no GIF frames")) }
    } else null
    // Priority order: a plan that matches this job, then the first-to-last source index span of
    // the trim segments, then for DeleteFrames the span of the kept indices. The kept indices must
    // be non-empty and in range, and distinct() == sorted() requires them strictly ascending. For
    // example, [2,5,7] gives 2..7 and [5,2] fails.
    val frameRange = job.executionPlan?.takeIf { it.isSameJob(job) }?.frameRange
        ?: segments?.let { it.first().sourceIndex..it.last().sourceIndex }
        ?: if (job.toolId == ToolId.DeleteFrames) job.remainingFrames.map { it.sourceIndex }.let { indices -> if (indices.isEmpty() || indices.any { it !in timing.frameDurationsMs.indices } || indices.distinct() != indices.sorted()) return Result.failure(IllegalArgumentException("Invalid selected source frames")) else indices.first()..indices.last() } else null
    val trim: suspend (List<String>) -> Result<Unit> = trim@{ extracted ->
        val frames = when (job.toolId) {
            ToolId.ReversePlayback -> runCatching { EditorUtils.reverseFrames(extracted, timing) }
            ToolId.SpeedAdjust -> runCatching { EditorUtils.speedFrames(extracted, timing, job.speedPercent) }
            // Extraction must give one file per segment, and each file takes its segment's source
            // index and duration.
            ToolId.CutSplit, ToolId.GifCrop -> runCatching { val selected = requireNotNull(segments); require(extracted.size == selected.size) { "extracted GIF trim frame count does not match timing" }; selected.mapIndexed { index, segment -> GifExtractedFrame(extracted[index], segment.sourceIndex, segment.durationMs) } }
            // The whole range was extracted, so source frame i sits at i - range.first. With range
            // 2..7 there are six files, and frame 5 is extracted[3] with its duration from timing.
            ToolId.DeleteFrames -> runCatching { val range = requireNotNull(frameRange); require(extracted.size == range.last - range.first + 1) { "extracted selection is incomplete" }; job.remainingFrames.map { require(it.sourceIndex in range); GifExtractedFrame(extracted[it.sourceIndex - range.first], it.sourceIndex, timing.frameDurationsMs[it.sourceIndex]) } }
            else -> error("validated timeline operation")
        }.getOrElse { return@trim Result.failure(it) }
        // The job is saved with remainingFrames replaced by the rebuilt list.
        repository(job.copy(remainingFrames = frames), validator)
    }
    return processSelectedFrames(engine, sourcePath, frameSink, frameRange, trim)
}
