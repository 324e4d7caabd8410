package app.gif

import app.gif.ErrorCode as GifFailureCode
import app.media.ImageInfo
import app.media.MediaType
import app.media.split.MediaSplitPlan
import kotlin.math.ceil

/**
 * Every require failure here throws IllegalArgumentException.
 */
fun MediaSplitPlan.checkBudget(source: ImageInfo) {
    val limits = GifSourceSafetyPolicy()
    val canvasPixels = canvasWidth.toLong() * canvasHeight
    val sourcePixels = sourceWidth.toLong() * sourceHeight
    // At least two tiles, so maxOf and the division below always have a non-empty, non-zero input.
    require(tiles.size in 2..36 && canvasWidth in 1..8192 && canvasHeight in 1..8192)
    require(canvasPixels <= limits.maxCanvasPixels && sourcePixels <= limits.maxCanvasPixels)
    require(tiles.all { it.width in 1..8192 && it.height in 1..8192 })
    val largestTilePixels = tiles.maxOf { it.width.toLong() * it.height }
    // Uses 12 bytes per pixel across the source, the canvas and the largest tile.
    require((sourcePixels + canvasPixels + largestTilePixels) * 12L <= limits.maxWorkingBytes)
    require(durationMs in 0L..600_000L && frameDurationsMs.size <= 12000)
    val frameCount = when (sourceKind) {
        MediaType.AnimatedImage -> frameDurationsMs.size.toLong()
        MediaType.Video -> if (source.frameCount > 0) {
            source.frameCount.toLong()
        } else {
            // For example, 30 fps over 10000 ms gives ceil(300.0) = 300 frames.
            val estimatedFrames = source.frameRate?.let { ceil(it * source.durationMs / 1000.0) }
            if (estimatedFrames != null && estimatedFrames.isFinite() && estimatedFrames > 0.0) {
                estimatedFrames.toLong()
            } else {
                throw GifProcessingException(
                    code = GifFailureCode.InputDecode,
                    message = "Video frame count is unavailable",
                    diagnostics = mapOf(
                        "failure_stage" to "source_timing",
                        "failure_detail" to "invalid_playback_frame_count"
                    )
                )
            }
        }
        else -> 1L
    }
    val totalTilePixels = tiles.sumOf { it.width.toLong() * it.height }
    // One extra still frame per tile is reserved when a cover is extracted.
    val coverFrames = if (coverTimeMs != null) 1L else 0L
    // The budget is 1e11 tile-pixel-frames over the whole source frame count. For example, four
    // 1000x1000 tiles give 25000 frames, or 24999 with a cover.
    val frameThreshold = 100_000_000_000L / totalTilePixels - coverFrames
    if (frameCount > frameThreshold) {
        throw GifProcessingException(
            code = GifFailureCode.ResourceLimit,
            message = "Media split exceeds the encoding work budget",
            diagnostics = mapOf(
                "failure_stage" to "split_budget",
                "resource_limit_kind" to "FrameCount",
                "resource_observed" to frameCount.toString(),
                "resource_threshold" to frameThreshold.toString()
            )
        )
    }
}
