package app.gif

import a5.f_2
import android.os.Bundle
import app.media.ImageInfo
import app.media.MediaType
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.media.TaltaVioFfmpegProtocol
import dispatch.withDispatcher
import kotlinx.coroutines.ensureActive
import java.io.File
import kotlin.coroutines.coroutineContext

class ShareSupport {
    private companion object {
        private const val CMD_CONVERT_GIF_TO_VIDEO = 1004
    }

    // Non-video input always passes; otherwise the result depends on both probes.
    private suspend fun checkInputsContinuation(info: app.media.ImageInfo, plan: GifVideoEncodePlan): Boolean {
        if (info.mediaType != MediaType.Video) {
            return true
        }
        // A failing source probe returns true at once, so the output path is probed only after the
        // source probe passes.
        if (!runProbe(plan.sourcePath)) {
            return true
        }
        return runProbe(plan.outputPath)
    }

    private suspend fun runGifExportContinuation(plan2: GifToVideoFfmpegPlan, job2: TaltaVioPreparedJob, dimensions: PlanDimensions, imageInfo: ImageInfo, onOutput: (String) -> Unit, onProgress: (Float) -> Unit): Result<VideoExportResult> {
        val args = Bundle().apply {
            putString("gt_source_path", job2.sourcePath)
            putString("gt_source_animation_format", imageInfo.animationFormat)
            putString("gt_output_path", job2.outputPath)
            // gt_width and gt_height carry the source size, while the canvas keys carry the output
            // size.
            putInt("gt_width", dimensions.sourceWidthPx)
            putInt("gt_height", dimensions.sourceHeightPx)
            putInt("gt_canvas_width", dimensions.outputWidthPx)
            putInt("gt_canvas_height", dimensions.outputHeightPx)
            putInt("gt_repeat_count", plan2.repeatCount)
            putString("gt_frame_crop_filter", plan2.cropFilter)
            putString("gt_video_frame_manifest_path", plan2.frameManifestPath)
            putLong("duration_ms", plan2.outputDurationMs)
            // A frame manifest forces 30 fps whatever rate was probed. Otherwise only a finite,
            // positive probed rate is used. With neither, the key is left out of the bundle.
            val sourceFps = when {
                plan2.frameManifestPath != null -> 30.0
                imageInfo.fps?.isFinite() == true && imageInfo.fps > 0.0 -> imageInfo.fps
                else -> null
            }
            if (sourceFps != null) {
                putDouble("gt_source_fps", sourceFps)
            }
            putBoolean("gt_skip_hardware_encoder", isRunning())
        }
        // The window estimate is sized from the output canvas, not the source. The wrapper is also
        // given a callback that deletes the output path.
        return writeGifWithCleanup(job2.outputPath, estimateWindowBytes(dimensions.outputWidthPx, dimensions.outputHeightPx), getDispatchers(), { this@ShareSupport.cancel() }, { path: String -> File(path).delete() }) {
            runCommandWithResultDefault(cmd = CMD_CONVERT_GIF_TO_VIDEO, args = args, onOutput = onOutput, onProgress = onProgress)
                .map { VideoExportResult(it) }
        }
    }

    private suspend fun inspectGifInfoResult(path: String) = inspectGifInfo(path)

    private suspend fun deleteOutputContinuation(job: TaltaVioPreparedJob): Boolean = File(job.outputPath).delete()

    private suspend fun clearCacheContinuation(file: File) {
        withDispatcher(getDispatchers()) {
            file.deleteRecursively()
        }
    }

    private suspend fun convertGifContinuation(path: String, file: File, range: f_2, limit: Int?, onOutput: (String) -> Unit, args: Bundle): Result<List<String>> {
        return extractFrames(path, file.absolutePath, getDispatchers(), { cancel() }, range, limit = limit) {
            // Frame extraction reports no progress, so only output lines reach the caller.
            runCommandWithResultDefault(cmd = 1017, args = args, onOutput = onOutput, onProgress = {})
                .map { parseFramePaths(it) }
        }
    }

    private suspend fun processFramesContinuation(frames: List<String>, path: String, args: String, onOutput: (String) -> Unit, args2: TaltaVioPreparedJob): Result<Int> {
        return runCommandWithArgsDefault(frames, path, args2.sourcePath, args, onOutput)
    }

    private suspend fun validateImagesContinuation(plan: ObbeMexJob): Result<List<String>> {
        return runCatching {
            val files = plan.sourcePaths.map(::File)
            // An empty list fails before any existence check. runCatching turns every require
            // failure into a failed Result instead of a throw.
            require(files.isNotEmpty()) { "source images are empty" }
            files.forEach { file ->
                require(file.exists()) { "source image does not exist: ${file.absolutePath}" }
            }
            files.map(File::getAbsolutePath)
        }
    }

    private suspend fun runFfmpegContinuation(durationsFile: File, outputPaths: List<String>) {
        // ensureActive throws a CancellationException whenever it runs after the calling coroutine
        // is cancelled.
        TaltaVioFfmpegProtocol.writeFrameDurations(durationsFile, outputPaths, coroutineContext::ensureActive)
    }
}
