/*
 * Renders one still frame of a local video into an output file with the FFmpeg task runner, and
 * returns failures as a Result. Content URIs are first copied to a local snapshot through
 * ContentStreamOpener, while file URIs are checked in place. The runner's app context and service
 * intent factory must be set before any call.
 */
package app.media2

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.SystemClock
import app.core.Logger
import app.ffmpeg.FfmpegTaskRunner
import app.image.StaticPreviewRequest
import app.pipeline.AppPipelineEnv
import dispatch.AppDispatchers
import dispatch.CoroutineDispatchers
import dispatch.withIo
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal suspend fun renderSoftwareVideoCover(
    context: Context,
    uri: Uri,
    outputFile: File,
    maxLongSide: Int,
    dispatchers: CoroutineDispatchers,
    atMs: Long = 0L,
): Result<Unit> = withIo(dispatchers) {
    val startedAt = SystemClock.elapsedRealtime()
    var snapshot: WorkspaceMediaInput? = null
    try {
        // Failures here throw inside the try and come back as Result.failure, like every
        // non-cancellation error; SoftwareVideoCover passes 1600, the upper bound.
        require(maxLongSide in 1..1600) { "Invalid video cover size" }
        check(FfmpegTaskRunner.appContext != null && FfmpegTaskRunner.serviceIntentFactory != null) {
            "Software video covers require an isolated media worker"
        }
        // Checked again after the copy, so a cancelled job skips the next costly step.
        currentCoroutineContext().ensureActive()
        val sourceFile = when (uri.scheme) {
            // The policy's first two limits are Long.MAX_VALUE and so never bind; the third works
            // out to 32 MiB (33,554,432 bytes).
            ContentResolver.SCHEME_CONTENT -> {
                // Content URIs are copied into a local snapshot before rendering.
                val copyResult = SnapshotCopier(ContentStreamOpener(context)).snapshot(
                    listOf(
                        MediaEditInputSnapshotRequest(
                            "video-cover",
                            listOf(uri.toString()),
                            "video",
                            null,
                            null,
                        ),
                    ),
                    MediaEditInputSnapshotPolicy(
                        "video-cover-input",
                        Long.MAX_VALUE,
                        Long.MAX_VALUE,
                        32L * 1024L * 1024L,
                    ),
                )
                when (copyResult) {
                    is CopyOutcome.Success -> {
                        // Assigned first, so the finally block still sees the snapshot if single()
                        // throws because there is not exactly one entry.
                        snapshot = copyResult.snapshot
                        File(copyResult.snapshot.supportedKinds.single().path)
                    }
                    is CopyOutcome.Failure -> {
                        val error = copyResult.error
                        // Denied access becomes a SecurityException and every other code an
                        // IOException naming the code, so callers can tell the two apart.
                        if (error.code == MediaEditInputSnapshotFailureKind.PermissionDenied) {
                            throw SecurityException("Video access denied", error.cause)
                        }
                        throw IOException(
                            "Video cover input unavailable code=${error.code}",
                            error.cause,
                        )
                    }
                }
            }
            // A null path, a directory or a zero-byte file all fail here, before FFmpeg is
            // started.
            ContentResolver.SCHEME_FILE -> File(requireNotNull(uri.path)).also { file ->
                if (!file.isFile || file.length() == 0L) throw FileNotFoundException("Video is unavailable")
                // Make sure the file can actually be opened.
                file.inputStream().use { }
            }
            else -> throw IllegalArgumentException("Software video covers require a local video")
        }
        currentCoroutineContext().ensureActive()
        Logger.debug("SoftwareVideoCover", "render start source=${uri.scheme} maxLongSide=$maxLongSide")
        FfmpegTaskRunner().renderStaticPreview(
            StaticPreviewRequest(sourceFile.absolutePath, outputFile.absolutePath, maxLongSide, timestampMs = atMs),
        ).getOrThrow()
        // Checked even after the runner reports success, so a missing or empty output is still a
        // failure.
        if (!outputFile.isFile || outputFile.length() <= 0L) {
            throw IllegalStateException("Software video cover is empty")
        }
        Logger.debug("SoftwareVideoCover", "render ready elapsedMs=${SystemClock.elapsedRealtime() - startedAt}")
        Result.success(Unit)
    } catch (cancellation: CancellationException) {
        Logger.debug("SoftwareVideoCover", "render cancelled elapsedMs=${SystemClock.elapsedRealtime() - startedAt}")
        throw cancellation
    } catch (cancellation: Exception) {
        Logger.warn("SoftwareVideoCover", "render failed type=${cancellation::class.java.simpleName} elapsedMs=${SystemClock.elapsedRealtime() - startedAt}")
        Result.failure(cancellation)
    } finally {
        snapshot?.load()
    }
}

/** The application's cover renderer: the frame at [atMs], at most 1600 px on its long side. */
object SoftwareVideoCover {
    /**
     * Converts the Int timestamp to Long and always asks for the largest allowed size.
     */
    suspend fun renderCover(context: Context, uri: Uri, dest: File, atMs: Int, env: AppPipelineEnv): Result<Unit> =
        renderSoftwareVideoCover(context, uri, dest, 1600, AppDispatchers.instance, atMs.toLong())
}

private class ContentStreamOpener(
    private val context: Context,
) : ResourceRecreator {
    /**
     * Security and not-found errors while opening become CopyResult values, and a null stream or a
     * null writer result becomes Unavailable with null_stream; other exceptions propagate.
     */
    override suspend fun recreate(uri: String, fileName: String, fileSize: Long): CopyResult {
        val stream = try {
            context.contentResolver.openInputStream(Uri.parse(uri))
        } catch (cancellation: SecurityException) {
            return CopyResult.PermissionDenied(cancellation)
        } catch (cancellation: FileNotFoundException) {
            return CopyResult.Unavailable("not_found", cancellation)
        } ?: return CopyResult.Unavailable("null_stream")
        return stream.use { FileWriter2.writeStreamToFile(it, fileName, fileSize) }
            ?: CopyResult.Unavailable("null_stream")
    }
}
