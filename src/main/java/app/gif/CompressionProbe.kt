/*
 * Validates a candidate compression output as a complete GIF through the media analyzer and
 * condenses the resulting ImageInfo into a GifCompressionInfo summary. probeCompression reads any
 * CompressionTiming from the coroutine context, so callers that install one get the inspection
 * timed as a stage, while toSummary is applied separately to the returned info.
 */
package app.gif

import app.image.GifCompressionInfo
import app.media.ImageInfo
import app.media.InspectionPolicy
import app.media2.CompressionTiming
import app.media2.SessionPhase
import com.drarinex.fire.media.MediaAnalyzer
import kotlin.coroutines.coroutineContext

/** GIF-specific inspection used by compression. */
internal object CompressionProbe {
    /**
     * The codec name falls back to the format when the analyzer reports none; all other fields are
     * copied as they are.
     */
    fun toSummary(info: ImageInfo): GifCompressionInfo = GifCompressionInfo(
        /* codecName = */ info.codecName ?: info.format,
        /* sizeBytes = */ info.sizeBytes,
        /* widthPx = */ info.widthPx,
        /* heightPx = */ info.heightPx,
        /* frameCount = */ info.frameCount,
        /* durationMs = */ info.durationMs,
        /* averageFps = */ info.averageFps,
    )

    /**
     * Inspects [current] and fails unless it is a complete GIF. Runs as the
     * [SessionPhase.Inspect] stage of [CompressionTiming] when one is installed.
     */
    suspend fun probeCompression(current: String, quality: Int): Result<ImageInfo> {
        // Any exception thrown inside mapCatching, including the completeness check below, becomes
        // a failed Result instead of propagating; quality only shapes the third argument, so
        // quality 80 gives compression-80.
        suspend fun inspectStage(): Result<ImageInfo> = MediaAnalyzer
            .inspect(current, InspectionPolicy.ContainerIntegrity, "compression-$quality")
            .mapCatching { inspected ->
                if (
                    inspected.format?.mimeType != "image/gif" ||
                    inspected.info.sizeBytes <= 0L ||
                    inspected.info.frameCount <= 0 ||
                    inspected.info.canvasWidthPx <= 0 ||
                    inspected.info.canvasHeightPx <= 0
                ) {
                    throw IllegalArgumentException("Compression probe is not a complete GIF")
                }
                inspected.info
            }
        val timing = coroutineContext[CompressionTiming]
        return if (timing != null) timing.runTimedStage(SessionPhase.Inspect) { inspectStage() }
        else inspectStage()
    }
}
