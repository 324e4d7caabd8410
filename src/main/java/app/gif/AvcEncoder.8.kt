package app.gif

import android.content.Context
import android.os.Bundle
import app.image.StillImageEncodingRequest
import app.media.MediaDataSource
import app.media2.TimelineFrameSource
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.GifOutputResolver
import dispatch.CoroutineDispatchers
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

// Export paths of the AvcEncoder class for a single still image and for a set of frames. Both run the
// worker task, resolve the output plan and hand the work to the encoder or to the FFmpeg worker.
// Members of the rest of the class that these paths use:
//   suspend fun runWorkerTask(job: ObbeMexJob): Result<TaltaVioPreparedJob>
//   suspend fun compressVideo(request: StillImageOutputRequest): Result<StillImageOutputPlan>
//   suspend fun runCommandWithResultDefault(worker: Function1<Any?, Any?>, code: Int, payload: Bundle, listener: (TaltaVioProgress) -> Unit, extra: Function1<Any?, Any?>? = null): Result<String>
//   fun encoderEventFor(message: String)
class AvcEncoder(
    private val appContext: Context,
    private val io: CoroutineDispatchers,
    private val pendingJobs: MediaDataSource,
    private val enabled: Boolean,
    private val jobRuntimeSupport: AtomicReference<TaltaVioLogger?> = AtomicReference(null),
    private val ffmpegRuntime: TimelineFrameSource = FfmpegRuntime
) : ObbeMexEngine {

    @Volatile private var running = false
    @Volatile private var cancelled = false

    suspend fun exportImageAsync(
        obbeMexJob: ObbeMexJob,
        onProgress: (TaltaVioProgress) -> Unit
    ): Result<TaltaVioConversionResult> {
        val prepared = runWorkerTask(obbeMexJob).getOrElse { return Result.failure(it) }
        val preparedInputPath = prepared.preparedInputPath
        val outputPlan = GifOutputResolver.resolveForImageAsync(
            job = obbeMexJob,
            inputPath = preparedInputPath,
            inspect = { inspectJpegGeometry(it) }
        ).getOrElse { return Result.failure(it) }
        // Both dimensions are required because the plan and the worker arguments need them.
        val finalWidth = outputPlan.widthPx
            ?: return Result.failure(IllegalArgumentException("image output width is unavailable"))
        val finalHeight = outputPlan.heightPx
            ?: return Result.failure(IllegalArgumentException("image output height is unavailable"))
        // Without a still-image plan, one is built from the extension of the first output name,
        // e.g. "out.webp" gives "webp"; a name with no dot passes the whole name.
        val stillPlan = outputPlan.stillImage
            ?: compressVideo(ImageFormats.createRequestFor(obbeMexJob.firstOutputName.substringAfterLast('.'), finalWidth, finalHeight))
                .getOrElse { return Result.failure(it) }
        val client = FfmpegNativeLoader.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val imageArgs = Bundle().apply {
            putString("gt_image_output_format", stillPlan.fileExtension)
            putString("gt_image_output_backend", stillPlan.backend.name)
            putString("gt_source_path", preparedInputPath)
            putString("gt_output_path", prepared.outputPath)
            putInt("gt_width", finalWidth)
            putInt("gt_height", finalHeight)
        }
        val result = try {
            // GIF output is encoded in process; every other still format goes to the FFmpeg worker
            // under command 1011.
            val converted = (if (stillPlan.formatName == "image/gif") {
                OperationState.execute(
                    StillImageEncodingRequest(
                        inputPath = preparedInputPath,
                        outputPath = prepared.outputPath,
                        plan = stillPlan
                    ),
                    io,
                    onProgress,
                    { finalizeOutput(prepared) },
                    { message -> encoderEventFor(message) }
                )
            } else {
                runCommandWithResultDefault(
                    worker = client,
                    code = 1011,
                    payload = imageArgs,
                    listener = onProgress,
                )
            })
                .map { outputPath ->
                    TaltaVioConversionResult(
                        outputPath = outputPath,
                        resolvedOutputPlans = mapOf(outputPath to outputPlan.copy(stillImage = stillPlan))
                    )
                }
            // A cancellation after conversion throws here and lands in the catch, so the outputs
            // are discarded even if the conversion succeeded.
            coroutineContext.ensureActive()
            // Only a successful result returns here, which skips the cleanup below, so the
            // prepared outputs are kept only on success.
            if (converted.isSuccess) return converted
            converted
        } catch (failure: Throwable) {
            // The prepared job is cleaned up even when the caller was cancelled.
            withContext(NonCancellable + io.io()) {
                prepared.discardOutputs()
            }
            // The original failure, including a CancellationException, is rethrown after cleanup
            // instead of being wrapped in a Result.
            throw failure
        }
        // NonCancellable lets the cleanup run even when the caller has already been cancelled.
        withContext(NonCancellable + io.io()) {
            prepared.discardOutputs()
        }
        return result
    }

    suspend fun exportFramesAsync(
        obbeMexJob: ObbeMexJob,
        onProgress: (TaltaVioProgress) -> Unit
    ): Result<TaltaVioConversionResult> {
        val prepared = runWorkerTask(obbeMexJob).getOrElse { return Result.failure(it) }
        // Frame paths are read on the io dispatcher, and any exception becomes a failed Result.
        val sourcePaths = withContext(io.io()) {
            runCatching { obbeMexJob.imageFrameInputPaths() }
        }.getOrElse { return Result.failure(it) }
        val outputPlan = GifOutputResolver.validateAndResolve(obbeMexJob, emptyList())
            .getOrElse { return Result.failure(it) }
        val frameDuration = try {
            // Any exception from the duration calculation is returned as a failure rather than
            // thrown.
            GifOutputResolver.uniformFrameDuration(outputPlan, sourcePaths.size).toInt()
        } catch (failure: Throwable) {
            return Result.failure(failure)
        }
        val client = FfmpegNativeLoader.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val framesArgs = Bundle().apply {
            // Bundle takes only an ArrayList, so the paths are copied into one.
            putStringArrayList("gt_source_paths", ArrayList(sourcePaths))
            putString("gt_output_path", prepared.outputPath)
            putInt("gt_frame_duration_ms", frameDuration)
            // The background colour is sent only when the job sets one.
            obbeMexJob.imageBackgroundColorRgb?.let { putInt("gt_image_background_color_rgb", it.toInt()) }
            putSpecs(outputPlan)
        }
        return runCommandWithResultDefault(
            worker = client,
            code = 1021,
            payload = framesArgs,
            listener = onProgress,
        ).map { outputPath ->
            TaltaVioConversionResult(
                outputPath = outputPath,
                resolvedOutputPlans = mapOf(outputPath to outputPlan)
            )
        }
    }

}
