/*
 * Scales a GIF output's working image in two stages on the IO dispatcher. First, ffmpeg writes a
 * temporary RGBA PNG at the target size. Then runExport encodes that PNG with the original output
 * request. Pixel and disk checks run before any ffmpeg call. Combined progress gives 20% to
 * scaling and 80% to export. Any Exception other than cancellation becomes a failed Result, and
 * the temporary workspace is deleted on every exit.
 */
package app.gif

import app.core.FileManager
import app.core.TempWorkspace
import app.core.TemporaryStorage
import app.core.availableSpace
import app.image.EncodingBackend
import app.image.StillImageEncodingRequest
import app.media.ImageFormats
import dispatch.CoroutineDispatchers
import dispatch.withIo
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Scales [request]'s working image to the requested size, then exports the scaled copy. */
suspend fun resizeImage(
    request: StillImageEncodingRequest,
    dispatchers: CoroutineDispatchers,
    onResizeProgress: (Float) -> Unit,
    ffmpeg: suspend (List<String>, String, String, (Float) -> Unit) -> Result<Unit>,
    onExportProgress: (Float) -> Unit,
) = dispatchers.withIo {
    val plan = request.plan
    val output = plan.request
    val safety = GifSourceSafetyPolicy()
    var workspace: TempWorkspace? = null
    try {
        check(plan.backend == EncodingBackend.Ffmpeg &&
            output.format == ImageFormats.gif.contentFormat)
        // The product is computed as a Long so that large dimensions cannot overflow Int. The
        // budget allows at most 24 working bytes per pixel.
        val pixels = output.widthPx.toLong() * output.heightPx
        check(output.widthPx > 0 && output.heightPx > 0 && pixels <= safety.maxCanvasPixels &&
            pixels <= safety.maxWorkingBytes / 24L) { "Image resize exceeds pixel budget" }
        workspace = TemporaryStorage.createWorkspace("gif-image-resize")
        // The expected PNG size is five bytes per pixel plus 64 KiB. For example, 100×100 gives
        // 50,000 + 65,536 = 115,536 bytes. The same figure caps the ffmpeg output through -fs.
        val expected = pixels * 5L + 64L * 1024L
        // An unknown free-space value counts as zero, so the check fails.
        check((FileManager.availableSpace(workspace.path) ?: 0L) >=
            safety.minimumRemainingBytes + expected) { "Insufficient image resize storage" }
        val intermediate = workspace.path("resized.png")
        val prepare = listOf("-nostdin", "-v", "error", "-xerror", "-threads", "1",
            "-i", request.workingImagePath, "-filter_threads", "1", "-vf",
            "scale=${output.widthPx}:${output.heightPx}:flags=lanczos,format=rgba",
            "-frames:v", "1", "-c:v", "png", "-threads", "1", "-pix_fmt", "rgba",
            "-fs", expected.toString(), "-n", intermediate)
        // Scaling progress is squeezed into the first 20% of the resize range.
        ffmpeg(prepare, intermediate, "image_resize_prepare") { progress ->
            onResizeProgress(progress * 0.2f)
        }.getOrThrow()
        // The export stage reads the scaled PNG instead of the source. Only hasTransparency is
        // cleared to null, and all other output fields are kept.
        val prepared = request.copy(workingImagePath = intermediate,
            plan = request.plan.copy(request = output.copy(hasTransparency = null)))
        runExport(
            prepared, dispatchers, { onResizeProgress(0.2f + it * 0.8f) },
            ffmpeg, onExportProgress).map { it.output }
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than wrapped, so the coroutine still cancels.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    } finally {
        // NonCancellable lets cleanup finish after cancellation. The workspace is null if a check
        // failed before it was created.
        withContext(NonCancellable) { workspace?.deleteFiles() }
    }
}

/** Extra ffmpeg output arguments for lossless WebP when [outputPath] ends in ".webp". */
fun ffmpegWebpArgs(outputPath: String): List<String> {
    // A name without a dot yields an empty extension, so no WebP arguments are added. The match
    // ignores case, so "out.WEBP" qualifies.
    return if (outputPath.substringAfterLast('.', "").equals("webp", ignoreCase = true))
        listOf("-c:v", "libwebp", "-lossless", "1", "-compression_level", "4",
            "-pix_fmt", "bgra", "-f", "webp")
    else emptyList()
}
