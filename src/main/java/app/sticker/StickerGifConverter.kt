/*
 * Decides whether an inspected image is an animated one with frame timing, checks a normalized
 * result against its source, and delivers animations as GIF stickers. Delivery first resolves
 * three optional platform actions and the timing, and returns a failed Result for the first one
 * that is missing. It then normalizes the source into a sibling GIF file and persists that file
 * under the sticker name. Finally it removes the intermediate file, whether delivery succeeded,
 * failed or was cancelled.
 */
package app.sticker

import app.gif.MediaInspector
import app.gif.editor.GifSourceFile
import app.gif.editor.TaltaVioPlatformActions
import app.image.GifSourceNormalizationRequest
import app.image.LoopKind
import app.media.ImageInfo
import app.media.InspectionResult
import app.media.LoopMode
import app.media.MediaType
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/** Converts accepted animated images to GIF and hands them to the online sticker output. */
class StickerGifConverter(
    private val onlineActions: OnlineStickerPlatformActions,
    private val mediaActions: TaltaVioPlatformActions,
) : OnlineStickerHandler {
    override val name = "convert_animation"
    override fun accepts(inspection: InspectionResult) =
        inspection.imageInfo.mediaType == MediaType.AnimatedImage && inspection.imageInfo.animationTiming != null
    /**
     * Any exception thrown during validation becomes a failed Result instead of propagating.
     */
    override fun process(source: ImageInfo, output: ImageInfo): Result<Unit> =
        runCatching { MediaInspector.validateNormalization(source, output) }

    override suspend fun deliver(file: GifSourceFile, info: ImageInfo, name: String): Result<Unit> {
        val normalize = mediaActions.normalizeGifSource
            ?: return Result.failure(IllegalStateException("animation to GIF is unavailable"))
        val outputFile = onlineActions.persistGif
            ?: return Result.failure(IllegalStateException("online sticker output is unavailable"))
        val deleteLocal = onlineActions.deleteLocalFile
            ?: return Result.failure(IllegalStateException("online sticker cleanup is unavailable"))
        val timing = info.animationTiming
            ?: return Result.failure(IllegalArgumentException("animation timing is unavailable"))
        // A source of "/cache/a.webp" gives "/cache/a.webp.normalized.gif".
        val normalizedPath = "${file.localPathOrUri}.normalized.gif"
        return try {
            // A null preserveTransparency counts as true, and a zero duration becomes a 1 ms
            // target. An empty frame list makes last() throw, which ends as a failed Result.
            val request = GifSourceNormalizationRequest(
                file.localPathOrUri,
                normalizedPath,
                info.durationMs,
                timing.frameDurationsMs,
                timing.frameDurationsMs.last().toLong(),
                when (timing.repeatMode) {
                    LoopMode.Once -> LoopKind.Once
                    LoopMode.Finite -> LoopKind.Finite
                    LoopMode.Infinite -> LoopKind.Infinite
                },
                timing.additionalIterationCount,
                info.preserveTransparency != false,
                maxFrameCount = info.maxFrameCount,
                targetDurationMs = info.durationMs.coerceAtLeast(1L),
                sourceFormat = info.sourceFormat,
            )
            // getOrThrow turns a normalization failure into an exception, so nothing is persisted
            // and the catch reports the failure.
            normalize(request) {}.getOrThrow()
            outputFile(normalizedPath, "$name.gif")
        } catch (e: CancellationException) {
            // Rethrown so cancellation keeps propagating instead of being reported as an ordinary
            // failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        } finally {
            // Cleanup must run even when the caller has been cancelled.
            withContext(NonCancellable) { deleteLocal(normalizedPath) }
        }
    }
}
