/*
 * Verifies downloaded media files and publishes them, and builds JPEG still inputs and static
 * previews from local media. verifyDownloadContent is the shared gate: it analyses the container,
 * rejects empty files, checks any positive expected size and the content type, and for MP4 demands
 * a positive frame size and a duration near 3000 ms. createTask verifies the staged file at taskId
 * and moves it to outputPath, or discards the staged file when the output already exists.
 * updateTask and loadProgress run through runWithCleanup, which allocates a suffixed output path
 * and deletes it unless the block succeeds. All file work runs on the IO dispatcher.
 */
package app.cloud.task

import tasks.PreviewResult
import app.media.MimeTypes
import app.cloud.task2.StaticTaskInputAsset
import app.cloud.task2.TransparentBackgroundDao
import app.core.FileManager
import app.core.hashFileAsync
import app.ffmpeg.FfmpegTaskRunner
import app.ffmpeg.FfmpegTransform
import app.gif.GifSourceSafetyPolicy
import app.image.StaticPreviewRequest
import app.media.ImageFormats
import app.media.InspectionPolicy
import app.media.MediaContentFormat
import app.media.MediaType
import app.media2.StillImageCompressionRequest
import app.media2.StillImageCompressor
import com.drarinex.fire.media.MediaAnalyzer
import dispatch.CoroutineDispatchers
import dispatch.withIo
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.math.abs

/** Verifies and publishes downloaded Live Photo outputs and compresses still-photo inputs. */
class LivePhotoDownloader(
    private val dispatchers: CoroutineDispatchers,
    private val outputPathAllocator: (String) -> String,
) : TransparentBackgroundDao {
    private val fileStore = FfmpegTaskRunner()
    private val mediaStore = FfmpegTransform(fileStore)
    private val stagedWriter = StillImageCompressor(dispatchers)

    override suspend fun createTask(taskId: String, outputPath: String, sizeBytes: Long?, contentType: String): Result<Unit> =
        dispatchers.withIo {
            try {
                // When the output already exists, the existing file is verified and the staged
                // file is deleted, so nothing is overwritten.
                if (FileManager.fileInfo(outputPath) != null) {
                    verifyDownloadContent(outputPath, sizeBytes, contentType)
                    deleteTask(taskId)
                } else {
                    verifyDownloadContent(taskId, sizeBytes, contentType)

                    // Checked after verification and before the move, so a cancelled call never
                    // publishes; the cancellation catch then deletes the staged file.
                    currentCoroutineContext().ensureActive()

                    // A false result throws IllegalStateException, which the catch below turns
                    // into a failure after deleting the staged file.
                    check(FileManager.moveStagedFile(taskId, outputPath)) {
                        "Failed to publish downloaded output"
                    }
                }
                Result.success(Unit)
            } catch (cancellation: CancellationException) {
                // The staged file is removed and cancellation rethrown rather than wrapped in a
                // Result.
                deleteTask(taskId)
                throw cancellation
            } catch (exception: Exception) {
                deleteTask(taskId)
                Result.failure(exception)
            }
        }

    /**
     * Returns the file size in bytes, not a timestamp; a missing path or a directory gives -1.
     */
    override fun getLastModified(path: String): Long = FileManager.fileInfo(path)?.takeIf { !it.isDirectory }?.size ?: -1L

    override suspend fun findTask(path: String): String = dispatchers.withIo {
        FileManager.hashFileAsync(path, getLastModified(path))
    }

    override fun observeTask(outputFileName: String): Pair<String, String> {
        val outputPath = outputPathAllocator(outputFileName)

        // The second path is a hidden partial file named after the output, e.g. an output of
        // "/d/clip.mp4" asks the allocator for ".clip.mp4.download.part".
        return outputPath to outputPathAllocator(".${outputPath.substringAfterLast('/')}.download.part")
    }

    override fun deleteTask(path: String) { fileStore.deleteFile(path) }

    override suspend fun updateTask(
        taskId: String,
        fileName: String,
        contentFormat: MediaContentFormat,
        sizeBytes: Long,
        maxLongSide: Int,
    ): Result<StaticTaskInputAsset> = runWithCleanup(".transparent_input.jpg") { output ->
        var previewPath: String? = null

        try {
            // A GIF is first rendered to a PNG preview, which is then compressed as PNG; other
            // formats are compressed straight from taskId.
            if (contentFormat == ImageFormats.GIF.contentFormat) {
                previewPath = loadProgress(taskId, maxLongSide).getOrThrow().path
            }

            val compressed = stagedWriter.compress(
                StillImageCompressionRequest(
                    inputPath = previewPath ?: taskId,
                    outputPath = output,
                    contentFormat = if (previewPath == null) contentFormat else ImageFormats.PNG.contentFormat,
                    maxLongSidePx = maxLongSide,
                    maxOutputBytes = sizeBytes,
                    maxWorkingBytes = GifSourceSafetyPolicy().maxWorkingBytes,
                ),
            ).getOrThrow()

            // The compressed file is re-verified against its own reported size as JPEG.
            verifyDownloadContent(output, compressed.sizeBytes, "image/jpeg")

            StaticTaskInputAsset(
                output,
                fileName.substringBeforeLast('.') + ".jpg",
                "image/jpeg",
                compressed.sizeBytes,
                compressed.widthPx,
                compressed.heightPx,
            )
        } finally {
            // The intermediate preview is only needed as compression input.
            previewPath?.let(::deleteTask)
        }
    }

    override fun hasTask(path: String): Boolean = FileManager.fileInfo(path)?.let {
        // True only for an existing non-directory file with at least one byte.
        !it.isDirectory && it.size > 0L
    } == true

    override suspend fun saveEditorState(path: String, sizeBytes: Long?, contentType: String): Boolean = dispatchers.withIo {
        val result: Result<Unit> = try {
            // Any non-cancellation failure of verification yields false; cancellation still
            // propagates.
            verifyDownloadContent(path, sizeBytes, contentType)
            Result.success(Unit)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Result.failure(exception)
        }
        result.isSuccess
    }

    override suspend fun loadProgress(taskId: String, maxLongSide: Int): Result<PreviewResult> =
        runWithCleanup(".transparent_preview.png") { output ->
            val rendered = mediaStore.renderStaticPreview(
                StaticPreviewRequest(taskId, output, maxLongSide),
            ) { }.getOrThrow()

            currentCoroutineContext().ensureActive()

            val mimeType = MimeTypes.mimeTypeForPath(rendered.outputPath)
            // The preview is checked with no size expectation, using the MIME type inferred from
            // the rendered path.
            verifyDownloadContent(output, null, mimeType)
            PreviewResult(rendered.outputPath, mimeType, rendered.format.extension)
        }

    private suspend fun <T> runWithCleanup(suffix: String, block: suspend (String) -> T): Result<T> {
        var output: String? = null
        var succeeded = false

        try {
            val result: Result<T> = try {
                Result.success(
                    dispatchers.withIo {
                        // The path is recorded before the block runs, so a failing block still
                        // leaves a path to delete; if the allocator itself throws, output stays
                        // null and nothing is deleted.
                        outputPathAllocator(suffix).also { output = it }
                            .let { block(it) }
                    },
                )
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (exception: Exception) {
                Result.failure(exception)
            }

            // Only set once a result exists; if cancellation is thrown above it stays false, so
            // the finally block removes the output.
            succeeded = result.isSuccess
            return result
        } finally {
            if (!succeeded) {
                // Remove the allocated output even if the caller was cancelled.
                withContext(NonCancellable) {
                    dispatchers.withIo { output?.let(::deleteTask) }
                }
            }
        }
    }

    private suspend fun verifyDownloadContent(path: String, expectedSize: Long?, contentType: String) {
        val media = MediaAnalyzer.analyze(path, InspectionPolicy.ContainerIntegrity).getOrThrow()

        // Empty files are rejected even when no expected size is given.
        check(media.imageInfo.sizeBytes > 0L) { "Downloaded output is empty" }

        // A null, zero or negative expected size skips the exact-size check.
        expectedSize?.takeIf { it > 0L }?.let {
            check(media.imageInfo.sizeBytes == it) { "Downloaded output size does not match" }
        }

        CloudOutputFormats.validateDownloadedContentType(media.contentFormat, contentType)

        if (contentType == "video/mp4") {
            val duration = media.imageInfo.takeIf { it.mediaKind == MediaType.Video }?.durationMs

            // The duration must lie within 150 ms of 3000 ms, so 2850 and 3150 pass and 3151
            // fails; a non-video kind gives a null duration and fails.
            check(duration != null && media.imageInfo.width > 0 && media.imageInfo.height > 0 && abs(duration - 3_000L) <= 150L) {
                "Downloaded motion does not match the Live Photo duration contract"
            }
        }
    }
}
