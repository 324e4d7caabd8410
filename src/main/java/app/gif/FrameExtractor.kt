package app.gif

import app.core.FileManager
import app.ffmpeg.AnimationCodecRegistry
import app.media.InspectionPolicy
import com.drarinex.fire.media.MediaAnalyzer
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Builds the FFmpeg argument list that extracts the frames of [sourcePath] into [outputPattern].
 *
 * [frameRange] trims the stream to those frame indices, [maxSize] caps both edges (aspect ratio is
 * preserved via `force_original_aspect_ratio=decrease`), and [fps] adds a frame-rate filter.
 */
internal fun buildFfmpegArgs(
    sourcePath: String,
    outputPattern: String,
    frameRange: IntRange?,
    maxSize: Int?,
    fps: Int?,
    inputSource: String?,
): List<String> {
    val args = mutableListOf<String>()
    require(sourcePath.isNotBlank() && outputPattern.isNotBlank())
    args += "-y"
    args += AnimationCodecRegistry.default.buildInputArgs(sourcePath, inputSource)
    val vf = mutableListOf<String>()
    if (frameRange != null) {
        // Requiring last below Int.MAX_VALUE keeps last + 1 and the frame count below from
        // overflowing.
        require(!frameRange.isEmpty() && frameRange.first >= 0 && frameRange.last < Int.MAX_VALUE)
        // FFmpeg's end_frame is exclusive, so last + 1 keeps the final frame. For 10..19 this
        // gives start_frame=10:end_frame=20. setpts restarts timestamps at zero after the cut.
        vf += "trim=start_frame=${frameRange.first}:end_frame=${frameRange.last + 1},setpts=PTS-STARTPTS"
        // -frames:v is a cheap safety cap; trim already drops the rest.
        args += "-frames:v"
        // This is an inclusive count, so 10..19 gives 10.
        args += (frameRange.last - frameRange.first + 1).toString()
    }
    if (maxSize != null) {
        require(maxSize > 0)
        // Commas inside the expressions are escaped because the filters are joined with unescaped
        // commas. min(iw, maxSize) never enlarges a frame already within the limit.
        vf += "scale=min(iw\\,$maxSize):min(ih\\,$maxSize):force_original_aspect_ratio=decrease:flags=lanczos"
    }
    if (fps != null) vf += FfmpegFilters.fpsFilterForInt(fps)
    if (vf.isNotEmpty()) {
        args += "-vf"
        args += vf.joinToString(",")
    }
    // -vsync 0 writes one image per decoded frame, without duplicating or dropping frames.
    args += listOf("-vsync", "0", "-threads", "1", outputPattern)
    return args
}

// Per-frame byte limit: 4 bytes per pixel, 8 bytes per unit of width and a fixed 64 KiB allowance,
// all with saturating arithmetic.
internal fun computePerFrameSizeLimit(pixels: Long, width: Int): Long =
    ResourceLimits.saturatingProduct(pixels, 4L)
        .saturatingAdd(ResourceLimits.saturatingProduct(width.toLong(), 8L))
        .saturatingAdd(64L * 1024L)

/**
 * Error for an extraction run that finished without writing any frame image.
 */
fun noFramesExtractedError(cause: Throwable? = null): MediaOperationException =
    MediaOperationException(
        MediaFailureKind.OutputWrite,
        "Frame extraction produced no images",
        cause,
        mapOf(
            "failure_stage" to "frame_extract",
            "failure_detail" to "no_frames_extracted",
            "actual_frames" to "0",
            "command_result_code" to "0",
        ),
    )

/**
 * Extracts the frames of [sourcePath] into [outputDir] through [extract] and validates the result.
 *
 * Unless [sampled] is set, the number of frames must match [frameRange] or the source's frame count.
 * Every frame must be a non-empty PNG with the source's dimensions, or with no edge above [maxSize]
 * when a limit is given.
 *
 * Return value: extracted frame path list.
 */
suspend fun extractFrames(
    sourcePath: String,
    outputDir: String,
    dispatchers: CoroutineDispatchers,
    isCancelled: () -> Boolean,
    frameRange: IntRange? = null,
    sampled: Boolean = false,
    maxSize: Int? = null,
    extract: suspend () -> Result<List<String>>,
): Result<List<String>> {
    val info = MediaAnalyzer.analyze(sourcePath, InspectionPolicy.Tolerant)
        .getOrElse { return Result.failure(it) }
        .info
    val estimatedPixels = ResourceLimits.estimateCanvasPixels(info)
    // [maxSize] bounds both edges, so a scaled frame holds at most maxSize x maxSize pixels.
    val effectivePixels = if (maxSize != null) {
        // Multiplying as Long avoids Int overflow for large limits. For example, 50000 x 50000 is
        // 2.5e9.
        minOf(estimatedPixels, maxSize.toLong() * maxSize.toLong())
    } else {
        estimatedPixels
    }
    // Example without maxSize: 100x100 gives 10000 pixels, then 40000 + 800 + 65536 = 106336
    // bytes.
    val perFrameSizeLimit = computePerFrameSizeLimit(effectivePixels, info.width)
    return runFrameExtraction(outputDir, perFrameSizeLimit, dispatchers, isCancelled, { }) {
        extract().mapCatching { frames ->
            val expectedFrames: Int? = if (sampled) {
                null
            } else {
                // An explicit range takes precedence over the source's frame count.
                frameRange?.let { it.last - it.first + 1 } ?: info.frameCount
            }
            // An empty result fails even when sampled, because there is then no expected count to
            // check.
            if (frames.isEmpty() || expectedFrames != null && frames.size != expectedFrames) {
                throw MediaOperationException(
                    MediaFailureKind.OutputWrite,
                    "Frame extraction is incomplete",
                    details = mapOf(
                        "failure_stage" to "frame_extract_validate",
                        "expected_frames" to (expectedFrames?.toString() ?: "sampled"),
                        "actual_frames" to frames.size.toString(),
                    ),
                )
            }
            withContext(dispatchers.io) {
                for (framePath in frames) {
                    // Checking cancellation on each frame stops a long validation loop promptly.
                    currentCoroutineContext().ensureActive()
                    val frameInfo = MediaAnalyzer.analyze(framePath, InspectionPolicy.StrictOutput)
                        .getOrElse { cause ->
                            throw MediaOperationException(
                                MediaFailureKind.OutputWrite,
                                "Extracted frame is incomplete",
                                cause,
                                mapOf(
                                    "failure_stage" to "frame_extract_validate",
                                    "failure_detail" to "invalid_frame",
                                ),
                            )
                        }
                        .info
                    val fileStat = FileManager.stat(framePath)
                    if (fileStat == null || fileStat.size <= 0L || frameInfo.format != "png" ||
                        frameInfo.height <= 0 || frameInfo.width <= 0 ||
                        maxSize == null && (frameInfo.height != info.height || frameInfo.width != info.width) ||
                        maxSize != null && maxOf(frameInfo.height, frameInfo.width) > maxSize
                    ) {
                        throw MediaOperationException(
                            MediaFailureKind.OutputWrite,
                            "Extracted frame is unreadable or has incorrect dimensions",
                            details = mapOf(
                                "failure_stage" to "frame_extract_validate",
                                "failure_detail" to "invalid_frame",
                            ),
                        )
                    }
                }
            }
            frames
        }
    }
}
