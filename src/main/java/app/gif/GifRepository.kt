package app.gif

import app.image.GifSourceNormalizationRequest
import app.media.ImageInfo

/**
 * Throws the normalization failure instead of returning it; cancelling goes through
 * downloadService.cancel.
 */
internal suspend fun GifRepository.fetch(
    request: GifSourceNormalizationRequest,
    info: ImageInfo,
    onFrame: MediaEncodeCallback
) = Velocity.normalize(
    request.outputPath(),
    Velocity.packSize(info.width(), info.height()),
    dispatchers,
    downloadService::cancel,
    { _: String -> },
    progressListener,
    limits.maxDuration(),
) {
    GifUtils.runSafely {
        downloadService.encodeMedia(request, onFrame)
    }
}.getOrThrow()
