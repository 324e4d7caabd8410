package app.gif

import android.content.Context
import android.os.Bundle
import app.core.Logger
import app.ffmpeg.FFmpegCommandExecutor
import com.drarinex.fire.taltavio.editor.GifOutputResolver
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.getLoopCount
import com.drarinex.fire.taltavio.editor.playbackSpeed
import com.drarinex.fire.media.MediaAnimationFormat
import dispatch.CoroutineDispatchers
import dispatch.runIoCatching
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class AvcEncoder(
    val context: Context,
    val dispatchers: CoroutineDispatchers,
    val ffmpegCommandExecutor: FFmpegCommandExecutor,
    val debugMode: Boolean,
    val outputResolver: GifOutputResolver,
) : TaltaVioEngine {

    @Volatile
    var isRunning: Boolean = false

    @Volatile
    var cancelled: Boolean = false

    val activeTaskRef = AtomicReference<Any?>(null)

    suspend fun convertFramesToGif(
        job: ObbeMexJob,
        onProgress: (Float) -> Unit,
    ): Result<TaltaVioConversionResult> {
        // Each step returns its failure as a Result right away, so later steps never run on a
        // partly prepared job.
        val preparedJob = runWorkerTask(job).getOrElse { return Result.failure(it) }
        val worker = TaltaVioMediaPlatform.mediaScopeOrNull()
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val framePaths = withContext(dispatchers.io()) {
            exportFramePaths(job)
        }.getOrElse { return Result.failure(it) }
        // first() throws if no frames were exported. It sits outside any Result, so that exception
        // escapes this method.
        val (frameOptions, cropFilter) = resolveFrameOptions(
            job,
            preparedJob.sourcePath,
            framePaths.first(),
            this::runFfmpegCommand,
        ).getOrElse { return Result.failure(it) }
        // The manifest sits beside the output, e.g. "out.gif" gives "out.gif.frames.ffconcat".
        val manifestFile = File(preparedJob.outputPath + ".frames.ffconcat")
        val frameManifest = runCatching {
            // -1 is passed when the options set no frame rate.
            buildFrameManifest(
                framePaths,
                job.frames.map { it.durationMs },
                manifestFile.absolutePath,
                frameOptions.frameRate ?: -1,
                playbackSpeed(frameOptions),
                preparedJob.outputPath,
            )
        }.getOrElse { return Result.failure(it) }
        // The try starts before the manifest is written, so the finally block also removes a
        // partly written file when the write fails.
        try {
            dispatchers.runIoCatching {
                writeFrameManifest(manifestFile, frameManifest)
            }.onFailure { return Result.failure(it) }
            val bundle = Bundle()
            bundle.putString("gt_timed_frame_manifest_path", manifestFile.absolutePath)
            bundle.putString("gt_output_path", preparedJob.outputPath)
            bundle.putInt("gt_gif_final_delay_centiseconds", frameManifest.finalDelayCentiseconds)
            // Total source length, e.g. three frames of 100 ms give 300.
            bundle.putLong("gt_source_duration_ms", job.frames.sumOf { it.durationMs })
            putFrameOptions(bundle, frameOptions)
            bundle.putString("gt_frame_crop_filter", cropFilter)
            return runWorkerCommand(worker, 1018, bundle, onProgress).map { outputPath ->
                TaltaVioConversionResult(outputPath, resolvedOutputPlans = mapOf(outputPath to frameOptions))
            }
        } finally {
            // The manifest is removed even if the conversion was cancelled.
            withContext(NonCancellable) {
                deleteTempFile(manifestFile)
            }
        }
    }

    suspend fun convertLivePhoto(
        job: ObbeMexJob,
        onProgress: (Float) -> Unit,
    ): Result<TaltaVioConversionResult> {
        val preparedJob = runWorkerTask(job).getOrElse { return Result.failure(it) }
        val probe = probeMedia(preparedJob, this::runFfmpegCommand).getOrElse { return Result.failure(it) }
        // Any format other than DEFAULT is re-rendered through renderAnimation with DEFAULT and
        // the job's loop count.
        if (probe.format != MediaAnimationFormat.DEFAULT) {
            return renderAnimation(
                job,
                onProgress,
                MediaAnimationFormat.DEFAULT,
                getLoopCount(job),
            )
        }
        // Only the prepared source is kept, replacing the job's original source paths.
        val livePhotoJob = job.copy(sourcePaths = listOf(preparedJob.sourcePath))
        return convertGif(
            livePhotoJob,
            preparedJob.outputPath,
            dispatchers,
            onProgress,
        )
    }

    suspend fun runFfmpegCommand(
        arguments: List<String>,
        operation: String,
        durationMs: Long,
        commandType: String,
        onProgress: (Float) -> Unit,
    ): Result<String> {
        var commandArguments = arguments
        // Checked before every command, so setting this flag from another thread stops the next
        // command.
        if (cancelled) {
            return Result.failure(CancellationException("Live Photo conversion cancelled"))
        }
        val worker = TaltaVioMediaPlatform.mediaScopeOrNull()
            ?: return Result.failure(
                TaltaVioException(
                    FailureCategory.ExecutionEnvironment,
                    "FFmpeg worker is unavailable",
                    details = mapOf(
                        "failure_stage" to "worker",
                        "failure_detail" to "worker_not_configured",
                    ),
                ),
            )
        // The seek lookup reads the original arguments, so the prepended "-debug_ts" does not
        // shift its index.
        if (Logger.isVerboseEnabled()) {
            // The value following "-ss" is the seek position in seconds.
            val seekSeconds = arguments.indexOf("-ss").takeIf { it >= 0 }
                ?.let { arguments.getOrNull(it + 1) }
                ?: "none"
            if (Logger.isDebugEnabled()) {
                Logger.debug("TaltaVioMedia", "Live Photo command stage=$commandType seekSeconds=$seekSeconds")
            }
            // "-debug_ts" goes first so it precedes every input and output option.
            commandArguments = listOf("-debug_ts") + arguments
        }
        val bundle = Bundle()
        // putStringArrayList needs an ArrayList, so the list is copied into one.
        bundle.putStringArrayList("cmd_args", ArrayList(commandArguments))
        bundle.putString("op", operation)
        bundle.putLong("duration_ms", durationMs)
        bundle.putString("gt_default_command_stage", commandType)
        return runWorkerCommand(worker, 1, bundle, onProgress)
    }

}
