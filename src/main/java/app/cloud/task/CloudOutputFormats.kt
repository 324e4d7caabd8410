package app.cloud.task

import app.gif.editor.GifSourceFile
import app.media.MediaContentFormat
import kotlin.math.max
import kotlin.math.sqrt

/**
 * Formats of cloud-task sources and outputs: which content type a source is sent as, which extension the
 * output gets, and how a source fits the service's input limits.
 */
object CloudOutputFormats {
    /** Content types a cloud service takes, each with the extension its files carry. */
    private val extensions = linkedMapOf(
        "image/jpeg" to "jpg",
        "image/png" to "png",
        "image/webp" to "webp",
        "image/gif" to "gif",
        "image/heic" to "heic",
        "image/heif" to "heif",
        "video/mp4" to "mp4",
    )

    private fun extensionOf(name: String): String = name.substringAfterLast('.', "").lowercase().let {
        if (it == "jpeg") "jpg" else it
    }

    /** The source's content type: its MIME type when known, else the one its file name's extension names. */
    private fun contentTypeOf(source: GifSourceFile): String? {
        source.mimeType.lowercase().takeIf { it in extensions }?.let { return it }
        val extension = extensionOf(source.displayName.ifBlank { source.localPathOrUri })
        return extensions.entries.firstOrNull { it.value == extension }?.key
    }

    /**
     * The extension of what [spec] delivers for a source of [sourceExtension]: GIF and sticker sheets have fixed
     * formats, a transparent background needs PNG, and other static services keep the source's format.
     */
    private fun outputExtensionFor(spec: CloudTaskSpec, sourceExtension: String): String = when (spec.outputKind) {
        OutputKind.Gif -> "gif"
        OutputKind.StickerSheet -> "png"
        OutputKind.LivePhotoAsset -> "mp4"
        OutputKind.StaticImage ->
            if (spec.presentation == Presentation.TransparentBackground || sourceExtension == "gif") "png" else sourceExtension
    }

    /**
     * The format [source] is sent as for [spec]; null when its type is unknown or, with [acceptedContentTypes]
     * given, not among them.
     */
    @JvmStatic
    fun resolveSourceFormat(
        source: GifSourceFile,
        spec: CloudTaskSpec,
        acceptedContentTypes: Set<String>?,
    ): CloudTaskSourceFormat? {
        val contentType = contentTypeOf(source) ?: return null
        if (acceptedContentTypes != null && contentType !in acceptedContentTypes) return null
        val sourceExtension = extensions.getValue(contentType)
        return CloudTaskSourceFormat(contentType, sourceExtension, outputExtensionFor(spec, sourceExtension))
    }

    /** Java callers' spelling of [resolveSourceFormat] with its defaults: mask bit 4 drops acceptedContentTypes. */
    @JvmStatic
    fun `resolveSourceFormat$default`(
        source: GifSourceFile,
        spec: CloudTaskSpec,
        acceptedContentTypes: Set<String>?,
        mask: Int,
        marker: Any?,
    ): CloudTaskSourceFormat? = resolveSourceFormat(source, spec, if (mask and 4 != 0) null else acceptedContentTypes)

    /** The format a source is sent as before the service's capabilities are known. */
    fun outputFormatFor(source: GifSourceFile, spec: CloudTaskSpec): CloudTaskSourceFormat? =
        resolveSourceFormat(source, spec, null)

    /** The format a source is sent as, limited to the content types the service accepts. */
    fun resolveOutputFormat(
        source: GifSourceFile,
        spec: CloudTaskSpec,
        acceptedContentTypes: Set<String>,
    ): CloudTaskSourceFormat? = resolveSourceFormat(source, spec, acceptedContentTypes)

    /** The source's file name with the extension of the format it is sent as ("IMG_1.JPEG" as jpg stays "IMG_1.jpg"). */
    fun buildSourceFileName(source: GifSourceFile, format: CloudTaskSourceFormat): String {
        val name = source.displayName.ifBlank { source.localPathOrUri.substringAfterLast('/') }
        val dot = name.lastIndexOf('.')
        val base = (if (dot > 0) name.substring(0, dot) else name).ifBlank { "source" }
        return "$base.${format.sourceExtension}"
    }

    /** The extension shown for a file: its content type's, else its name's own. */
    @JvmStatic
    fun outputExtension(name: String, contentType: String): String =
        extensions[contentType.lowercase()] ?: extensionOf(name)

    /** Throws when the downloaded file's detected format is not the [contentType] the server announced. */
    fun validateDownloadedContentType(format: MediaContentFormat?, contentType: String) {
        val expected = contentType.lowercase()
        check(format != null && (format.mimeType == expected || extensions[expected] in format.compatibleExtensions)) {
            "Downloaded output is not $contentType"
        }
    }

    /**
     * How a source meets [limits]: a static source over the size, pixel or edge caps is compressed to a long side
     * that fits them; an animated one over the size cap is rejected with the cap it broke; anything else is sent
     * as it is. Without limits every source is sent as it is.
     */
    fun checkSourceLimits(
        spec: CloudTaskSpec,
        sourceSizeBytes: Long,
        width: Int,
        height: Int,
        frameCount: Int,
        durationMs: Long,
        animated: Boolean,
        limits: CloudTaskInputLimits?,
    ): CloudTaskOutputPolicy {
        if (limits == null) return CloudTaskOutputPolicy.Original.INSTANCE
        val tooLarge = sourceSizeBytes > limits.maxSizeBytes
        if (animated) {
            return if (tooLarge) {
                CloudTaskOutputPolicy.Reject("MEDIA_INPUT_LIMIT_EXCEEDED", listOf(CloudTaskLimit.Size(limits.maxSizeBytes)))
            } else {
                CloudTaskOutputPolicy.Original.INSTANCE
            }
        }
        val longSide = max(width, height)
        val pixels = width.toLong() * height.toLong()
        if (!tooLarge && pixels <= limits.maxStaticPixels && longSide <= limits.maxStaticEdge) {
            return CloudTaskOutputPolicy.Original.INSTANCE
        }
        // The pixel cap scales both sides by the same factor, so the long side shrinks by its square root.
        val pixelFit = if (pixels > limits.maxStaticPixels && pixels > 0L) {
            (longSide * sqrt(limits.maxStaticPixels.toDouble() / pixels)).toInt()
        } else {
            longSide
        }
        return CloudTaskOutputPolicy.CompressStatic(maxOf(1, minOf(longSide, limits.maxStaticEdge, pixelFit)))
    }
}
