package app.gif

import android.content.Context
import android.os.Bundle
import app.media.ImageInfo
import app.media.MediaDataSource
import app.media2.TimelineFrameSource
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.frameDurations
import com.drarinex.fire.taltavio.editor.resolveJoinedCanvas
import dispatch.CoroutineDispatchers
import dispatch.runOnIo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.atomic.AtomicReference

class AvcEncoder(
  val context: Context,
  val dispatcher: CoroutineDispatchers,
  val config: MediaDataSource,
  val debug: Boolean,
  val pendingResult: AtomicReference<Any>,
  val settings: TimelineFrameSource,
) : ObbeMexEngine {

  /**
   * Volatile so a write from another thread is seen by the { cancelled } check passed to
   * runWorkerJob.
   */
  @Volatile
  var cancelled = false

  @Volatile
  var running = false

  suspend fun joinGifs(job: ObbeMexJob, onProgress: (Float) -> Unit): Result<GifFile> {
    val output = resolveOutput(job).getOrElse { return Result.failure(it) }
    val sourcePaths = withContext(dispatcher.io) { job.resolveSourcePaths() }
      .getOrElse { return Result.failure(it) }
    // The first source that fails to load aborts the whole join with its failure.
    val sources = sourcePaths.map { path ->
      loadSource(job, path, ::probeSource).getOrElse { return Result.failure(it) }
    }
    val canvas = resolveJoinedCanvas(job, sources).getOrElse { return Result.failure(it) }
    val width = canvas.width
      ?: return Result.failure(IllegalArgumentException("joined GIF output width is unavailable"))
    val height = canvas.height
      ?: return Result.failure(IllegalArgumentException("joined GIF output height is unavailable"))
    val worker = FfmpegWorkerRegistry.worker
      ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
    val durations = frameDurations(canvas)
    val durationsFile = File(output.outputPath + ".durations")
    val args = Bundle()
    args.putString("gt_gif_frame_durations_path", durationsFile.absolutePath)
    // Equals the number of lines written to the durations file, one duration per line.
    args.putInt("gt_gif_max_frame_count", durations.size)
    args.putStringArrayList("gt_source_paths", ArrayList(sourcePaths))
    args.putStringArrayList(
      "gt_source_animation_formats",
      ArrayList(sources.map { it.animationFormat ?: "" }),
    )
    args.putString("gt_output_path", output.outputPath)
    job.backgroundColorRgb?.let { args.putInt("gt_canvas_background_color_rgb", it) }
    writeCanvasArgs(args, canvas)
    // The durations file only lives for the worker run and is removed whatever the outcome.
    val result = try {
      runOnIo(dispatcher) { durationsFile.writeText(durations.joinToString("\n")) }
      val outputPath = output.outputPath
      // Worker memory budget: one RGBA canvas plus a fixed 64 KiB overhead.
      val memoryBytes = width.toLong() * height * 4L + 65536L
      runWorkerJob(outputPath, memoryBytes, dispatcher, { cancelled }, { message: String -> WorkerFailure(message) }) {
        runWorker(worker, args, onProgress, canvas)
      }
    } catch (t: CancellationException) {
      // CancellationException is also an Exception, so it is rethrown here first; otherwise the
      // catch below would turn coroutine cancellation into a failed Result.
      throw t
    } catch (t: Exception) {
      Result.failure(t)
    } finally {
      // NonCancellable lets the suspending cleanup still run when the coroutine was cancelled.
      withContext(NonCancellable) { durationsFile.delete() }
    }
    return result
  }

  suspend fun renderGif(job: ObbeMexJob, onProgress: (Float) -> Unit): Result<GifFile> {
    val output = resolveOutput(job).getOrElse { return Result.failure(it) }
    val image = loadOutputSource(output, ::probeSource).getOrElse { return Result.failure(it) }
    val framePlan = buildFramePlan(job, image.frameTimeline)
    val crop = cropFor(job, image)?.let { normalizeCrop(it) }
    val outputPath = output.outputPath
    // Worker memory budget: four bytes per pixel plus a fixed 64 KiB overhead, without overflow.
    val memoryBytes = saturatingAdd(saturatingMultiply(pixelCount(image), 4L), 65536L)
    return runWorkerJob(outputPath, memoryBytes, dispatcher, { cancelled }, { message: String -> WorkerFailure(message) }) {
      renderFrames(framePlan, image, crop, job, output, onProgress)
    }
  }

  override suspend fun probeSource(path: String): Result<ImageInfo> =
    withContext(dispatcher.io) { config.probe(path) }
}
