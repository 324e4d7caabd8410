/*
 * Turns file extensions into still-image output requests, checks whether a request can be encoded
 * through ffmpeg, retries unsupported outputs as PNG, and describes formats for analytics.
 * createRequest and resolveFormatName take the first registry entry whose compatible extensions
 * contain the lowercased name, so registry order decides ties. Unsupported cases carry the
 * Unsupported code: createRequest throws it, checkEncodable returns it as a failure, and
 * resizeWithFallback reacts only to that code.
 */
package app.gif

import app.core.Logger
import app.image.EncodingBackend
import app.image.MediaAttachment
import app.image.StillImageEncodingException
import app.image.StillImageEncodingResult
import app.image.StillImageOutputPlan
import app.image.StillImageOutputRequest
import app.media.ImageFormatRegistry
import app.media.ImageFormats
import app.media.ImageInfo
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import kotlin.coroutines.cancellation.CancellationException

/** Build a still-image output request for [extension] and target dimensions. */
fun createRequest(
    extension: String,
    width: Int,
    height: Int,
    hasTransparency: Boolean? = null,
): StillImageOutputRequest {
    val normalized = extension.lowercase()
    // Image-sequence formats are skipped. If no still format matches, the call throws with the
    // unknown_format reason.
    val descriptor = ImageFormatRegistry.instance().formats.firstOrNull {
        normalized in it.contentFormat.compatibleExtensions && !it.contentFormat.isImageSequence
    }?.contentFormat ?: throw StillImageEncodingException(
        MediaAttachment.Unsupported, "capability", "unknown_format", null
    )
    // The lowercased extension is kept on the request, and checkEncodable later requires the
    // format to accept it.
    return StillImageOutputRequest(descriptor, width, height, hasTransparency, normalized)
}

/** Build analytics attributes describing source/prepared/target image formats. */
fun analyticsAttributes(
    job: ObbeMexJob,
    image: ImageInfo?,
    request: StillImageOutputRequest,
): Map<String, String?> {
    // The source format is taken after the first source path's last dot, or is the whole path if
    // there is no dot. An empty sourcePaths list throws. A null image yields "unknown".
    return mapOf(
        "image_source_format" to resolveFormatName(job.sourcePaths.first().substringAfterLast('.')),
        "image_prepared_format" to resolveFormatName(image?.format),
        "image_target_format" to request.format.extension,
        "image_target_width" to request.widthPx.toString(),
        "image_target_height" to request.heightPx.toString(),
    )
}

/** Map a formatName/extension like "pngpipe" or "jpg" to a canonical extension. */
fun resolveFormatName(name: String?): String {
    // Both a null name and an unmatched name give "unknown". Unlike createRequest, this lookup
    // also accepts image-sequence formats.
    val descriptor = name?.let { key ->
        ImageFormatRegistry.instance().formats.firstOrNull {
            key.lowercase() in it.contentFormat.compatibleExtensions
        }
    }
    return descriptor?.contentFormat?.extension ?: "unknown"
}

/** Resize with automatic fallback to PNG when the requested format is unsupported. */
suspend fun resizeWithFallback(
    request: StillImageOutputRequest,
    resize: suspend (StillImageOutputRequest) -> Result<StillImageEncodingResult>,
): Result<StillImageEncodingResult> {
    val result = resize(request)
    // A success is returned untouched. Only a StillImageEncodingException with the Unsupported
    // code, on a non-PNG request, leads to a retry. Cancellation is rethrown.
    val exception = result.exceptionOrNull() ?: return result
    if (exception is CancellationException) throw exception
    if (exception !is StillImageEncodingException) return result
    if (exception.code != MediaAttachment.Unsupported) return result
    if (request.format == ImageFormats.INSTANCE.png.contentFormat) return result
    // The single retry keeps the dimensions and transparency and switches only the format and
    // extension to PNG. Its result is returned as is.
    val fallback = request.copy(
        ImageFormats.INSTANCE.png.contentFormat, request.widthPx, request.heightPx, request.hasTransparency, "png",
    )
    Logger.info(
        "GifImageResizeOutput",
        "automatic output sourceFormat=${request.format.extension} targetFormat=png " +
            "width=${request.widthPx} height=${request.heightPx} " +
            "reason=${exception.code}"
    )
    return resize(fallback)
}

/**
 * Plan an encodable output for [request], failing when no encoder supports it.
 * Encoding is only supported for still formats with a registered ffmpeg encoder.
 */
fun checkEncodable(request: StillImageOutputRequest): Result<StillImageOutputPlan> {
    // Non-positive dimensions, a sequence format, an extension the format rejects, or a MIME type
    // outside these six each fail the check. For example, a 0×100 PNG fails on size alone.
    val encodable = request.widthPx > 0 && request.heightPx > 0 &&
        !request.format.isImageSequence &&
        request.fileExtension in request.format.compatibleExtensions &&
        request.format.mimeType in setOf(
            "image/png", "image/jpeg", "image/webp",
            "image/bmp", "image/tiff", "image/gif",
        )
    return if (encodable) {
        Result.success(StillImageOutputPlan(request, EncodingBackend.Ffmpeg))
    } else {
        // The failure is returned rather than thrown.
        Result.failure(
            StillImageEncodingException(
                MediaAttachment.Unsupported, "capability", "encoder_unavailable", null
            )
        )
    }
}
