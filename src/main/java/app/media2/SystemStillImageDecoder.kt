/*
 * Implements a media transformer that only prepares still images, forwarding previews and video
 * compression to an unsupported engine. inspectMedia validates the request, takes the shared
 * decoder lock, moves to the IO dispatcher and has the DecoderSelector decode. It then checks the
 * working image it gets back against the request's limits before returning it. Cancellation comes
 * from coroutine cancellation or from a counter that cancel() bumps.
 */
package app.media2

import app.core.FileManager
import app.core.Logger
import app.image.DecodeErrorCode
import app.image.DecoderSelector
import app.image.FfmpegOperation
import app.image.MediaEngineType
import app.image.MediaTransformCapabilities
import app.image.MediaTransformer
import app.image.StaticPreviewRequest
import app.image.StillImagePreparationException
import app.image.StillImagePreparationRequest
import app.image.StillImagePreparationResult
import app.image.StillImageSupport
import app.image.UnsupportedStillImageEngine
import app.image.VideoCompressionRequest
import dispatch.CoroutineDispatchers
import dispatch.withIo
import kotlin.math.max
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal class SystemStillImageDecoder(
  private val dispatchers: CoroutineDispatchers,
  private val decoders: DecoderSelector,
) : MediaTransformer {
  private val unsupported = UnsupportedStillImageEngine(
      MediaEngineType.Hardware,
      "System complete still-image decoder",
  )
  /**
   * Each call records the count when it starts, so one cancel() aborts every preparation in flight
   * at that moment; calls started afterwards begin from the new count and are unaffected.
   */
  private val cancelCounter = MutableStateFlow(0L)

  override val capabilities = MediaTransformCapabilities(
      MediaEngineType.Hardware,
      setOf(FfmpegOperation.PrepareStillImage),
      "",
  )

  override fun cancel() {
    cancelCounter.update { it + 1L }
  }

  private fun ensureNotCancelled(startCount: Long) {
    if (cancelCounter.value != startCount) {
      throw kotlinx.coroutines.CancellationException("Still image preparation cancelled")
    }
  }

  override suspend fun renderStaticPreview(
      request: StaticPreviewRequest,
      onProgress: (Float) -> Unit,
  ) = unsupported.renderStaticPreview(request, onProgress)

  override suspend fun inspectMedia(
      request: StillImagePreparationRequest,
  ): Result<StillImagePreparationResult> {
    StillImageSupport.validateRequest(request)?.let { return Result.failure(it) }
    // The count is captured before waiting on the lock, so a cancel() issued while this call is
    // queued behind another decode still aborts it.
    val startCount = cancelCounter.value
    return decoderLock.withLock {
      withIo(dispatchers) {
        ensureNotCancelled(startCount)
        // Refuses to overwrite an existing file; this early return happens before the try, so the
        // finally block does not delete the existing file.
        if (FileManager.fileInfo(request.outputPath) != null) {
          return@withIo Result.failure(
              StillImagePreparationException(
                  app.image.DecodeErrorCode.InvalidRequest,
                  "output_exists",
                  null,
              ),
          )
        }
        // The output file is deleted unless the working image was accepted.
        var completed = false
        try {
          currentCoroutineContext().ensureActive()
          Logger.info(
              "StillImagePreparation",
              "start policy=4 maxPixels=${request.maxPixels} " +
                  "maxWorkingBytes=${request.maxWorkingBytes} maxOutputBytes=${request.maxOutputBytes} " +
                  "maxLongSide=${request.maxLongSidePx ?: "original"}",
          )
          val result = decoders.transform(request)
          currentCoroutineContext().ensureActive()
          ensureNotCancelled(startCount)
          // A missing output file yields 0, which then fails the completeness check below.
          val outputBytes = FileManager.fileInfo(request.outputPath)?.size ?: 0L
          val maxLongSide = request.maxLongSidePx
          // Accepts only output written to the requested path with policy version 4, positive
          // dimensions, an area within maxPixels, a non-empty file and a long side within
          // maxLongSidePx when one is set; for example, 4000x3000 with a limit of 2048 is
          // rejected.
          val complete = result.outputPath == request.outputPath &&
              result.policyVersion == 4 &&
              result.widthPx > 0 &&
              result.heightPx > 0 &&
              result.widthPx.toLong() * result.heightPx.toLong() <= request.maxPixels &&
              outputBytes > 0L &&
              (maxLongSide == null || max(result.widthPx, result.heightPx) <= maxLongSide.toInt())
          if (!complete) {
            throw StillImagePreparationException(
                app.image.DecodeErrorCode.IncompleteImage,
                "invalid_working_image",
                null,
            )
          }
          // Size is checked after completeness, so an image that is both incomplete and oversized
          // reports IncompleteImage.
          if (outputBytes > request.maxOutputBytes) {
            throw StillImagePreparationException(
                app.image.DecodeErrorCode.ResourceLimit,
                "encoded_size",
                null,
            )
          }
          completed = true
          Logger.info(
              "StillImagePreparation",
              "complete backend=${result.backend} width=${result.widthPx} height=${result.heightPx} " +
                  "policy=${result.policyVersion} colour=sdr_srgb alpha=preserved",
          )
          Result.success(result)
        } catch (error: CancellationException) {
          throw error
        } catch (error: Exception) {
          // If cancel() was called meanwhile, this throws a CancellationException instead of
          // returning a failure result.
          ensureNotCancelled(startCount)
          // Preparation errors keep their own code and detail; any other exception is wrapped as a
          // Decode failure with detail platform_decode.
          val typed = error as? StillImagePreparationException
              ?: StillImagePreparationException(
                  DecodeErrorCode.Decode,
                  "platform_decode",
                  error,
              )
          Logger.warn("StillImagePreparation", "failed code=${typed.code} detail=${typed.detail}")
          Result.failure(typed)
        } catch (error: OutOfMemoryError) {
          Logger.warn("StillImagePreparation", "failed code=ResourceLimit detail=actual_oom")
          Result.failure(
              StillImagePreparationException(
                  DecodeErrorCode.ResourceLimit,
                  "actual_oom",
                  error,
              ),
          )
        } finally {
          if (!completed) FileManager.deleteFile(request.outputPath)
        }
      }
    }
  }

  override suspend fun transformMedia(
      request: VideoCompressionRequest,
      onProgress: (Float) -> Unit,
  ) = unsupported.transformMedia(request, onProgress)
}
