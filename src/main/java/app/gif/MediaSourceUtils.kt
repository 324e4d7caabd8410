/*
 * Normalizes a GIF source record after probing its bytes. probeMedia checks the local file, sniffs
 * its format and passes the result to withNormalizedMedia. That function rebuilds the record with
 * the measured size, the detected mime type, a matching display-name extension and the probed
 * version.
 */
package app.gif

import app.gif.editor.GifSourceFile
import com.drarinex.fire.media.MediaFileRef
import app.media.MediaContentFormat
import app.media.MediaFormatDetector
import com.drarinex.fire.media.MediaSource

internal object MediaSourceUtils {
    /**
     * Returns [current] with the given size and version; when [format] is known, its mime type is
     * used and the display name gets the format's extension unless it already has a compatible one.
     */
    fun withNormalizedMedia(
        current: GifSourceFile,
        sizeBytes: Long,
        format: MediaContentFormat?,
        materializedVersion: String = current.sourceVersion,
    ): GifSourceFile {
        val path = current.localPathOrUri
        // A blank display name falls back to the last path segment.
        val rawName = current.displayName.ifBlank { path.substringAfterLast('/') }
        // A name without a dot yields an empty extension; the extension is lowercased before the
        // compatibility check.
        val extension = rawName.substringAfterLast('.', missingDelimiterValue = "").lowercase()
        val displayName = if (
            format == null ||
            extension in format.compatibleExtensions
        ) {
            rawName
        } else {
            // A leading dot is kept as part of the base name
            val dotIndex = rawName.lastIndexOf('.')
            // For example, .hidden keeps its whole name as the base and gets the new extension
            // appended, while clip.mp4 becomes clip plus the new extension.
            val baseName = if (dotIndex > 0) rawName.substring(0, dotIndex) else rawName
            "$baseName.${format.extension}"
        }
        // Arguments are positional, so their order must follow the copy parameters; a GIF mime
        // type drops the preview URI.
        return current.copy(
            current.uri,
            displayName,
            format?.mimeType ?: current.mimeType,
            sizeBytes,
            current.localPath,
            if (format?.mimeType == "image/gif") null else current.previewUri,
            materializedVersion,
            current.livePhotoResource, current.previewSize, current.animation, current.contentSha256, current.inputPreparation,
        )
    }

    suspend fun probeMedia(
        source: GifSourceFile,
        contentLength: Long,
        inspector: MediaSource,
    ): GifSourceFile {
        val path = source.localPath?.takeUnless(String::isBlank)
            ?: error("The selected media has no local file")
        if (contentLength <= 0L) {
            error("The selected media file is empty or unavailable")
        }
        // getOrThrow rethrows a failed probe, and a blank probed version keeps the source's
        // existing version.
        val probe = inspector.probe(MediaFileRef(path, path)).getOrThrow()
        val format = MediaFormatDetector.detectFormat(probe.bytes)
        return withNormalizedMedia(
            source,
            contentLength,
            format,
            probe.sourceVersion.ifBlank { source.sourceVersion },
        )
    }
}
