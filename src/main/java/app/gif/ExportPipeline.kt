package app.gif

import app.image.StillImageEncodingInfo
import app.image.StillImageEncodingRequest
import app.media.InspectionPolicy
import app.media2.StillGifEncoder
import com.drarinex.fire.media.MediaAnalyzer
import dispatch.CoroutineDispatchers

/**
 * A fresh GifSourceSafetyPolicy supplies the source limits. Extra output is capped at 64 × 1024 ×
 * 1024 = 67,108,864 bytes.
 */
suspend fun StillImageEncodingRequest.runExport(
  dispatchers: CoroutineDispatchers,
  onProgress: (Double) -> Unit,
  execute: app.gif.FfmpegRunner,
  progress: (ProgressInfo) -> Unit,
) = GifSourceSafetyPolicy().let { safety ->
  StillGifEncoder(
    dispatchers = dispatchers,
    maxSourcePixels = safety.maxCanvasPixels,
    maxWorkingBytes = safety.maxWorkingBytes,
    maxExtraOutputBytes = 64L * 1024L * 1024L,
    inspectSource = { input ->
      MediaAnalyzer.inspect(input, InspectionPolicy.StrictOutput).map { inspection ->
        val image = inspection.imageInfo
        // Only the image fields the encoder reads are copied from the strict-output inspection.
        StillImageEncodingInfo(
          format = inspection.format,
          frameCount = image.frameCount,
          hasTransparency = image.hasTransparency,
          heightPx = image.heightPx,
          widthPx = image.widthPx,
        )
      }
    },
    executeFfmpeg = execute,
    executeFfprobe = progress,
  ).encode(this, onProgress)
}
