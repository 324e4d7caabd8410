package app.gif

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.media.MediaDataSource
import app.media2.TimelineFrameSource
import app.source.ImageSource
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.media.probeMedia
import dispatch.CoroutineDispatchers
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext

internal class AvcEncoder : ObbeMexEngine {
  private lateinit var context: Context
  private lateinit var dispatchers: CoroutineDispatchers
  private lateinit var randomDataSource: app.media.MediaDataSource
  private lateinit var timelineFrameSource: app.media2.TimelineFrameSource
  private var proxiesEnabled: Boolean = false
  private val pendingCancellation = AtomicReference<CompletableDeferred<Unit>?>(null)

  /**
   * Volatile makes a write from one thread visible to readers on other threads.
   */
  @Volatile
  private var running: Boolean = false

  @Volatile
  private var cancelled: Boolean = false

  private suspend fun probeInput(
    path: String,
    sourceRange: IntRange?,
    madePartial: Int?,
  ): Result<List<String>> {
    val file = File(path)
    // A missing source is reported as a failed Result rather than thrown.
    if (!file.exists()) {
      return Result.failure(IllegalArgumentException("source file does not exist: $path"))
    }
    // The worker is checked before probing, so a missing worker fails before the media probe runs
    // or the cache directory is created.
    val worker = FfmpegNativeLoader.configuredWorkerTask()
      ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
    val probe = probeMedia(path).getOrElse { return Result.failure(it) }
    val probeDirectory = File(context.cacheDir, "taltavio_delete_frames").apply { mkdirs() }
    val probedFile = uniqueFile(probeDirectory, sanitizeName(file.nameWithoutExtension) + "_frames.frames")

    val parameters = Bundle().apply {
      putString("gt_source_path", file.absolutePath)
      putString("gt_source_animation_format", probe.format)
      putString("gt_output_path", probedFile.absolutePath)
      putBoolean("gt_extract_all_frames", true)
      if (madePartial != null) {
        putInt("gt_extract_max_dimension", madePartial)
      }
      if (sourceRange != null) {
        // These checks keep last + 1 from overflowing and rule out empty or negative ranges; for
        // example, 0..9 is sent as start 0 and end 10.
        require(!sourceRange.isEmpty())
        require(sourceRange.first >= 0)
        require(sourceRange.last < Int.MAX_VALUE)
        putInt("gt_extract_start_frame", sourceRange.first)
        // The worker expects an exclusive end frame.
        putInt("gt_extract_end_frame", sourceRange.last + 1)
      }
    }

    // The first lambda deletes the temporary frames file on the IO dispatcher and is handed to
    // runWithCleanup together with the extraction.
    return runWithCleanup(
      { withContext(dispatchers.io()) { probedFile.delete() } },
      { extractRangeFrames(path, probedFile, sourceRange, madePartial, worker, parameters) },
    )
  }

  private suspend fun convertAnimation(
    job: ObbeMexJob,
    runner: FfmpegRunner,
    target: String,
    totalPlays: Int?,
  ): Result<TaltaVioConversionResult> {
    val preparedJob = prepareJob(job).getOrElse { return Result.failure(it) }
    val worker = FfmpegNativeLoader.configuredWorkerTask()
      ?: return Result.failure(IllegalStateException("Animation worker is unavailable"))
    val parameters = Bundle().apply {
      putString("gt_source_path", preparedJob.sourcePath)
      putString("gt_output_path", preparedJob.outputPath)
      putString("gt_animation_target", target)
      // When totalPlays is null, the key is left out of the bundle instead of being sent with a
      // value.
      if (totalPlays != null) {
        putInt("gt_animation_total_plays", totalPlays)
      }
    }
    return runWorkerCommand(worker, 1029, parameters, runner)
      .map { outputPath -> TaltaVioConversionResult(outputPath) }
  }

  suspend fun deleteFile(path: String) = withContext(dispatchers.io()) {
    File(path).delete()
  }

  private suspend fun runPipeline(
    job: ObbeMexJob,
    runner: FfmpegRunner,
  ): Result<TaltaVioConversionResult> = executePipeline(
    job,
    runner,
    dispatchers,
    { pipelineJob -> prepareJob(pipelineJob) },
    { path -> deleteFile(path) },
    { stageJob, stageRunner -> runStage(stageJob, stageRunner, false) },
    { path -> withContext(dispatchers.io()) { File(path).delete() } },
  )

  private suspend fun runPreparedJob(
    job: ObbeMexJob,
    runner: FfmpegRunner,
  ): Result<TaltaVioConversionResult> {
    val preparedJob = prepareJob(job).getOrElse { return Result.failure(it) }
    // Only rendering runs on the IO dispatcher; job preparation runs in the caller's context.
    return withContext(dispatchers.io()) {
      renderPrepared(preparedJob, job, runner)
    }
  }

  /**
   * A missing FilePath source throws FileNotFoundException from FileInputStream. A null stream
   * from the content resolver becomes IllegalStateException. The caller owns and closes the
   * returned stream.
   */
  @Throws(FileNotFoundException::class)
  fun openSourceStream(source: ImageSource): InputStream = when (source) {
    is ImageSource.FilePath -> FileInputStream(File(source.path))
    is ImageSource.ContentUri -> context.contentResolver.openInputStream(Uri.parse(source.uri))
      ?: throw IllegalStateException("source image is unavailable")
  }

  private suspend fun extractFrameList(
    job: ObbeMexJob,
    runner: FfmpegRunner,
  ): Result<TaltaVioConversionResult> {
    val preparedJob = prepareJob(job).getOrElse { return Result.failure(it) }
    val worker = FfmpegNativeLoader.configuredWorkerTask()
      ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
    val probe = probePreparedSource(preparedJob) { path -> probeMedia(path) }
      .getOrElse { return Result.failure(it) }
    val framesDirectory = File(context.cacheDir, "taltavio_extracted_frames").apply { mkdirs() }
    val framesFile = uniqueFile(framesDirectory, sanitizeName(preparedJob.baseName))
    val frameRate = extractionFrameRate(job, probe)

    val parameters = Bundle().apply {
      putString("gt_source_path", preparedJob.sourcePath)
      putString("gt_source_animation_format", probe.format)
      putString("gt_output_path", framesFile.absolutePath)
      // Without a sampling rate every frame is extracted.
      putBoolean("gt_extract_all_frames", frameRate == null)
      if (frameRate != null) {
        putInt("gt_extract_fps", frameRate)
      }
    }

    // The first extracted frame becomes the result's primary path, and first() needs a non-empty
    // list.
    return runWithCleanup(
      { withContext(dispatchers.io()) { framesFile.delete() } },
      { extractSampledFrames(preparedJob, framesFile, frameRate, worker, parameters, runner) },
    ).map { frames -> TaltaVioConversionResult(frames.first(), frames) }
  }
}
