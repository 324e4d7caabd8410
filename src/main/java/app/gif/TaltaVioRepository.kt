/*
 * Wraps file and media operations as suspend functions and lambdas that callers can invoke later.
 * Several members only hand work to helpers or an executor. downloadTask builds a deferred fetch
 * that, when it finishes, requests a task result and parses it. transformPreview decodes a source
 * image, transforms it and caches the result as a PNG in the cache directory, keyed by path and
 * parameters. fixExtension copies an image whose extension does not match its detected format into
 * a new, uniquely named output file and deletes that file on failure.
 */
package app.gif

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import app.gif.editor.SourceInput
import app.gif.editor.TransformKind
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.RotationMode
import com.drarinex.fire.media.MediaAnalyzer
import com.drarinex.fire.media.probeMedia
import dispatch.runOn
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaltaVioRepository {

    val gifInfoInspector: suspend (String) -> Result<*> = ::inspectGifInfo

    val mediaProber: suspend (String) -> Result<*> = { path -> probeMedia(path) }

    val writeText: suspend (String, String) -> Unit = { path, text ->
        runOn(executor) { File(path).writeText(text) }
    }

    val deleteFile: suspend (String) -> Unit = { path ->
        runOn(executor) { File(path).delete() }
    }

    fun mediaReader(analyzer: MediaAnalyzer): suspend (String) -> Result<*> = analyzer::read

    /**
     * Nothing runs until the returned lambda is invoked; resumable depends only on whether
     * retryCount is null, not on its value.
     */
    fun downloadTask(
        source: MediaSource,
        target: File,
        retryCount: Int?,
        onRequest: (Any?) -> Unit,
        extras: Bundle,
        onResult: (Any?) -> Unit,
    ): suspend () -> Result<*> = {
        fetchFile(
            source.uri,
            target.absolutePath,
            executor,
            { updateDownloadProgress(it) },
            resumable = retryCount != null,
        ) {
            requestTaskResult(onRequest, 1017, extras, onResult).mapCatching { parseTaskPayload(it) }
        }
    }

    /**
     * Only the first path's parent directory is removed; an empty list or a path without a parent
     * gives null instead of a Boolean.
     */
    fun deleteParentDirectoryTask(paths: List<String>): suspend () -> Boolean? = {
        paths.firstOrNull()?.let { File(it).parentFile }?.deleteRecursively()
    }

    suspend fun transformPreview(
        path: String,
        transform: TransformKind,
        rotation: RotationMode,
        applyOrientation: Boolean,
    ): Result<String> = withContext(Dispatchers.IO) {
        // A missing source and any decode or encode error become a failed Result rather than a
        // thrown exception.
        runCatching {
            val source = File(path)
            require(source.exists()) { "source file does not exist: $path" }
            val previewDir = File(context.cacheDir, "taltavio_transform_preview")
            previewDir.mkdirs()
            // Previews are cached per source path and transform parameters.
            val preview = File(
                previewDir,
                pathHash(source.absolutePath) + "_" + transform.name + "_" + rotation.name + "_r" + applyOrientation + ".png",
            )
            // A zero-length file is treated as absent, so it is regenerated and overwritten.
            if (preview.exists() && preview.length() > 0L) {
                return@runCatching preview.absolutePath
            }
            val bitmap = decodeBitmap(source, applyOrientation)
            val transformed = applyTransform(bitmap, transform, rotation)
            // A half-written preview is deleted because a non-empty leftover would otherwise pass
            // the cache check above and be returned as valid.
            try {
                FileOutputStream(preview).use {
                    check(transformed.compress(Bitmap.CompressFormat.PNG, 100, it)) { "preview encoding failed" }
                }
            } catch (e: Exception) {
                preview.delete()
                throw e
            }
            bitmap.recycle()
            // applyTransform may return the same bitmap, so it is recycled only once in that case.
            if (transformed !== bitmap) {
                transformed.recycle()
            }
            preview.absolutePath
        }
    }

    suspend fun videoDurationMs(path: String): Long = withContext(Dispatchers.IO) {
        var retriever: MediaMetadataRetriever? = null
        var durationMs = 0L
        try {
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(path)
            // The duration metadata arrives as text; a non-numeric value leaves 0, and a negative
            // value such as -5 is clamped to 0.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLongOrNull()
                ?.let { durationMs = it.coerceAtLeast(0L) }
        } catch (e: Exception) {
            // Unreadable media falls back to a zero duration.
        } finally {
            // Release errors are swallowed so they cannot replace the duration already read.
            runCatching { retriever?.release() }
        }
        durationMs
    }

    suspend fun fixExtension(job: ObbeMexJob, onProgress: (Float) -> Unit): Result<EditResult> =
        withContext(Dispatchers.IO) {
            var outputFile: File? = null
            val result = runCatching {
                val sourcePath = job.sourcePaths.firstOrNull() ?: ""
                val source = File(sourcePath)
                require(source.exists()) { "source file does not exist: $sourcePath" }
                val format = FileInputStream(source).use { detectImageFormat(it) }
                    ?: throw IllegalStateException("source image format is unsupported")
                // Comparison is done in lowercase, so an upper-case extension such as "JPG" still
                // matches an entry "jpg" and the job is rejected.
                if (format.extensions.contains(source.extension.lowercase(Locale.ROOT))) {
                    throw IllegalArgumentException("source image extension already matches its real format")
                }
                val target = File(
                    uniquePath(
                        createOutputFile(outputDirectory(context), source.nameWithoutExtension, format.extension)
                            .absolutePath,
                    ),
                )
                // The target is recorded before importSource runs so that a failed copy can still
                // be cleaned up after runCatching.
                outputFile = target
                importSource(SourceInput.LocalPath(source.absolutePath), target)
                // Progress is reported only once, at completion, not during the copy.
                onProgress(1.0f)
                EditResult(target.absolutePath)
            }
            // Remove a partially written output when the conversion failed.
            if (result.exceptionOrNull() != null) {
                outputFile?.delete()
            }
            result
        }
}
