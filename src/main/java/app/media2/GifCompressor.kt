/*
 * Validates a GIF compression request, hands back the source unchanged when it already meets both
 * the byte and long-side limits, and otherwise asks the encoder backend for a resized output. The
 * backend inspects the source, encodes a new file, then inspects that file again. The result must
 * sit under the output directory, differ from the input, fit the target canvas, keep the source's
 * animation kind and meet the byte limit. Every rejected case throws GifCompressionException,
 * which the outer handler turns into Result.failure, while cancellation is rethrown unchanged.
 */
package app.media2

import app.core.Logger
import app.image.FailureCode
import app.image.FrameSizes
import app.image.GifCompressionEncodeRequest
import app.image.GifCompressionEncoder
import app.image.GifCompressionException
import app.image.GifCompressionRequest
import app.image.GifCompressionResult
import app.image.Size2
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.math.max

internal class GifCompressor(private val backend: GifCompressionEncoder) {
    suspend fun compress(
        request: GifCompressionRequest,
        onProgress: (Float) -> Unit,
    ): Result<GifCompressionResult> {
        return try {
            // Both paths must be absolute, the byte limit positive, and a long-side limit, when
            // given, at least 2; a null maxLongSide passes because the let yields null, which is
            // not false.
            if (!(request.inputPath.startsWith('/') &&
                    request.outputDirectory.startsWith('/') &&
                    request.maxBytes > 0L &&
                    request.maxLongSide?.let { it >= 2 } != false)
            ) {
                fail(FailureCode.InvalidInput, "Invalid GIF compression request")
            }
            currentCoroutineContext().ensureActive()
            Logger.info(TAG, "start maxBytes=${request.maxBytes} maxLongSide=${request.maxLongSide}")
            val source = backend.inspect(request.inputPath)
            if (!source.isGifCompressible) fail(FailureCode.InvalidInput, "Invalid source GIF")
            // Both checks must hold to skip encoding: a 3 MB source with maxBytes 2 MB is encoded
            // even when its dimensions already fit.
            val sourceWithinSize = source.sizeBytes <= request.maxBytes
            val sourceWithinDimensions = request.maxLongSide == null ||
                max(source.widthPx, source.heightPx) <= request.maxLongSide
            if (sourceWithinSize && sourceWithinDimensions) {
                currentCoroutineContext().ensureActive()
                onProgress(1f)
                Logger.info(TAG, "result=original")
                return Result.success(GifCompressionResult(request.inputPath, source, true))
            }

            // This canvas is also the bound that the output's width and height are checked against
            // below.
            val targetSize = FrameSizes.fitSize(source.widthPx, source.heightPx, request.maxLongSide)
            val encoded = backend.encode(
                GifCompressionEncodeRequest(
                    request.inputPath,
                    request.outputDirectory,
                    request.maxBytes,
                    Size2(targetSize.width, targetSize.height),
                ),
                onProgress,
            )
            currentCoroutineContext().ensureActive()
            // The trailing slash is trimmed and re-added, so /tmp/w and /tmp/w/ both require a
            // /tmp/w/ prefix, which rejects a sibling such as /tmp/work/x.gif.
            if (!encoded.startsWith("${request.outputDirectory.trimEnd('/')}/") ||
                encoded == request.inputPath
            ) {
                fail(
                    FailureCode.InvalidOutput,
                    "GIF output escaped its workspace",
                )
            }
            val output = backend.inspect(encoded)
            currentCoroutineContext().ensureActive()
            // A multi-frame source must stay animated with a positive duration, a single-frame
            // source must stay single-frame, and a frame count of zero or less imposes nothing.
            val outputAnimationIsValid = when {
                source.frameCount > 1 -> output.frameCount > 1 && output.durationMs > 0L
                source.frameCount == 1 -> output.frameCount == 1
                else -> true
            }
            if (
                !output.isGifCompressible ||
                output.widthPx > targetSize.width ||
                output.heightPx > targetSize.height ||
                !outputAnimationIsValid
            ) {
                fail(
                    FailureCode.InvalidOutput,
                    "GIF output violates animation or canvas constraints",
                )
            }
            // Reported as TargetUnreachable rather than InvalidOutput, because the output has
            // already passed the structural checks.
            if (output.sizeBytes > request.maxBytes) {
                fail(FailureCode.TargetUnreachable, "GIF exceeds the requested byte limit")
            }
            Logger.info(TAG, "result=compressed bytes=${output.sizeBytes}")
            Result.success(GifCompressionResult(encoded, output, false))
        } catch (error: CancellationException) {
            Logger.info(TAG, "result=cancelled")
            throw error
        } catch (error: Exception) {
            Logger.warn(TAG, "result=failed type=${error::class.simpleName}")
            Result.failure(error)
        }
    }

    private companion object {
        private const val TAG = "GifFileCompression"

        /**
         * Returning Nothing lets each call end its branch; the thrown exception is caught by
         * compress and turned into Result.failure.
         */
        fun fail(code: FailureCode, message: String): Nothing {
            throw GifCompressionException(code, message)
        }
    }
}
