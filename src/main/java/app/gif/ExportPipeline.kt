/*
 * Encodes a still image request into a GIF through StillGifEncoder. A new GifSourceSafetyPolicy
 * caps the canvas pixels and working bytes, and the output file is capped at 64 × 1024 × 1024 =
 * 67,108,864 bytes. The caller supplies the command runner, the progress sink and the file
 * deleter, which are passed through unchanged.
 */
package app.gif

import app.image.StillImageEncodingInfo
import app.image.StillImageEncodingRequest
import app.media.InspectionPolicy
import app.media2.StillGifEncoder
import com.drarinex.fire.media.MediaAnalyzer
import dispatch.CoroutineDispatchers

internal suspend fun StillImageEncodingRequest.runExport(
  dispatchers: CoroutineDispatchers,
  onProgress: (Float) -> Unit,
  execute: suspend (List<String>, String, String, (Float) -> Unit) -> Result<Unit>,
  deleteFile: (String) -> Unit,
) = GifSourceSafetyPolicy().let { safety ->
  StillGifEncoder(
    dispatchers = dispatchers,
    maxPixels = safety.maxCanvasPixels,
    maxBytes = safety.maxWorkingBytes,
    maxFileBytes = 64L * 1024L * 1024L,
    inspect = { input ->
      MediaAnalyzer.inspect(input, InspectionPolicy.StrictOutput).map { inspection ->
        val image = inspection.imageInfo
        // Each successful strict inspection becomes encoder input: format, pixel size, frame count
        // and transparency. A failed inspection stays a failed Result.
        StillImageEncodingInfo(
          inspection.format,
          image.widthPx,
          image.heightPx,
          image.frameCount,
          image.hasTransparency,
        )
      }
    },
    execute = execute,
    deleteFile = deleteFile,
  ).encode(this, onProgress)
}
