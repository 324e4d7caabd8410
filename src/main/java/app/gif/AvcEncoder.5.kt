package app.gif

import android.content.Context
import android.os.Bundle
import app.media.MediaDataSource
import app.media2.TimelineFrameSource
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.GifOutputResolver
import dispatch.CoroutineDispatchers
import java.util.concurrent.atomic.AtomicReference

// Part of AvcEncoder: the paths that convert a GIF with colour adjustments, compress a GIF,
// and work out a duration from the options bundle.
// Members used here and declared elsewhere in the class:
//   suspend fun runWorkerTask(job: ObbeMexJob): Result<TaltaVioPreparedJob>
//   suspend fun readLongAt(paths: List<String>, encoder: AvcEncoder, index: Int = 0): Long
//   suspend fun runCommandWithResultDefault(runner: TaltaVioMediaWorkerScope, commandId: Int, bundle: Bundle, progress: ((TaltaVioConversionProgress) -> Unit)?, extra: ... = ...): Result<String>
internal class AvcEncoder(private val context: Context,
                          private val dispatcher: CoroutineDispatchers,
                          private val config: MediaDataSource,
                          private val debug: Boolean,
                          private val pendingResult: AtomicReference<Any?>,
                          private val settings: TimelineFrameSource) : ObbeMexEngine {

    @Volatile private var cancelled = false
    @Volatile private var running = false

    private suspend fun convertWithColor(job: ObbeMexJob, progress: ((TaltaVioConversionProgress) -> Unit)?): Result<TaltaVioConversionResult> {
        val prepared = runWorkerTask(job).getOrElse { return Result.failure(it) }
        // Checked after the job is prepared, so a missing worker still fails with the prepare
        // error first.
        val runner = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val inputInfo = GifTimelineEngine.resolveSourceInfo(prepared, this::inspectGifInfo)
            .getOrElse { return Result.failure(it) }
        val resolvedOutput = GifOutputResolver.resolveFromSource(job, inputInfo)
            .getOrElse { return Result.failure(it) }

        val extrasBundle = Bundle().apply {
            putString("gt_source_path", prepared.sourcePath)
            putString("gt_source_animation_format", inputInfo.animationFormat)
            putString("gt_output_path", prepared.outputPath)
            putResolvedOutputSpecs(resolvedOutput)
            putInt("gt_color_red_channel_value", job.colorRedChannelValue)
            putInt("gt_color_green_channel_value", job.colorGreenChannelValue)
            putInt("gt_color_blue_channel_value", job.colorBlueChannelValue)
            putInt("gt_color_saturation_percent", job.colorSaturationPercent)
            putInt("gt_color_contrast_percent", job.colorContrastPercent)
            putInt("gt_color_brightness_percent", job.colorBrightnessPercent)
        }
        // The command's string result is taken as the output path.
        return runCommandWithResultDefault(runner, 1008, extrasBundle, progress)
            .map { TaltaVioConversionResult(outputPath = it) }
    }


    // Expected duration in ms for a worker command, taken from its options bundle or probed from the sources.
    private suspend fun computeDurationMs(commandId: Int, extra: Bundle): Long {
        // Blank entries are dropped; if none remain, the single "gt_source_path" is used instead,
        // and with neither the list is empty.
        val paths = extra.getStringArrayList("gt_source_paths")?.filter { it.isNotBlank() }.orEmpty()
            .ifEmpty { listOfNotNull(extra.getString("gt_source_path")?.takeIf { it.isNotBlank() }) }
        return when (commandId) {
            1001 -> {
                // Trimmed duration when set, else the source duration minus the trim start.
                val trimmed = extra.getLong("gt_trim_duration_ms", 0L)
                // A positive trim length wins outright; otherwise the start is subtracted from the
                // probed length and clamped, so a 5000 ms source trimmed from 6000 ms gives 0
                // rather than -1000.
                if (trimmed > 0L) trimmed
                else {
                    val start = extra.getLong("gt_trim_start_ms", 0L)
                    (readLongAt(paths, this) - start).coerceAtLeast(0L)
                }
            }
            1018, 1024 -> {
                val d = extra.getLong("gt_source_duration_ms", 0L)
                // The bundle value is trusted only when positive; zero or a missing key falls back
                // to probing the first path.
                if (d > 0L) d else readLongAt(paths, this)
            }
            // Never probes, so a missing key yields 0.
            1020 -> extra.getLong("gt_source_duration_ms", 0L)
            // Sums every source in order, e.g. 1000 + 2000 + 1500 = 4500 ms; an empty list gives
            // 0.
            1019 -> paths.indices.fold(0L) { acc, index -> acc + readLongAt(paths, this, index) }
            // Widened to Long before multiplying so large counts cannot overflow Int, e.g. 100 ms
            // × 12 paths = 1200 ms.
            1021 -> extra.getInt("gt_frame_duration_ms", 0).toLong() * paths.size
            // Read from the key that compressGif fills from the source's frame timings.
            1022 -> extra.getLong("gt_gif_last_frame_duration_ms", 0L)
            // These commands report no expected duration.
            1011, 1023, 1026 -> 0L
            else -> readLongAt(paths, this)
        }
    }

    private suspend fun compressGif(
        job: ObbeMexJob,
        prepared: TaltaVioPreparedJob,
        runner: TaltaVioMediaWorkerScope,
        progress: ((TaltaVioConversionProgress) -> Unit)?,
    ): Result<TaltaVioConversionResult> {
        val inputInfo = GifTimelineEngine.resolveSourceInfo(prepared) { path -> inspectGifInfo(path) }
            .getOrElse { return Result.failure(it) }
        val resolvedOutput = GifOutputResolver.resolveFromSource(job, inputInfo)
            .getOrElse { return Result.failure(it) }
        val extras = Bundle().apply {
            putString("gt_source_path", prepared.sourcePath)
            putString("gt_source_animation_format", inputInfo.animationFormat)
            putString("gt_output_path", prepared.outputPath)
            putInt("gt_width", prepared.outputWidthPx)
            putInt("gt_height", prepared.outputHeightPx)
            putLong("gt_compress_target_bytes", job.compressTargetBytes)
            // Source fps hint.
            inputInfo.fps?.takeIf { it > 0.0 }?.let { putDouble("gt_source_fps", it) }
            // Fps and frame count are only written when positive, so an absent key means the value
            // is unknown.
            inputInfo.frameCount.takeIf { it > 0 }?.let { putInt("gt_source_frame_count", it) }
            putResolvedOutputSpecs(resolvedOutput)
            // Duration of the source's last frame.
            inputInfo.animationTiming?.frameDurationsMs?.lastOrNull()
                ?.let { putLong("gt_gif_last_frame_duration_ms", it) }
        }
        return runCommandWithResultDefault(runner, 1025, extras, progress)
            .map { TaltaVioConversionResult(outputPath = it) }
    }

}
