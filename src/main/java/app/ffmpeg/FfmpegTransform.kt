/*
 * Adapts an FFmpeg task runner to the MediaTransformer interface by running both static previews
 * and video compression inside jobQueue.acquire, so cancel() reaches whatever that registry holds.
 * Preview requests are checked before any FFmpeg work starts. Compression results are paired with
 * media info probed from the written file.
 */
package app.ffmpeg

import app.image.MediaEngineType
import app.image.MediaTransformCapabilities
import app.image.MediaTransformOutput
import app.image.MediaTransformer
import app.image.StaticPreviewOutput
import app.image.StaticPreviewRequest
import app.image.VideoCompressionRequest

/**
 * FFmpeg-backed [MediaTransformer] implementation.
 *
 * Operations delegate to [FfmpegTaskRunner] and run through [OperationRegistry].
 */
class FfmpegTransform(private val ffmpeg: FfmpegTaskRunner) : MediaTransformer {

    /**
     * Shared by both operations and by cancel(), and each operation's body is passed to its
     * acquire.
     */
    private val jobQueue = OperationRegistry()

    /** Cancels the operations of [jobQueue]. */
    override fun cancel() = jobQueue.cancelAll()

    /**
     * Built once at construction, so capabilities returns the same instance on every read.
     */
    private val engineInfo = MediaTransformCapabilities(
        MediaEngineType.Software,
        FfmpegOperations.supportedOperations(),
        "Software media transform backed by FFmpegEngine",
    )

    override val capabilities: MediaTransformCapabilities
        get() = engineInfo

    override suspend fun renderStaticPreview(
        request: StaticPreviewRequest,
        progress: (Float) -> Unit,
    ): Result<StaticPreviewOutput> = jobQueue.acquire {
        // Checks run in order and only the first failing one is reported; a request with both
        // paths blank gets the input-path message. A null maxLongSide passes, because null?.let
        // yields null, which is not == true.
        val validationError = when {
            request.inputPath.isBlank() -> "Static preview input path is blank"
            request.outputPath.isBlank() -> "Static preview output path is blank"
            request.maxLongSide?.let { it <= 0 } == true -> "Static preview maxLongSide must be positive"
            request.timestampMs < 0 -> "Static preview timestamp must not be negative"
            // Case is ignored, so with a format extension of gif the path a.GIF passes and a.png
            // fails.
            !request.outputPath.endsWith(".${request.format.extension}", ignoreCase = true) ->
                "Static preview output extension must be .${request.format.extension}"
            else -> null
        }
        // An invalid request fails with IllegalArgumentException and FFmpeg is never called.
        if (validationError != null) return@acquire Result.failure(IllegalArgumentException(validationError))

        ffmpeg.renderStaticPreview(request, progress).map { path ->
            StaticPreviewOutput(path, request.format)
        }
    }

    override suspend fun transformMedia(
        request: VideoCompressionRequest,
        progress: (Float) -> Unit,
    ): Result<MediaTransformOutput> = jobQueue.acquire {
        // Media info is probed only after compression succeeds, and a null probe leaves the info
        // null instead of failing the result.
        ffmpeg.compressVideo(
            request.inputPath,
            request.outputPath,
            request.maxLongSide,
            request.targetSizeBytes,
            progress = progress,
        ).map { path ->
            MediaTransformOutput(
                path,
                ffmpeg.probeMediaInfo(path)?.let(FfmpegExceptions::toMediaInfoModel),
            )
        }
    }
}
