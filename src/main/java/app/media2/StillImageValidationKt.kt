/*
 * Decodes an encoded still image again into a scratch workspace and checks that its decoded size
 * matches the planned dimensions, throwing otherwise; the workspace is closed even when decoding
 * fails.
 */
package app.media2

import app.core.TemporaryStorage
import app.image.MediaAttachment
import app.image.EncodingBackend as StillImageBackend
import app.image.StillImageOutputPlan
import app.image.StillImagePreparationRequest
import dispatch.CoroutineDispatchers

suspend fun validateOutput(inputPath: String, plan: StillImageOutputPlan, dispatchers: CoroutineDispatchers) {
  // Plans that use the HEIF writer backend or the GIF format skip the check entirely.
  if (plan.backend == StillImageBackend.AndroidHeifWriter || plan.formatName == "image/gif") return
  val workspace = TemporaryStorage.createWorkspace("still-output-validation")
  try {
    val pixels = plan.request.widthPx.toLong() * plan.request.heightPx
    // The working budget allows 24 bytes per pixel, so 1000x1000 gives 24,000,000 bytes; the
    // output cap is 8 bytes per pixel plus 64 KiB.
    val bytes = 24L * pixels
    val transformer = createDefault(dispatchers)
    val result = transformer.inspectMedia(
        StillImagePreparationRequest(
            inputPath,
            "${workspace.path}/validated.png",
            pixels,
            bytes,
            8L * pixels + 64L * 1024L,
            plan.request.format,
            null,
        ),
    ).getOrThrow()
    if (result.widthPx != plan.request.widthPx || result.heightPx != plan.request.heightPx) {
      throw app.image.StillImageEncodingException(
          MediaAttachment.OutputInvalid,
          "validate",
          "decoded_geometry",
      )
    }
  } finally {
    workspace.close()
  }
}
