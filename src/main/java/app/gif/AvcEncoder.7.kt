package app.gif

import android.content.Context
import android.os.Bundle
import app.gif.editor.ToolId
import app.media.MediaDataSource
import app.media2.TimelineFrameSource
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.GifOutputResolver
import dispatch.CoroutineDispatchers
import java.util.concurrent.atomic.AtomicReference

/*
 * GIF pipelines that export, convert to video and transform a GIF through
 * the ffmpeg worker.
 */
class AvcEncoder(
    val context: Context,
    val dispatcher: CoroutineDispatchers,
    val config: MediaDataSource,
    val debug: Boolean,
    val pendingResult: AtomicReference<(Result<TaltaVioConversionResult>?) -> Unit?>,
    val settings: TimelineFrameSource,
) : ObbeMexEngine {
    /**
     * Marked volatile so that a write on one thread is seen by readers on other threads.
     */
    @Volatile
    var running = false

    @Volatile
    var cancelled = false

    suspend fun exportGif(
        job: ObbeMexJob,
        onProgress: (Float?) -> Unit,
    ): Result<TaltaVioConversionResult> {
        // Each step returns its own failure right away, so a preparation error is reported before
        // the worker check is reached.
        val prepared = runWorkerTask(job).getOrElse { return Result.failure(it) }
        val worker = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))

        // Compression branches off before the source is inspected, so it never needs
        // resolveSourceInfo or the resolved output specs.
        if (job.toolId == ToolId.GifCompress) {
            return compressGif(
                job,
                prepared,
                worker,
                onProgress,
            )
        }

        val sourceInfo = GifTimelineEngine.resolveSourceInfo(prepared, InspectGifInfoRefD(this)).getOrElse {
            return Result.failure(it)
        }
        val defaultSpecs = GifOutputResolver.resolveFromSource(job, sourceInfo).getOrElse {
            return Result.failure(it)
        }
        val extras = Bundle().apply {
            putString("gt_source_path", prepared.sourcePath)
            putString("gt_source_animation_format", sourceInfo.animationFormat)
            putString("gt_output_path", prepared.outputPath)
            putSpecs(defaultSpecs)
            // Without a frame rate, pass on how long the source's last frame lasts
            if (defaultSpecs.fps == null) {
                val timeline = sourceInfo.timeline
                if (timeline != null) {
                    // If the source has no frame durations, or the list is empty, the key is left
                    // out of the bundle.
                    val lastDurationMs = timeline.frameDurationsMs?.lastOrNull()
                    if (lastDurationMs != null) {
                        putLong("gt_gif_last_frame_duration_ms", lastDurationMs)
                    }
                }
            }
        }
        // On success, the worker's returned path becomes the result.
        val outputPath = runCommandWithResultDefault(this, worker, 1002, extras, onProgress).getOrElse {
            return Result.failure(it)
        }
        return Result.success(TaltaVioConversionResult(outputPath = outputPath))
    }

    suspend fun convertGifToVideo(
        job: ObbeMexJob,
        onProgress: (Float?) -> Unit,
    ): Result<TaltaVioConversionResult> {
        val prepared = runWorkerTask(job).getOrElse { return Result.failure(it) }
        val worker = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))

        val sourceInfo = GifTimelineEngine.resolveSourceInfo(prepared, InspectGifInfoRefA(this)).getOrElse {
            return Result.failure(it)
        }
        // A stored execution plan is used only when it belongs to this same job; a plan left from
        // another job counts as missing, so the call fails instead of reusing its output options.
        val executionPlan = job.executionPlan?.takeIf { it.isSameJob(job) }
        val outputOptions = executionPlan?.outputOptions
            ?: return Result.failure(IllegalStateException("GIF-to-video canvas was not admitted"))
        // The frame list sits next to the output file. For example, "out.mp4" gives
        // "out.mp4.frames.ffconcat".
        val concatPath = prepared.outputPath + ".frames.ffconcat"

        return GifVideoConverter.convertGifToVideo(
            this,
            job = job,
            sourceInfo = sourceInfo,
            concatPath = concatPath,
            writeConcat = WriteFileLaunch(this),
            deleteConcat = DeleteFileLaunch(this),
            runCommand = RunGifExportContinuation(
                prepared = prepared,
                outputOptions = outputOptions,
                engine = this,
                sourceInfo = sourceInfo,
                mediaScope = worker,
                onProgress = onProgress,
            ),
        )
    }

    suspend fun transformGif(
        job: ObbeMexJob,
        onProgress: (Float?) -> Unit,
    ): Result<TaltaVioConversionResult> {
        val prepared = runWorkerTask(job).getOrElse { return Result.failure(it) }
        val worker = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))

        val sourceInfo = GifTimelineEngine.resolveSourceInfo(prepared, InspectGifInfoRefB2(this)).getOrElse {
            return Result.failure(it)
        }
        val defaultSpecs = GifOutputResolver.resolveFromSource(job, sourceInfo).getOrElse {
            return Result.failure(it)
        }
        val extras = Bundle().apply {
            putString("gt_source_path", prepared.sourcePath)
            putString("gt_source_animation_format", sourceInfo.animationFormat)
            putString("gt_output_path", prepared.outputPath)
            putSpecs(defaultSpecs)
            // The mode is sent by its enum constant name, so renaming a constant changes the
            // string the worker receives.
            putString("gt_transform_mode", job.transformMode.name)
        }
        val outputPath = runCommandWithResultDefault(this, worker, 1007, extras, onProgress).getOrElse {
            return Result.failure(it)
        }
        return Result.success(TaltaVioConversionResult(outputPath = outputPath))
    }

}
