package app.gif

import android.content.Context
import android.os.Bundle
import app.core.Logger
import app.gif.editor.ToolId
import app.media.MediaDataSource
import app.media2.TimelineFrameSource
import app.media2.VideoTimelineFrameRequest
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.GifOutputResolver
import com.drarinex.fire.taltavio.editor.RotationMode
import dispatch.CoroutineDispatchers
import dispatch.runOnIo
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

internal class AvcEncoder(
    private val context: Context,
    private val dispatcher: CoroutineDispatchers,
    private val config: MediaDataSource,
    private val debug: Boolean,
    private val pendingResult: AtomicReference<Any?>,
    private val settings: TimelineFrameSource,
) : ObbeMexEngine {
    @Volatile
    private var running: Boolean = false

    @Volatile
    private var cancelled: Boolean = false

    override suspend fun runTool(
        path: String,
        tool: ToolId,
        operation: RotationMode,
        flag: Boolean,
    ): Result<String> =
        withContext(dispatcher.io()) {
            writePreview(path, tool, operation, flag)
        }

    suspend fun prepareTimeline(job: ObbeMexJob, onFrame: (Float) -> Unit): Result<FilesAndDirs> {
        // Each step stops at the first failure, so the FFmpeg worker is checked only after
        // preparation and validation succeed.
        val prepared = runWorkerTask(job).getOrElse { return Result.failure(it) }
        val validated = GifOutputResolver.validateAndResolve(job, emptyList())
            .getOrElse { return Result.failure(it) }
        val ffmpeg =
            FfmpegNativeLoader.mediaScope
                ?: return Result.failure(
                    IllegalStateException("taltavio ffmpeg worker is not configured"),
                )
        return SameFrameExporter.exportSameFrames(
            encoder = this,
            job = job,
            outputDir = prepared.outputPath,
            copyToDocument = FrameRunnable(this),
            buildCache = StorageStats(this),
            setProgress = onFrame,
            executeFutures = GifSameFrameTask(this, ffmpeg, prepared, validated, onFrame),
        )
    }

    override suspend fun extractFrame(
        path: String,
        frameIndex: Int,
        sink: suspend (Int, String) -> Unit,
    ): Result<List<String>> {
        val timeline = try {
            runOnIo(dispatcher) { buildTimelineCache(path, frameIndex) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(e)
        }
        val expectedFiles = timeline.expectedFiles
        if (!timeline.isCacheComplete) {
            // Passed to the frame callback; a count above zero after extraction marks a partial
            // platform result as usable.
            val indexed = Ref.IntRef()
            val request =
                VideoTimelineFrameRequest(
                    sourcePath = timeline.sourceFile.absolutePath,
                    outputPaths = expectedFiles.map { it.absolutePath },
                    maxDimensionPx = 160,
                )
            val videoTimelineResult =
                settings.extractFrames(
                    request,
                    indexedCallback(indexed, sink),
                )
            // A partial platform result is kept once any frame has been delivered.
            if (videoTimelineResult.isSuccess || indexed.element > 0) {
                return videoTimelineResult
            }
            if (Logger.isEnabled) {
                Logger.debug(
                    "TaltaVioMedia",
                    "videoTimeline scaled platform unavailable; using isolated FFmpeg fallback errorType=${
                        videoTimelineResult
                            .exceptionOrNull()
                            ?.let { it::class.simpleName }
                    }",
                )
            }
            runOnIo(dispatcher) { ffmpegFallback(timeline) }
            // Without a configured FFmpeg worker, the platform failure is returned as the result.
            val ffmpeg = FfmpegNativeLoader.mediaScope ?: return videoTimelineResult
            val data =
                Bundle().apply {
                    putString("gt_source_path", timeline.sourceFile.absolutePath)
                    putString("gt_output_path", timeline.frameDirectory.absolutePath)
                    putInt(
                        "gt_timeline_frame_count",
                        expectedFiles.size,
                    )
                    // Matches the 160 px limit of the platform request, so both paths write frames
                    // of the same bounded size.
                    putInt(
                        "gt_timeline_max_dimension_px",
                        160,
                    )
                }
            runCommandWithResult(
                ffmpeg = ffmpeg,
                command = 1026,
                data = data,
                onFrame = ::onTimelineCommandProgress,
            ).onFailure { return Result.failure(it) }
            // A successful command is not enough; every expected frame file must exist and be
            // non-empty, or the cache is reported incomplete.
            if (!runOnIo(dispatcher) { allFilesNonEmpty(expectedFiles) }) {
                return Result.failure(
                    IllegalStateException("video timeline frame cache is incomplete"),
                )
            }
        }
        // Frames from the existing cache or from the FFmpeg path are reported only here, in index
        // order, because neither delivered them through the callback.
        expectedFiles.forEachIndexed { index, file -> sink(index, file.absolutePath) }
        return Result.success(expectedFiles.map { it.absolutePath })
    }
}
