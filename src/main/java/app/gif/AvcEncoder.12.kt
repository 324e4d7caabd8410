package app.gif

import android.content.Context
import android.os.Bundle
import app.image.GifSourceNormalizationRequest
import app.image.GifSourceNormalizationResult
import app.media.MediaDataSource
import app.media2.TimelineFrameSource
import com.drarinex.fire.taltavio.editor.EditorUtils
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.media.TaltaVioFfmpegProtocol
import dispatch.CoroutineDispatchers
import dispatch.runOnIo
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

// Dispatches editor jobs to their converters and encodes GIF media through the FFmpeg worker.
internal class AvcEncoder(
    private val context: Context,
    private val config: MediaDataSource,
    private val settings: TimelineFrameSource,
    private val dispatcher: CoroutineDispatchers,
    private val debug: Boolean,
) : ObbeMexEngine {
    @Volatile private var running = false
    private val pendingResult = AtomicReference<Any?>()
    @Volatile private var cancelled = false

    /**
     * When publish is false, the converter's result is returned unchanged and nothing is published
     * or cleaned up.
     */
    suspend fun dispatchJob(job: ObbeMexJob, listener: Function1<Any?, Any?>, publish: Boolean): Any? {
        val result = when (editActionOf(job)) {
            ExecutionOperation.SameFramePlayback -> prepareSourceFile(job, listener)
            ExecutionOperation.RenameFile -> renameFile(job, listener)
            ExecutionOperation.TextEmoji -> renderTextOverlay(job, listener)
            ExecutionOperation.AddText -> renderTextOverlays(job, listener)
            ExecutionOperation.FormatRepair -> runRenderJob(job, listener)
            ExecutionOperation.TimelineFrames -> runTimelineEdit(
                job,
                listener,
                this::timelineFrame,
                this::timelineSize
            )
            ExecutionOperation.Crop -> runTimelineEdit(job, listener, this::cropFrame, this::cropSize)
            ExecutionOperation.EncodeFrames -> runTimelineEdit(
                job,
                listener,
                this::encodedFrame, this::encodedSize
            )
            ExecutionOperation.JoinGifs -> joinFrames(job, listener)
            ExecutionOperation.Compress -> compressGif(job, listener)
            ExecutionOperation.ImagesToGif -> exportFrames(job, listener)
            ExecutionOperation.GifLoop -> convertLivePhoto(job, listener)
            ExecutionOperation.RemoveWatermark -> removeWatermark(job, listener)
            ExecutionOperation.GifToVideo -> convertGifToVideo(job, listener)
            ExecutionOperation.VideoToGif -> runJob(job, listener)
            ExecutionOperation.LivePhotoToVideo -> createJoinedGif(job, listener)
            ExecutionOperation.ResizeGif -> compressGif(job, listener)
            ExecutionOperation.Circle -> renderCircleGif(job, listener)
            ExecutionOperation.Transform -> transformGif(job, listener)
            ExecutionOperation.ColorShift -> convertWithColor(job, listener)
            ExecutionOperation.AnimationTranscode -> convertWithDefaultFormat(job, listener)
            ExecutionOperation.ExtractFrames -> extractFrameList(job, listener)
            ExecutionOperation.ResizeImage -> exportImage(job, listener)
            ExecutionOperation.ChangeImageFormat -> changeImageFormat(job, listener)
            ExecutionOperation.MediaToLivePhoto -> prepareTimeline(job, listener)
            // These two operations have no converter and yield a failed Result rather than
            // throwing, so callers handle them like any other failure.
            ExecutionOperation.ExternalTask, ExecutionOperation.NoConversion -> Result.failure<Any?>(
                IllegalArgumentException("unsupported taltavio job: ${job.id}")
            )
        }
        return if (publish) {
            // Publishing reads the cancelled flag through a lambda, so it sees the value at
            // publish time, and it hands temporary output to deleteTemporaryOutput.
            EditorUtils.publishJobResult(result, job, { cancelled }, dispatcher) { deleteTemporaryOutput(it) }
        } else {
            result
        }
    }

    override suspend fun encodeMedia(
        request: GifSourceNormalizationRequest,
        listener: Function1<Any?, Any?>,
    ): Result<GifSourceNormalizationResult> {
        // This returns before the durations file is created, so the finally block has nothing to
        // remove.
        val worker = TaltaVioMediaPlatform.getMediaScope()
            ?: return Result.failure(
                IllegalStateException("taltavio FFmpeg worker is unavailable")
            )
        // The durations path is derived from the output path, e.g. "out.gif" becomes
        // "out.gif.durations".
        val durationsFile = File("${request.getOutputPath()}.durations")
        val arguments = Bundle().apply {
            putString("gt_source_path", request.getInputPath())
            putString("gt_source_animation_format", request.getSourceFormat())
            putString("gt_output_path", request.getOutputPath())
            putLong("gt_source_duration_ms", request.getDurationMs())
            putString("gt_gif_frame_durations_path", durationsFile.getAbsolutePath())
            putLong("gt_gif_last_frame_duration_ms", request.getLastFrameDurationMs())
            putString("gt_gif_repeat_mode", request.getRepeatMode().name)
            putInt("gt_gif_additional_iterations", request.getRepeatExtraCount())
            putBoolean("gt_gif_palette_transparency", request.getAlpha())
            putBoolean("gt_gif_single_frame", request.getSampleAt())
            putBoolean(
                "gt_gif_recover_complete_frames_on_decode_failure",
                request.getRecoverCompleteFramesOnDecodeFailure()
            )
            putInt("gt_gif_max_frame_count", request.getRepeatCount())
            putLong("gt_gif_max_duration_ms", request.getSync())
            // With no range, neither extract key is set.
            request.getSourceFrameRange()?.let { range ->
                putInt("gt_extract_start_frame", range.first)
                // The end frame is exclusive, so range 0..9 sends start 0 and end 10.
                putInt("gt_extract_end_frame", range.last + 1)
            }
        }
        // The worker callback sets this during the session, and it is read only after the session
        // succeeds.
        var diagnosticSummary: String? = null
        val onWorkerResult: (Bundle) -> Unit = { bundle ->
            diagnosticSummary = bundle.getString("gt_diagnostic_summary")
        }
        try {
            val writeFailure = runOnIo(dispatcher) {
                // The context is captured so the writer can check for cancellation between writes.
                val jobContext = coroutineContext
                runCatching {
                    TaltaVioFfmpegProtocol.writeFrameDurations(
                        durationsFile,
                        request.getFrameDurationsMs(),
                        { jobContext.ensureActive() }
                    )
                }
            }.exceptionOrNull()
            return if (writeFailure == null) {
                // The output path and diagnostic summary are returned only when the worker session
                // succeeds.
                runWorkerSession(worker, 1028, arguments, listener, onWorkerResult).map {
                    GifSourceNormalizationResult(
                        outputPath = request.getOutputPath(),
                        diagnosticSummary = diagnosticSummary
                    )
                }
            } else {
                // runCatching also catches cancellation, so it is rethrown here to keep it from
                // being reported as an ordinary write failure.
                if (writeFailure is CancellationException) {
                    throw writeFailure
                }
                Result.failure(writeFailure)
            }
        } finally {
            // Remove the temporary durations file even when the coroutine was cancelled.
            withContext(NonCancellable) {
                durationsFile.delete()
            }
        }
    }
}
