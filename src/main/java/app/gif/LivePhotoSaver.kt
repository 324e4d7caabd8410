/*
 * Copies one still or video part of a Live Photo asset into a cache folder, checks its format and
 * returns it as a GifSourceFile pointing at the kept copy. resolveLivePhoto creates a temp file,
 * fills it through saveResource, checks the bytes with the analyzer and the probe, renames the
 * file to carry the probed extension and adds a content hash. saveResource turns extraction errors
 * into CopyResult values, but lets cancellation through. Any failure in resolveLivePhoto deletes
 * both the temp file and its renamed copy.
 */
package app.gif

import android.content.Context
import android.webkit.MimeTypeMap
import app.core.FileManager
import app.core.availableSpace
import app.core.hashFileAsync
import app.gif.editor.GifSourceFile
import app.media.MediaType
import app.media.MotionPhotoReader
import app.media.MotionPhotoWriteException
import app.media.ResourceLimitException
import app.media2.CopyResult
import app.mediapicker.model.MediaAsset
import com.drarinex.fire.common.LivePhotoResource
import com.drarinex.fire.media.MediaAnalyzer
import com.drarinex.fire.media.MediaProbe
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

suspend fun resolveLivePhoto(
    context: Context,
    asset: MediaAsset
): GifSourceFile {
    val resource = asset.livePhotoResource
        ?: throw GifProcessingException(ErrorCode.UnsupportedFormat, "Live Photo resource was not requested")
    val directory = File(context.cacheDir, "taltavio_sources").apply { mkdirs() }
    // The temp file is created before the try block, so a failure here leaves nothing to clean up.
    val source = File.createTempFile("live-", ".source", directory)
    var extracted = source
    try {
        // The copy may take what the folder has free, less the reserve the source policy keeps.
        val reserve = GifSourceSafetyPolicy().minimumRemainingBytes
        val copyResult = saveResource(context, asset.uri, resource, source.absolutePath, directory.usableSpace - reserve, reserve)
        if (copyResult !is CopyResult.Copied) {
            throw GifProcessingException(ErrorCode.Storage, "Live Photo resource could not be copied: $copyResult")
        }
        // Only the video part is checked with the analyzer; it must report both a video media type
        // and a "video/" MIME type.
        val imageInfo = if (resource == LivePhotoResource.Video) {
            MediaAnalyzer.analyze(source.absolutePath).getOrThrow().takeIf {
                it.mediaType == MediaType.Video && it.mimeType?.startsWith("video/") == true
            } ?: throw GifProcessingException(ErrorCode.UnsupportedFormat, "Live Photo video is unavailable")
        } else null
        val extractedAsset = GifSourceFile(
            asset.uri,
            imageInfo?.let { info ->
                val base = asset.displayName.substringBeforeLast('.').ifBlank { "live" }
                val extension = info.mimeType?.let {
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
                }
                if (extension == null) base else "$base.$extension"
            } ?: asset.displayName,
            imageInfo?.mimeType,
            null,
            source.absolutePath,
            null,
            "",
            resource,
            null, null, null, null,
        )
        // The probe checks the copied bytes against the part that was asked for, so an image
        // cannot pass as the video part or the reverse.
        val info = MediaSourceUtils.probeMedia(extractedAsset, source.length(), MediaProbe.create())
        val expectedPrefix = if (resource == LivePhotoResource.Video) "video/" else "image/"
        if (info.mimeType?.startsWith(expectedPrefix) != true) {
            throw GifProcessingException(ErrorCode.UnsupportedFormat, "Live Photo resource has an unexpected format")
        }
        val extension = info.title
            ?: throw GifProcessingException(ErrorCode.UnsupportedFormat, "Live Photo resource format is unavailable")
        // The new name keeps the temp name's stem, so "live-123.source" becomes "live-123.mp4"
        // when the probe's title is "mp4".
        val immutable = File(directory, source.nameWithoutExtension + ".$extension")
        // This is set before the rename so that a later failure, such as in hashing, also deletes
        // the renamed file.
        extracted = immutable
        if (!source.renameTo(immutable)) {
            throw GifProcessingException(ErrorCode.Storage, "Live Photo resource could not be prepared")
        }
        // The result takes the renamed path and a hash of the final file's bytes; all other fields
        // come from the probe.
        return info.copy(
            info.uri, info.displayName, info.mimeType, info.sizeBytes,
            immutable.absolutePath,
            info.previewUri,
            FileManager.hashFileAsync(immutable.absolutePath, immutable.length()),
            info.livePhotoResource, info.previewSize, info.animation, info.contentSha256, info.inputPreparation,
        )
    } catch (t: Throwable) {
        source.delete()
        if (extracted != source) extracted.delete()
        throw t
    }
}

suspend fun saveResource(
    context: Context,
    uri: String,
    resource: LivePhotoResource,
    outputPath: String,
    rangeStart: Long,
    rangeEnd: Long
): CopyResult {
    // The caller's context is captured so the extraction callback can stop work with a
    // CancellationException once the calling coroutine is cancelled.
    val callerContext = coroutineContext
    return runCatching {
        MotionPhotoReader(context).extractToFile(uri, outputPath, resource, rangeStart, rangeEnd, { path: Any? -> FileManager.availableSpace(path as String) }) {
            callerContext.ensureActive()
        }
        // A zero-byte output is deleted and reported as unavailable, not as copied.
        File(outputPath).length().takeIf { it > 0L }?.let(CopyResult::Copied)
            ?: run {
                File(outputPath).delete()
                CopyResult.Unavailable("empty_resource")
            }
    }.getOrElse {
        // Cancellation and non-Exception throwables are rethrown; every other error becomes a
        // CopyResult, with any unlisted Exception treated as unavailable.
        when (it) {
            is CancellationException -> throw it
            is ResourceLimitException -> CopyResult.TooLarge(it.limit)
            is MotionPhotoWriteException -> CopyResult.StorageFailure("write_failed", it)
            is SecurityException -> CopyResult.PermissionDenied(it)
            is FileNotFoundException -> CopyResult.Unavailable("not_found", it)
            !is Exception -> throw it
            else -> CopyResult.Unavailable("resource_recreation_failed", it)
        }
    }
}
