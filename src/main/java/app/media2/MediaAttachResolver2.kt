/*
 * Copies a user-picked content URI into a temporary workspace and works out its media type, mime
 * type, name, size and dimensions. The result is a resolver holding a single attachment file and
 * that workspace. Images get their dimensions from a bounds-only decode. Videos missing width,
 * height or duration are probed with FFmpeg. If building fails, the workspace is released and null
 * is returned, but cancellation is always rethrown.
 */
package app.media2

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import app.core.Logger
import app.core.TempWorkspace
import androidx.core.net.toUri
import app.ffmpeg.FfmpegTaskRunner
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaAttachResolver2(
    private val context: Context,
    private val options: MediaAttachmentResolveOptions,
) : AttachmentPreparer {

    override suspend fun prepare(source: MediaAttachmentSource): MediaAttachmentResolver? {
        // The resolver is held outside withContext so that a cancellation arriving after it was
        // built can still reach it through resolve() before rethrowing.
        var resolver: MediaAttachmentResolver? = null
        try {
            return withContext(Dispatchers.IO) {
                val resource = resolveAttachment(options)
                // runCatching turns a build failure into a null result. Cancellation is rethrown
                // after the workspace release so it is not swallowed as an ordinary failure.
                runCatching { buildResolver(source, resource) }
                    .onSuccess { resolver = it }
                    .onFailure {
                        MediaAttachResolver.releaseWorkspace(resource)
                        if (it is CancellationException) throw it
                        Logger.debug("MediaAttachResolve", "acquire failed mediaType=${source.mediaType}")
                    }
                    .getOrNull()
            }
        } catch (error: CancellationException) {
            resolver?.resolve()
            throw error
        }
    }

    private suspend fun buildResolver(
        source: MediaAttachmentSource,
        resource: TempWorkspace,
    ): MediaAttachmentResolver {
        val workspace = File(resource.path)
        val uri = source.uri.toUri()
        // A blank mime type falls back to the content resolver's type, and to an empty string when
        // that is null.
        val mimeType = source.mimeType.ifBlank { context.contentResolver.getType(uri).orEmpty() }
        // A mime prefix wins over the declared mediaType: "video/mp4" with mediaType "image"
        // resolves to "video".
        val mediaType = when {
            mimeType.startsWith("image/") -> "image"
            mimeType.startsWith("video/") -> "video"
            source.mediaType == "image" -> "image"
            source.mediaType == "video" -> "video"
            else -> error("Unsupported attachment media type")
        }
        // The default mime is used only when both the source and the content resolver gave none.
        val resolvedMime = mimeType.ifBlank { if (mediaType == "image") "image/jpeg" else "video/mp4" }
        val fileName = source.name.ifBlank { "media-${System.currentTimeMillis()}${mimeExtension(resolvedMime)}" }
        val file = copyUriToFile(uri, fileName, workspace)
        val cacheSize = file.length()
        check(cacheSize > 0L) { "Resolved attachment is empty" }
        // The declared source size is preferred, and the copied file's length is used when
        // source.size is zero or negative.
        val uploadSize = if (source.size > 0L) source.size else cacheSize
        val dimensions = if (mediaType == "image") readDimensions(file) else null
        // Probing runs only for videos missing any of width, height or duration.
        val probe = if (mediaType == "video" && (source.width <= 0 || source.height <= 0 || source.durationMs <= 0L)) {
            FfmpegTaskRunner().probeMediaInfo(file.absolutePath)
        } else {
            null
        }
        // Videos above the direct-upload limit carry no in-memory bytes.
        val bytes = if (mediaType == "video" && uploadSize > options.videoDirectUploadBytes) {
            ByteArray(0)
        } else {
            file.readBytes()
        }
        Logger.debug(
            "MediaAttachResolve",
            "acquire success mediaType=$mediaType mimeType=$resolvedMime sourceSize=${source.size} cacheSize=$cacheSize bytes=${bytes.size}",
        )
        return MediaAttachmentResolver(
            files = listOf(
                MediaAttachmentFile(
                    name = fileName,
                    mediaType = mediaType,
                    mimeType = resolvedMime,
                    size = uploadSize,
                    bytes = bytes,
                    localPath = file.absolutePath,
                    width = dimensions?.first ?: source.width.takeIf { it > 0 } ?: probe?.width,
                    height = dimensions?.second ?: source.height.takeIf { it > 0 } ?: probe?.height,
                    durationMs = source.durationMs.takeIf { it > 0L } ?: probe?.duration,
                ),
            ),
            workspace = resource,
        )
    }

    private fun copyUriToFile(uri: Uri, name: String, workspace: File): File {
        // The name goes through sanitizeFileName with a timestamp-based fallback name.
        val target = File(workspace, sanitizeFileName(name, "media-${System.currentTimeMillis()}"))
        context.contentResolver.openInputStream(uri).use { input ->
            checkNotNull(input) { "Selected attachment is unavailable" }
            target.outputStream().use { output -> input.copyTo(output) }
        }
        return target
    }

    /**
     * Any other image type maps to ".jpg" and any video to ".mp4", so "image/gif" gives ".jpg" and
     * "audio/mpeg" gives "".
     */
    private fun mimeExtension(mimeType: String): String =
        when {
            mimeType == "image/png" -> ".png"
            mimeType == "image/webp" -> ".webp"
            mimeType.startsWith("image/") -> ".jpg"
            mimeType.startsWith("video/") -> ".mp4"
            else -> ""
        }

    private fun readDimensions(file: File): Pair<Int, Int>? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        // Null means the bounds decode failed, so the caller falls back to source or probe
        // dimensions.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        return bounds.outWidth to bounds.outHeight
    }
}
