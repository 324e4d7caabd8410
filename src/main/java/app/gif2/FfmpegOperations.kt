/*
 * Runs the worker's GIF, image and video jobs on a VideoEditor. Each job reads its request from a
 * Bundle and builds FFmpeg arguments or a plan. Most GIF jobs hand that plan to runGifPipeline
 * inside runBlocking, passing runPalettePass as the per-command runner, editor.cancel as the abort
 * hook, file deletion for cleanup and the reporter's normalized-progress callback. Single-command
 * jobs call executeFfmpeg directly, and runPalettePass also goes through it. executeFfmpeg
 * collects the native log into failure evidence and reports stage, result and failure to the
 * thread-local sessionListener when one is set. A missing required option makes a job return null,
 * pipeline failures are rethrown through getOrThrow, and FfmpegOperations exposes the private jobs
 * as entry points.
 */
package app.gif2

import android.graphics.Bitmap
import android.os.Bundle
import com.lansosdk.videoeditor.MediaInfo
import com.lansosdk.videoeditor.VideoEditor
import com.drarinex.fire.taltavio.editor.RotationMode
import app.gif.buildAnimationTranscodePlan
import app.gif.parseSameFramePlan
import com.drarinex.fire.taltavio.media.TaltaVioFfmpegProtocol
import com.drarinex.fire.media.MediaAnimationFormat
import com.drarinex.fire.media.MediaAnalyzer
import app.gif.editor.GifOutputSettings
import app.gif.editor.VideoToGifLimits
import app.core.LogLevel
import app.core.Logger
import dispatch.AppDispatchers
import app.ffmpeg.AnimationCodecRegistry
import app.ffmpeg.AvcEncoderProbe
import app.ffmpeg.FfmpegNativeErrorEvidence
import app.ffmpeg.FfmpegOutputParser
import app.ffmpeg.OperationState as PaletteMode
import app.ffmpeg.PaletteMode as PaletteTransparency
import app.ffmpeg.FilterGraphFactory
import app.ffmpeg.GifPipeline
import app.gif.GifExporter
import app.gif.GifFrameCacheEntry
import app.gif.GifToVideoFfmpegPlan
import app.gif.GifVideoPlanner
import app.gif.GifOutputQualityIssue
import app.gif.GifTextRenderer
import app.gif.TimedGifPlanner
import app.gif.fractionRunner
import app.gif.MaskFilterBuilder
import app.gif.buildCompressProbePlan
import app.gif.buildConvertGifPlan
import app.gif.buildFilterGifPlan
import app.gif.CircleGifHelperKt.buildFrameExtractArgs
import app.gif.buildFrameSequenceArgs
import app.gif.buildImageSequenceGifPlan
import app.gif.buildJoinGifPlan
import app.gif.SameFrameGifBuilder
import app.gif.buildSourceInputArgs
import app.gif.buildVideoToGifPlan
import app.gif.colorAdjustFilter
import app.gif.composeFilterChain
import app.gif.FfmpegFilters.fpsFilterForInt
import app.gif.imageFrameFilter
import app.gif.CircleGifHelperKt.parseCircleComposition
import app.gif.parseFrameRate
import app.gif.pixelCount
import app.gif.probeEncodedGif
import app.gif.rotationFilter
import app.gif.runAnimationTranscode
import app.gif.runGifPipeline
import app.gif.staleCachePaths
import app.gif.stillImageOutputArgs
import app.gif.timelineFrameIndices
import app.gif.timelineSampleFilter
import app.gif.timelineScaleFilter
import app.image.EncodingBackend
import app.image.GifSourceNormalizationRequest
import app.image.LoopKind
import app.image.StillImageEncodingRequest
import app.gif.validateTranscodePlan
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.media2.StillImageEncoder
import app.media2.VideoTimelineSupport

/** Per-operation FFmpeg diagnostics listener (thread-local). */
internal val sessionListener = ThreadLocal<CommandReporter?>()

/**
 * Returns null only for missing or unmatched options. Once those are present, a failing media
 * probe, a rejected plan or a failed transcode throws through getOrThrow instead.
 */
private fun transcodeAnimation(editor: VideoEditor, options: Bundle, onProgress: ProgressReporter, cancelledCheck: () -> Boolean): String? {
    val source = options.getString("gt_source_path") ?: return null
    val output = options.getString("gt_output_path") ?: return null
    // The requested target string must equal the value of one of MediaAnimationFormat.all(). For
    // example, an unknown or absent target matches nothing, so the function returns null before
    // any probing.
    val target = MediaAnimationFormat.all()
        .firstOrNull { it.value == options.getString("gt_animation_target") }
        ?.value
        ?: return null
    return runBlocking {
        val probe = MediaAnalyzer.analyze(source).getOrThrow()
        // Bundle.getInt returns 0 for an absent key, so the containsKey check is what separates
        // "not requested" (null) from an explicit 0.
        val totalPlays = options.getInt("gt_animation_total_plays")
            .takeIf { options.containsKey("gt_animation_total_plays") }
        val plan = validateTranscodePlan(
            buildAnimationTranscodePlan(source, output, target, probe, totalPlays),
        ).getOrThrow()
        // The plan's durationSeconds is given to the editor before runAnimationTranscode starts
        // any pass.
        editor.setProgressDurationMs(plan.durationSeconds)
        // runAnimationTranscode drives the plan. It aborts through editor.cancel, runs each pass
        // through runPalettePass, deletes intermediate paths with File.delete and forwards
        // fractions to the reporter.
        runAnimationTranscode(
            plan,
            AppDispatchers.instance,
            { editor.cancel() },
            { args, outputPath, stage, onCommandProgress -> runPalettePass(editor, args, outputPath, stage, onCommandProgress) },
            { path -> File(path).delete() },
            onProgress::onNormalizedProgress,
            cancelledCheck,
        ).getOrThrow()
    }
}

/**
 * Works in two phases. First, each source is scaled and padded into a PNG cached by content
 * identity, then copied into a per-output job directory as a dense frame_NNNN sequence. Second,
 * that sequence is encoded into the GIF. Frame preparation fills progress 0 to 55 percent, and
 * encoding fills the rest up to completion.
 */
private fun imageToGif(editor: VideoEditor, options: Bundle, cacheDir: File, onProgress: ProgressReporter, cancelledCheck: () -> Boolean): String? {
    val sources = options.getStringArrayList("gt_source_paths")?.toList() ?: emptyList()
    val output = options.getString("gt_output_path") ?: return null
    if (sources.isEmpty()) return null
    // Absent delay defaults to 10 ms, and values are clamped to 10..4000. For example, 5000
    // becomes 4000 and 3 becomes 10.
    val frameDelayMs = options.getInt("gt_frame_duration_ms", 10).coerceIn(10, 4000)
    // Width must be even and within 160..3000. For example, 161 or 3002 makes the whole job return
    // null before any file is touched.
    val width = options.getInt("gt_width", 0).takeIf { it in 160..3000 && it % 2 == 0 } ?: return null
    val height = options.getInt("gt_height", 0).takeIf { it in 160..3000 && it % 2 == 0 } ?: return null
    // Without the key the background is null, and that null also becomes part of the frame cache
    // key below.
    val backgroundColor = if (options.containsKey("gt_image_background_color_rgb")) {
        options.getInt("gt_image_background_color_rgb")
    } else {
        null
    }
    val paletteTransparency = readPaletteTransparency(options)
    // The cache root is shared by every image-to-GIF job, so prepared frames survive across jobs.
    // Only stale entries are pruned in the finally block.
    val cacheRoot = File(cacheDir, "taltavio_image_to_gif_frames/v7")
    cacheRoot.mkdirs()
    // The job directory is named by the first 24 hex characters of the SHA-256 of the output path,
    // so repeated jobs for the same output reuse and reset the same directory.
    val jobDir = File(cacheRoot, "jobs/" + sha256Hex(output).take(24))
    // Frames left by an earlier run for this output are removed, so the sequence handed to the
    // encoder holds only this job's frames.
    jobDir.deleteRecursively()
    check(jobDir.mkdirs()) { "failed to create image-to-GIF staging directory" }
    val startedAt = System.nanoTime()
    // Tracks temp frames written but not yet published, so the finally block can delete them if
    // preparation fails midway.
    val pendingFiles = ArrayList<File>()
    Logger.verbose(
        "TaltaVioFfmpeg",
        "imageToGif start sourceCount=${sources.size} target=${width}x$height frameDelayMs=$frameDelayMs",
    )
    try {
        val frameFilter = imageFrameFilter(width, height, backgroundColor)
        sources.forEachIndexed { index, sourcePath ->
            val sourceFile = File(sourcePath)
            // A missing source throws IllegalArgumentException. The catch below then deletes the
            // output and rethrows it.
            require(sourceFile.isFile) { "source image does not exist" }
            val frameStartedAt = System.nanoTime()
            // Prepared frames are cached by source identity and target geometry.
            val cacheKey = sha256Hex(
                "v7_${sourceFile.absolutePath}_${sourceFile.length()}_${sourceFile.lastModified()}_${width}_${height}_$backgroundColor",
            )
            val cachedFrame = File(cacheRoot, "$cacheKey.png")
            // File.length returns 0 for a missing file, so a missing or empty cached PNG both
            // count as a miss. Touching or resizing the source changes lastModified or length, and
            // therefore the key, so a stale frame is never reused.
            val cacheHit = cachedFrame.length() > 0L
            // Gives this frame an equal slice of 0..55. For example, with 4 sources, index 1 gets
            // 13.75 to 27.5.
            onProgress.setRange(index * 55.0 / sources.size, (index + 1) * 55.0 / sources.size)
            if (!cacheHit) {
                // The frame is written under a .tmp.png name and only renamed to the cache name
                // after it is verified. A half-written file therefore never looks like a cache
                // hit, and the cleanup in finally recognizes leftovers by that suffix.
                val tempFrame = File(cacheRoot, "$cacheKey.tmp.png")
                pendingFiles.add(tempFrame)
                tempFrame.delete()
                // Preparation fails on a non-zero exit code or on an empty temp file; either way
                // it throws.
                if (executeFfmpeg(
                        editor,
                        arrayOf("-y", "-i", sourceFile.absolutePath, "-vf", frameFilter, "-frames:v", "1", tempFrame.absolutePath),
                        "image_to_gif.prepare_frame",
                    ) != 0 || tempFrame.length() <= 0L
                ) {
                    throw IllegalStateException("failed to prepare image frame")
                }
                // The old cache file is removed first so the rename targets a free name. The check
                // throws IllegalStateException if the rename still fails.
                cachedFrame.delete()
                check(tempFrame.renameTo(cachedFrame)) { "failed to publish prepared image frame" }
                // After a successful rename the temp path no longer names a file, so it no longer
                // needs cleanup.
                pendingFiles.remove(tempFrame)
            }
            onProgress.flush()
            // Zero-padded names match the frame_%04d.png pattern given to the plan. For example,
            // index 7 becomes frame_0007.png. Copying rather than moving keeps the cached frame
            // for later jobs.
            val stagedFrame = File(jobDir, "frame_" + index.toString().padStart(4, '0') + ".png")
            cachedFrame.copyTo(stagedFrame, overwrite = true)
            check(stagedFrame.length() > 0L) { "failed to stage prepared image frame" }
            Logger.verbose(
                "TaltaVioFfmpeg",
                "imageToGif framePrepared index=${index + 1}/${sources.size} cacheHit=$cacheHit elapsedMs=${(System.nanoTime() - frameStartedAt) / 1000000L}",
            )
        }
        val encodeStartedAt = System.nanoTime()
        runBlocking {
            val plan = buildImageSequenceGifPlan(
                File(jobDir, "frame_%04d.png").absolutePath,
                output,
                frameDelayMs,
                loopCountFrom(options),
                paletteTransparency,
            )
            // Maps the pipeline fraction into the space left after preparation. Fractions 0..0.5
            // map to 0.55..0.7 and 0.5..1 map to 0.7..0.97; for example, 0.25 gives 0.625 and 1.0
            // gives 0.97. complete() below then finishes the range.
            runGifPipeline(
                plan,
                pixelCount(width, height),
                AppDispatchers.instance,
                { editor.cancel() },
                { args, outputPath, stage, onCommandProgress -> runPalettePass(editor, args, outputPath, stage, onCommandProgress) },
                { path -> File(path).delete() },
                { fraction: Float ->
                    // Encoding fills the progress range after frame preparation.
                    onProgress.onNormalizedProgress(
                        if (fraction <= 0.5f) fraction * 0.3f + 0.55f else (fraction - 0.5f) * 0.54f + 0.7f,
                    )
                },
                cancelledCheck,
            ).getOrThrow()
        }
        val outputFile = File(output)
        // A zero exit code is not trusted alone; an empty output file also fails the job.
        check(outputFile.length() > 0L) { "generated GIF is empty" }
        onProgress.complete()
        Logger.verbose(
            "TaltaVioFfmpeg",
            "imageToGif encodeComplete elapsedMs=${(System.nanoTime() - encodeStartedAt) / 1000000L} " +
                "totalElapsedMs=${(System.nanoTime() - startedAt) / 1000000L} outputBytes=${outputFile.length()}",
        )
        return output
    } catch (e: Throwable) {
        File(output).delete()
        Logger.verbose("TaltaVioFfmpeg", "imageToGif failed elapsedMs=${(System.nanoTime() - startedAt) / 1000000L}")
        throw e
    } finally {
        // Unpublished temp frames from a failed preparation are removed here on every exit path.
        pendingFiles.forEach { it.delete() }
        // The staging copies are always discarded; only the shared cache under cacheRoot persists.
        jobDir.deleteRecursively()
        // Cache pruning is wrapped in runCatching so that a pruning error cannot replace the job's
        // result or its original exception.
        runCatching {
            val cachedPngs = (cacheRoot.listFiles() ?: emptyArray()).filter { it.isFile && it.extension == "png" }
            // Deletes .tmp.png leftovers in the shared cache, including any from earlier
            // interrupted runs.
            cachedPngs.filter { it.name.endsWith(".tmp.png") }.forEach { it.delete() }
            val entries = cachedPngs.filterNot { it.name.endsWith(".tmp.png") }
                .map { GifFrameCacheEntry(it.absolutePath, it.length(), it.lastModified()) }
            // staleCachePaths chooses which cached frames to drop from their path, size and
            // modification time.
            for (path in staleCachePaths(entries)) {
                File(path).delete()
            }
        }
    }
}

/**
 * Encodes one still image. The AndroidHeifWriter backend goes to StillImageEncoder, which throws
 * on failure; the FFmpeg backend returns null on a non-zero exit code.
 */
internal fun resizeImage(editor: VideoEditor, options: Bundle, cancelledCheck: () -> Boolean): String? {
    val source = options.getString("gt_source_path") ?: return null
    val output = options.getString("gt_output_path") ?: return null
    val outputPlan = TaltaVioFfmpegProtocol.readImageOutputSpec(options)
    if (outputPlan.backend == EncodingBackend.AndroidHeifWriter) {
        return runBlocking {
            StillImageEncoder(AppDispatchers.instance, cancelledCheck)
                .encodeFile(StillImageEncodingRequest(source, output, outputPlan))
                .getOrThrow()
                .outputPath
        }
    }
    // Any backend other than the two handled here throws IllegalStateException.
    check(outputPlan.backend == EncodingBackend.Ffmpeg)
    // GIF targets are rejected on this path; the check message names the shared still encoder as
    // their route.
    check(outputPlan.formatName != "image/gif") { "GIF resize must use the shared still encoder" }
    // Scales with lanczos to the requested size and keeps only the first frame. The
    // stillImageOutputArgs come before "-y" and the output path, which must stay last.
    val command = listOf(
        "-i", source,
        "-vf", buildScaleFilter(outputPlan.request.widthPx, outputPlan.request.heightPx),
        "-frames:v", "1",
    ) + stillImageOutputArgs(output) + listOf("-y", output)
    return if (executeFfmpeg(editor, command.toTypedArray()) == 0) output else null
}

/**
 * Yields null both when gt_fps is absent and when it lies outside 1..30. For example, 60 gives
 * null and callers apply no fixed frame rate.
 */
private fun getValidFps(options: Bundle): Int? =
    if (options.containsKey("gt_fps")) options.getInt("gt_fps").takeIf { it in 1..30 } else null

/**
 * Builds a conversion plan from the source and runs it through the shared GIF pipeline. Missing
 * paths return null, and pipeline failure throws.
 */
internal fun convertToGif(editor: VideoEditor, options: Bundle, onProgress: ProgressReporter, cancelledCheck: () -> Boolean): String? {
    val source = options.getString("gt_source_path") ?: return null
    val output = options.getString("gt_output_path") ?: return null
    val sourceFormat = TaltaVioFfmpegProtocol.readSourceAnimationFormat(options)
    // Absent or out-of-range sizes are clamped into 2..4000. For example, an absent width (0)
    // becomes 2 and 5000 becomes 4000.
    val width = options.getInt("gt_width", 0).coerceIn(2, 4000)
    val height = options.getInt("gt_height", 0).coerceIn(2, 4000)
    val fixedFps = getValidFps(options)
    val repeat = loopCountFrom(options)
    val transparency = readPaletteTransparency(options)
    // getLong returns 0 for an absent key, and non-positive values become null, so no explicit
    // last-frame delay is passed.
    val lastDelayMs = options.getLong("gt_gif_last_frame_duration_ms").takeIf { it > 0L }
    val plan = buildConvertGifPlan(source, output, width, height, fixedFps, repeat, transparency, lastDelayMs, sourceFormat)
    return runBlocking {
        // The pixel count here is computed from the raw gt_width and gt_height options, not from
        // the clamped width and height above.
        runGifPipeline(
            plan,
            pixelCount(options.getInt("gt_width"), options.getInt("gt_height")),
            AppDispatchers.instance,
            { editor.cancel() },
            { args, outputPath, stage, onCommandProgress -> runPalettePass(editor, args, outputPath, stage, onCommandProgress) },
            { path -> File(path).delete() },
            onProgress::onNormalizedProgress,
            cancelledCheck,
        )
    }.getOrThrow()
}

/**
 * Composes 2 to 4 sources into one GIF according to a JSON plan. Any other count, or a missing
 * output or plan, returns null.
 */
private fun buildFromSameFramePlan(editor: VideoEditor, options: Bundle, onProgress: ProgressReporter, cancelledCheck: () -> Boolean): String? {
    val sources = options.getStringArrayList("gt_source_paths") ?: return null
    if (sources.size !in 2..4) return null
    val output = options.getString("gt_output_path") ?: return null
    val planJson = options.getString("gt_same_frame_plan_v1") ?: return null
    // The plan JSON is parsed before the pipeline runs, so a parse error surfaces from this call
    // rather than from FFmpeg.
    val plan = parseSameFramePlan(planJson)
    return runBlocking {
        runGifPipeline(
            SameFrameGifBuilder.buildSameFrameJob(plan, sources, output),
            pixelCount(options.getInt("gt_width"), options.getInt("gt_height")),
            AppDispatchers.instance,
            { editor.cancel() },
            { args, outputPath, stage, onCommandProgress -> runPalettePass(editor, args, outputPath, stage, onCommandProgress) },
            { path -> File(path).delete() },
            onProgress::onNormalizedProgress,
            cancelledCheck,
        ).getOrThrow()
    }
}

private fun buildFromTimedFrames(editor: VideoEditor, options: Bundle, onProgress: ProgressReporter, cancelledCheck: () -> Boolean): String? {
    // Both an absent manifest path and a blank one return null.
    val manifest = options.getString("gt_timed_frame_manifest_path")
        ?.takeIf { it.isNotBlank() }
        ?: return null
    val output = options.getString("gt_output_path") ?: return null
    // The final delay is read in centiseconds, defaulting to 0. The crop filter may be null when
    // the option is absent.
    val defaultPlan = TimedGifPlanner.buildPaletteFfmpegPlan(
        manifest,
        options.getInt("gt_gif_final_delay_centiseconds", 0),
        loopCountFrom(options),
        readPaletteTransparency(options),
        output,
        options.getString("gt_frame_crop_filter"),
    )
    return runBlocking {
        runGifPipeline(
            defaultPlan,
            pixelCount(options.getInt("gt_width"), options.getInt("gt_height")),
            AppDispatchers.instance,
            { editor.cancel() },
            { args, outputPath, stage, onCommandProgress -> runPalettePass(editor, args, outputPath, stage, onCommandProgress) },
            { path -> File(path).delete() },
            onProgress::onNormalizedProgress,
            cancelledCheck,
        )
    }.getOrThrow()
}

private fun videoToGif(editor: VideoEditor, options: Bundle, onProgress: ProgressReporter, cancelledCheck: () -> Boolean): String? {
    val source = options.getString("gt_source_path") ?: return null
    val output = options.getString("gt_output_path") ?: return null
    // The limits object validates fps, size and loop. The -2 default is passed for an absent loop
    // option. Any result that is not GifOutputSettings makes the job return null.
    val settings = VideoToGifLimits.INSTANCE.createRequest(
        options.getInt("gt_fps", 0),
        options.getInt("gt_width", 0),
        options.getInt("gt_height", 0),
        options.getInt("gt_gif_loop", -2),
    ) as? GifOutputSettings ?: return null
    // The trim duration goes both into the plan and to the editor as its progress duration.
    val trimDurationMs = options.getLong("gt_trim_duration_ms")
    val plan = buildVideoToGifPlan(
        source,
        output,
        options.getLong("gt_trim_start_ms"),
        trimDurationMs,
        settings.fps,
        settings.widthPx,
        settings.heightPx,
        settings.gifLoopArgument,
        options.getString("gt_frame_crop_filter"),
    )
    editor.setProgressDurationMs(trimDurationMs)
    return runBlocking {
        runGifPipeline(
            plan,
            pixelCount(settings.widthPx, settings.heightPx),
            AppDispatchers.instance,
            { editor.cancel() },
            { args, outputPath, stage, onCommandProgress -> runPalettePass(editor, args, outputPath, stage, onCommandProgress) },
            { path -> File(path).delete() },
            onProgress::onNormalizedProgress,
            cancelledCheck,
        )
    }.getOrThrow()
}

/**
 * For example, 640 and 480 give "scale=640:480:flags=lanczos".
 */
private fun buildScaleFilter(widthPx: Int, heightPx: Int): String {
    return "scale=$widthPx:$heightPx:flags=lanczos"
}

/**
 * Samples a fixed number of frames from an animated source into a directory. It returns that
 * directory path on success and otherwise removes it and returns null.
 */
private fun buildGifTimeline(editor: VideoEditor, options: Bundle): String? {
    val source = options.getString("gt_source_path") ?: return null
    val output = options.getString("gt_output_path") ?: return null
    val durationMs = options.getLong("gt_source_duration_ms", 0L)
    val targetFrameCount = options.getInt("gt_timeline_frame_count", 0)
    val maxDimension = options.getInt("gt_timeline_max_dimension_px", 0)
    // All three values must be positive; a zero duration, frame count or dimension returns null.
    if (durationMs <= 0L || targetFrameCount <= 0 || maxDimension <= 0) return null
    val outputDir = File(output)
    // The output path is used as a directory and emptied first, so only this run's frames are
    // listed below.
    if (outputDir.exists()) outputDir.deleteRecursively()
    // mkdirs returns false when the directory already exists, so the isDirectory test keeps that
    // case from failing.
    if (!outputDir.mkdirs() && !outputDir.isDirectory) return null
    val rawPattern = File(outputDir, "raw_%04d.png").absolutePath
    val inputArgs = listOf("-y") + buildSourceInputArgs(source, TaltaVioFfmpegProtocol.readSourceAnimationFormat(options))
    // -frames:v caps the sampled output at targetFrameCount, and -start_number 0 numbers the raw
    // files from raw_0000.
    val command = inputArgs + listOf(
        "-vf", timelineSampleFilter(durationMs, targetFrameCount, maxDimension),
        "-frames:v", targetFrameCount.toString(),
        "-start_number", "0",
        rawPattern,
    )
    if (executeFfmpeg(editor, command.toTypedArray()) != 0) {
        outputDir.deleteRecursively()
        return null
    }
    // Zero padding makes name order match frame order for up to 10000 frames.
    val rawFrames = outputDir
        .listFiles { file -> file.isFile && file.name.startsWith("raw_") && file.extension.equals("png", ignoreCase = true) }
        .orEmpty()
        .sortedBy { it.name }
    if (rawFrames.isEmpty()) {
        outputDir.deleteRecursively()
        return null
    }
    // Rename the sampled raw frames to a dense frame_NNNN sequence.
    val selectedFrames = timelineFrameIndices(rawFrames.size, targetFrameCount).mapIndexed { index, rawIndex ->
        val target = File(outputDir, "frame_" + index.toString().padStart(4, '0') + ".png")
        rawFrames[rawIndex].copyTo(target, overwrite = true)
        target
    }
    // The raw files are deleted only after every selected frame has been copied, leaving just the
    // frame_NNNN sequence.
    rawFrames.forEach { it.delete() }
    // Success needs exactly targetFrameCount selected files and no empty file among them;
    // otherwise the directory is removed.
    if (selectedFrames.size == targetFrameCount && selectedFrames.all { it.length() > 0L }) {
        return outputDir.absolutePath
    }
    outputDir.deleteRecursively()
    return null
}

/**
 * Extracts targetFrameCount evenly planned frames from a video. Each frame is a separate
 * single-frame FFmpeg run at a sampled timestamp, and each run gets its own slice of the progress
 * range.
 */
private fun buildVideoTimeline(editor: VideoEditor, options: Bundle, onProgress: ProgressReporter): String? {
    val source = options.getString("gt_source_path") ?: return null
    val output = options.getString("gt_output_path") ?: return null
    val targetFrameCount = options.getInt("gt_timeline_frame_count", 0)
    val maxDimension = options.getInt("gt_timeline_max_dimension_px", 0)
    if (targetFrameCount <= 0 || maxDimension <= 0) return null
    val info = MediaInfo(source)
    // The return inside the try still runs the finally block, so MediaInfo is released on both
    // probe failure and success.
    val durationSeconds = try {
        if (!info.prepare()) {
            Logger.verbose("TaltaVioFfmpeg", "videoTimeline probe failed")
            return null
        }
        // The longer of the video and audio durations, in seconds, becomes the timeline length.
        Math.max(info.vDuration, info.aDuration)
    } finally {
        info.release()
    }
    // Seconds become milliseconds. For example, 2.5f gives 2500; a zero or negative duration
    // returns null.
    val durationMs = (durationSeconds * 1000.0f).toLong()
    if (durationMs <= 0L) {
        Logger.verbose("TaltaVioFfmpeg", "videoTimeline duration unavailable")
        return null
    }
    val outputDir = File(output)
    if (outputDir.exists()) outputDir.deleteRecursively()
    if (!outputDir.mkdirs() && !outputDir.isDirectory) return null
    // The scale filter is built once and shared by every frame command.
    val scaleFilter = timelineScaleFilter(maxDimension)
    for (index in 0 until targetFrameCount) {
        val frameFile = File(outputDir, "frame_" + index.toString().padStart(4, '0') + ".png")
        // For example, with 10 frames, index 3 reports within 30 to 40 percent.
        onProgress.setRange(index * 100.0 / targetFrameCount, (index + 1) * 100.0 / targetFrameCount)
        // Placing -ss before -i seeks the input before decoding. -an drops audio, and -frames:v 1
        // writes a single PNG per run.
        val code = executeFfmpeg(
            editor,
            arrayOf(
                "-y",
                "-ss", formatSeconds(VideoTimelineSupport.sampleTimestamp(index, targetFrameCount, durationMs)),
                "-i", source,
                "-an",
                "-vf", scaleFilter,
                "-frames:v", "1",
                frameFile.absolutePath,
            ),
        )
        // One failed or empty frame discards the whole directory, so callers never see a partial
        // timeline.
        if (code != 0 || frameFile.length() <= 0L) {
            Logger.verbose(
                "TaltaVioFfmpeg",
                "videoTimeline frame failed index=$index resultCode=$code outputBytes=${frameFile.length()}",
            )
            outputDir.deleteRecursively()
            return null
        }
        onProgress.flush()
    }
    onProgress.complete()
    Logger.verbose("TaltaVioFfmpeg", "videoTimeline completed count=$targetFrameCount durationMs=$durationMs")
    return outputDir.absolutePath
}

/** Runs one FFmpeg pass while forwarding the editor's progress callbacks. */
private suspend fun runPalettePass(
    editor: VideoEditor,
    args: List<String>,
    outputPath: String,
    stage: String?,
    onProgress: (Int) -> Unit,
): Result<String> {
    // The progress listener is installed on the main dispatcher and forwards the editor's integer
    // percent to the pass's callback.
    withContext(Dispatchers.Main) {
        editor.setOnProgessListener { _, percent -> onProgress(percent) }
    }
    try {
        // Success needs both a zero exit code and a non-empty output file; either failure becomes
        // a Result failure rather than an exception.
        return if (executeFfmpeg(editor, args.toTypedArray(), stage) == 0 && File(outputPath).length() > 0L) {
            Result.success(outputPath)
        } else {
            Result.failure(IllegalStateException("GIF palette pass failed"))
        }
    } finally {
        // NonCancellable lets the listener be removed even when the calling coroutine has been
        // cancelled, so the next pass never inherits this pass's callback.
        withContext(NonCancellable + Dispatchers.Main) {
            editor.setOnProgessListener(null)
        }
    }
}

/** Runs a single filter graph over the given inputs and encodes the result as a GIF. */
private fun runFilterPipeline(
    editor: VideoEditor,
    options: Bundle,
    frames: List<String>,
    repeat: Int,
    filter: String,
    output: String,
    stage: String,
    onProgress: ProgressReporter,
    onCancel: () -> Boolean,
    paletteMode: PaletteMode? = null,
): String? = runBlocking {
    // Loop count, palette transparency and a positive last-frame duration come from the same
    // option keys the other GIF jobs read; a non-positive duration becomes null.
    val loopCount = loopCountFrom(options)
    val transparency = readPaletteTransparency(options)
    val lastFrameDurationMs = options.getLong("gt_gif_last_frame_duration_ms", 0L).takeIf { it > 0L }
    // frames holds FFmpeg input arguments, not paths. Callers pass repeat as 2 when a looped mark
    // image is added as a second input and 1 otherwise.
    val plan = buildFilterGifPlan(frames, repeat, filter, output, loopCount, transparency, stage, lastFrameDurationMs, paletteMode)
    // Pixel count comes from gt_width and gt_height, which callers may not have validated.
    runGifPipeline(
        plan,
        pixelCount(options.getInt("gt_width"), options.getInt("gt_height")),
        AppDispatchers.instance,
        { editor.cancel() },
        { args, outputPath, commandStage, onCommandProgress -> runPalettePass(editor, args, outputPath, commandStage, onCommandProgress) },
        { path -> File(path).delete() },
        onProgress::onNormalizedProgress,
        onCancel,
    ).getOrThrow()
}

private fun colorWithAlphaHex(color: Int, alphaPercent: Int): String {
    val rgb = color and 0xFFFFFF
    val rgbHex = Integer.toHexString(rgb).uppercase(Locale.US).padStart(6, '0')
    // The alpha percent is clamped to 0..100 before scaling, so 150 gives 1.00.
    val alpha = (alphaPercent.coerceIn(0, 100) / 100f)
    val alphaStr = String.format(Locale.US, "%.2f", alpha)
    return "0x$rgbHex@$alphaStr"
}

/**
 * Locale.US keeps a dot as the decimal separator. For example, 1234 gives "1.234".
 */
private fun formatSeconds(millis: Long): String =
    String.format(Locale.US, "%.3f", millis / 1000.0)

/**
 * Renders the text overlays to a full-canvas PNG, fits and positions the source inside the canvas,
 * and lays the PNG over every frame. The PNG is deleted afterwards on every path.
 */
private fun addTextOverlay(editor: VideoEditor, options: Bundle, onProgress: ProgressReporter, cancelledCheck: () -> Boolean): String? {
    val source = options.getString("gt_source_path") ?: return null
    val output = options.getString("gt_output_path") ?: return null
    val overlays = TaltaVioFfmpegProtocol.parseOverlays(options.getString("gt_text_overlays_json"))
    // Without any parsed overlay there is nothing to draw, so the job returns null.
    if (overlays.isEmpty()) return null
    val fps = getValidFps(options)
    val canvasWidth = options.getInt("gt_canvas_width", 0).coerceIn(2, 3000)
    val canvasHeight = options.getInt("gt_canvas_height", 0).coerceIn(2, 3000)
    val padColor = colorWithAlphaHex(
        options.getInt("gt_text_canvas_color_rgb", 0),
        options.getInt("gt_text_canvas_alpha_percent", 0),
    )
    // Position percents default to 50 (centred) and scale defaults to 100. Scale is clamped to
    // 25..300.
    val sourceX = options.getInt("gt_text_source_x_percent", 50).coerceIn(0, 100)
    val sourceY = options.getInt("gt_text_source_y_percent", 50).coerceIn(0, 100)
    val sourceScale = options.getInt("gt_text_source_scale_percent", 100).coerceIn(25, 300)
    // The mark PNG sits beside the output, named after it with a .mark.png suffix.
    val markFile = File(output).resolveSibling(File(output).name + ".mark.png")
    try {
        // The overlays are rendered with a null color and 0 alpha, unlike renderTextGif, which
        // passes the canvas color options.
        val bitmap = GifTextRenderer.renderOverlays(canvasWidth, canvasHeight, overlays, null, 0)
        try {
            FileOutputStream(markFile).use { stream ->
                check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) { "text layer PNG encoding failed" }
            }
        } finally {
            // The bitmap is recycled even when PNG encoding fails.
            bitmap.recycle()
        }
        // For example, a 600x400 canvas at 50 percent scale gives a 300x200 box; coerceAtLeast
        // keeps each side at least 1.
        val scaledWidth = (canvasWidth * sourceScale / 100).coerceAtLeast(1)
        val scaledHeight = (sourceScale * canvasHeight / 100).coerceAtLeast(1)
        val filters = buildList {
            if (fps != null) add(fpsFilterForInt(fps))
            add("format=rgba")
            // force_original_aspect_ratio=decrease fits the source inside the box without
            // distortion, so one side may come out smaller than the box.
            add("scale=$scaledWidth:$scaledHeight:force_original_aspect_ratio=decrease:flags=lanczos")
            // The free space is split by the percents. For example, a 300-wide frame on a 600
            // canvas with x at 50 gets offset 150 and is centred, while x at 0 sits at the left
            // edge.
            add("pad=$canvasWidth:$canvasHeight:(ow-iw)*$sourceX/100:(oh-ih)*$sourceY/100:color=$padColor")
        }
        // The source chain is labelled composed and the mark becomes rgba. The overlay at 0:0 uses
        // shortest=1 so the output ends with the source rather than with the endlessly looped
        // mark.
        val graph = "[0:v]" + filters.joinToString(",") +
            "[composed];[1:v]format=rgba[mark];[composed][mark]overlay=0:0:shortest=1:format=auto[gifFrames]"
        // "-loop 1" repeats the single mark image as an input stream, and repeat is 2 to match the
        // two inputs.
        return runFilterPipeline(
            editor, options,
            buildSourceInputArgs(source, TaltaVioFfmpegProtocol.readSourceAnimationFormat(options)) +
                listOf("-loop", "1", "-i", markFile.absolutePath),
            2, graph, output,
            "add_text",
            onProgress,
            cancelledCheck,
        )
    } finally {
        // runCatching keeps a failed delete from replacing the job's result or exception.
        runCatching { markFile.delete() }
    }
}

/**
 * Applies a caller-built delogo filter string unchanged. This is the only filter job here that
 * passes a PaletteMode, FloydSteinberg.
 */
private fun removeWatermark(editor: VideoEditor, options: Bundle, onProgress: ProgressReporter, cancelledCheck: () -> Boolean): String? {
    val source = options.getString("gt_source_path") ?: return null
    val output = options.getString("gt_output_path") ?: return null
    val filter = options.getString("gt_delogo_filter") ?: return null
    return runFilterPipeline(
        editor, options,
        buildSourceInputArgs(source, TaltaVioFfmpegProtocol.readSourceAnimationFormat(options)),
        1, filter, output,
        "executeRemoveWatermark",
        onProgress,
        cancelledCheck,
        PaletteMode.FloydSteinberg,
    )
}

private fun joinGifs(editor: VideoEditor, options: Bundle, onProgress: ProgressReporter, cancelledCheck: () -> Boolean): String? {
    // Blank entries are dropped before counting, so fewer than two non-blank sources returns null.
    val sources = options.getStringArrayList("gt_source_paths")
        ?.filterNot { it.isBlank() }
        ?.toTypedArray()
        ?: return null
    if (sources.size < 2) return null
    val output = options.getString("gt_output_path") ?: return null
    // Sizes must be even and within 2..4000, or the job returns null.
    val width = options.getInt("gt_width", 0).takeIf { it in 2..4000 && it % 2 == 0 } ?: return null
    val height = options.getInt("gt_height", 0).takeIf { it in 2..4000 && it % 2 == 0 } ?: return null
    // Per-frame durations are read from a file, bounded by the max frame count option. The
    // callback throws CancellationException to stop reading once cancellation is requested.
    val durationsPath = options.getString("gt_gif_frame_durations_path") ?: return null
    val frameDurations = TaltaVioFfmpegProtocol.readFrameDurations(
        durationsPath,
        options.getInt("gt_gif_max_frame_count", 0),
    ) {
        if (cancelledCheck()) throw CancellationException("GIF join cancelled")
    }
    // One source animation format is read for each source, in source order.
    val sourceTimings = TaltaVioFfmpegProtocol.readSourceAnimationFormats(options, sources.size)
    val plan = buildJoinGifPlan(
        sources.toList(),
        output,
        width,
        height,
        if (options.containsKey("gt_canvas_background_color_rgb")) options.getInt("gt_canvas_background_color_rgb") else null,
        loopCountFrom(options),
        readPaletteTransparency(options),
        frameDurations,
        sourceTimings,
    )
    return runBlocking {
        runGifPipeline(
            plan,
            pixelCount(options.getInt("gt_width"), options.getInt("gt_height")),
            AppDispatchers.instance,
            { editor.cancel() },
            { args, outputPath, stage, onCommandProgress -> runPalettePass(editor, args, outputPath, stage, onCommandProgress) },
            { path -> File(path).delete() },
            onProgress::onNormalizedProgress,
            cancelledCheck,
        )
    }.getOrThrow()
}

/**
 * Rebuilds a GIF with the requested repeat mode, frame timing and limits.
 * GifPipeline.runConversion runs the graph from FilterGraphFactory, and runPalettePass, wrapped by
 * fractionRunner, executes each command.
 */
private fun normalizeGif(editor: VideoEditor, options: Bundle, onProgress: ProgressReporter, cancelledCheck: () -> Boolean): String? {
    val source = options.getString("gt_source_path") ?: return null
    val output = options.getString("gt_output_path") ?: return null
    val repeatModeName = options.getString("gt_gif_repeat_mode") ?: return null
    // An unknown mode name makes valueOf throw; runCatching turns that into null and the job
    // returns null.
    val repeatMode = runCatching { LoopKind.valueOf(repeatModeName) }.getOrNull() ?: return null
    val sourceFormat = TaltaVioFfmpegProtocol.readSourceAnimationFormat(options)
    val durationMs = options.getLong("gt_source_duration_ms", 0L)
    val durationsPath = options.getString("gt_gif_frame_durations_path") ?: return null
    val frameDurations = TaltaVioFfmpegProtocol.readFrameDurations(
        durationsPath,
        options.getInt("gt_gif_max_frame_count", 500),
    ) {
        if (cancelledCheck()) throw CancellationException("GIF normalization cancelled")
    }
    // Defaults: 100 ms last frame, no extra iterations, palette transparency on, 500 frames and
    // 600000 ms.
    val lastFrameDurationMs = options.getLong("gt_gif_last_frame_duration_ms", 100L)
    val additionalIterations = options.getInt("gt_gif_additional_iterations", 0)
    val paletteTransparency = options.getBoolean("gt_gif_palette_transparency", true)
    val singleFrame = options.getBoolean("gt_gif_single_frame", false)
    val recoverCompleteFrames = options.getBoolean("gt_gif_recover_complete_frames_on_decode_failure", false)
    val maxFrameCount = options.getInt("gt_gif_max_frame_count", 500)
    val maxDurationMs = options.getLong("gt_gif_max_duration_ms", 600000L)
    // A negative or absent end frame means no range. Otherwise the range is start until end, end
    // exclusive; for example, start 2 and end 5 select frames 2, 3 and 4.
    val frameRange = options.getInt("gt_extract_end_frame", -1)
        .takeIf { it >= 0 }
        ?.let { endFrame -> options.getInt("gt_extract_start_frame", 0) until endFrame }
    val request = GifSourceNormalizationRequest(
        source, output, durationMs, frameDurations, lastFrameDurationMs, repeatMode, additionalIterations,
        paletteTransparency, singleFrame, recoverCompleteFrames, maxFrameCount, maxDurationMs, frameRange, sourceFormat?.value,
    )
    val outputFile = File(output)
    // An output that exists and cannot be deleted returns null before any encoding.
    if (outputFile.exists() && !outputFile.delete()) return null
    return runBlocking {
        GifPipeline.runConversion(
            FilterGraphFactory.createFilterGraph(request),
            fractionRunner { args, outputPath, stage, onCommandProgress -> runPalettePass(editor, args, outputPath, stage, onCommandProgress) },
            { path -> File(path).delete() },
            onProgress::onNormalizedProgress,
            cancelledCheck,
        ).getOrThrow()
    }
}

/**
 * Writes the source's frames as PNGs into a freshly emptied directory and returns its path. An
 * empty or failed extraction removes the directory and returns null.
 */
private fun extractFrames(editor: VideoEditor, options: Bundle): String? {
    val source = options.getString("gt_source_path") ?: return null
    val outputDirectory = options.getString("gt_output_path") ?: return null
    val targetDir = File(outputDirectory)
    if (targetDir.exists()) targetDir.deleteRecursively()
    targetDir.mkdirs()
    // Ten-digit zero padding keeps name order equal to frame order for the sort below.
    val outputPattern = File(targetDir, "frame_%010d.png").absolutePath
    val allFrames = options.getBoolean("gt_extract_all_frames", true)
    // The fps is clamped to 1..30 and applied only when gt_extract_all_frames is false; all-frames
    // mode passes null.
    val frameRate = options.getInt("gt_extract_fps", 10).coerceIn(1, 30)
    val endFrame = options.getInt("gt_extract_end_frame", -1)
    // As in normalizeGif, the end frame is exclusive, and a negative end means the whole source.
    val range = if (endFrame >= 0) options.getInt("gt_extract_start_frame", 0) until endFrame else null
    val maxDim = options.getInt("gt_extract_max_dimension", 0).takeIf { it > 0 }
    val frameResult = buildFrameSequenceArgs(
        source,
        outputPattern,
        range,
        maxDim,
        if (allFrames) null else frameRate,
        TaltaVioFfmpegProtocol.readSourceAnimationFormat(options),
    )
    val code = executeFfmpeg(editor, frameResult.toTypedArray())
    if (code != 0) {
        targetDir.deleteRecursively()
        return null
    }
    val files = targetDir.listFiles { f -> f.isFile && f.extension.equals("png", ignoreCase = true) }
        .orEmpty()
        .sortedBy { it.name }
    if (files.isEmpty()) {
        targetDir.deleteRecursively()
        // The failure code is written back into the request bundle, so the caller reading the same
        // bundle can tell "no frames" from a failed command.
        options.putString("gt_worker_failure_code", "no_frames_extracted")
        Logger.warn("TaltaVioFfmpeg", "frame extraction produced no images resultCode=$code allFrames=$allFrames fps=$frameRate")
        return null
    }
    return targetDir.absolutePath
}

/**
 * Converts a GIF to MP4, trying the probed MediaCodec H.264 candidates first and
 * falling back to software MPEG-4 encoding.
 */
internal fun encodeGifToVideo(editor: VideoEditor, options: Bundle): String? {
    val source = options.getString("gt_source_path") ?: return null
    val output = options.getString("gt_output_path") ?: return null
    // The repeat count defaults to 1 when absent.
    val repeatCount = options.getInt("gt_repeat_count", 1)
    val durationMs = options.getLong("gt_progress_duration_ms")
    val cropFilter = options.getString("gt_frame_crop_filter")
    val manifestPath = options.getString("gt_video_frame_manifest_path")
    val sourceAnimationFormat = TaltaVioFfmpegProtocol.readSourceAnimationFormat(options)

    // The plan builder holds the repeat, duration, crop and manifest settings; its buildFfmpegArgs
    // wraps each encoder argument list into a full command.
    val builder = GifToVideoFfmpegPlan(repeatCount, durationMs, cropFilter, manifestPath, sourceAnimationFormat?.value)

    val sourceWidth = options.getInt("gt_width", 0)
    val sourceHeight = options.getInt("gt_height", 0)
    val sourceFps = options.getDouble("gt_source_fps", 0.0).takeIf { it > 0.0 && it.isFinite() }
    val canvasWidthPx = options.getInt("gt_canvas_width", 0)
    val canvasHeightPx = options.getInt("gt_canvas_height", 0)
    // The planner maps the source size and requested canvas to the output canvas, which may be
    // padded.
    val canvasPlan = GifVideoPlanner.Plan(sourceWidth, sourceHeight, canvasWidthPx, canvasHeightPx)

    // A frame rate derived from the manifest wins; otherwise the source fps is parsed, which is
    // null when absent, non-positive or infinite.
    val effectiveFps = builder.concatFrameRate ?: parseFrameRate(sourceFps)
    // The software MPEG-4 command is built up front with fixed quality 3, the mp4v tag and
    // faststart, so it is ready for the fallback below.
    val softwareCommand = builder.buildFfmpegArgs(
        source,
        output,
        listOf(
            "-vf", canvasPlan.buildVideoFilter("yuv420p", effectiveFps), "-an",
            "-c:v", "mpeg4",
            "-q:v", "3",
            "-tag:v", "mp4v",
            "-movflags", "+faststart",
        ),
    ).toTypedArray()
    // When this flag is set, the hardware attempts are skipped and the software encoder runs
    // directly.
    val hardwareDisabledByCircuitBreaker = options.getBoolean("gt_skip_hardware_encoder", false)
    // Collects every hardware exit code, in order, for the log and the error message.
    val hardwareExitCodes = mutableListOf<Int>()
    if (!hardwareDisabledByCircuitBreaker) {
        // The probe lists MediaCodec H.264 candidates for the output canvas size and frame rate.
        val hardwareSearch = AvcEncoderProbe.INSTANCE.probe(canvasPlan.outputWidthPx, canvasPlan.outputHeightPx, effectiveFps, false, false) { }
        Logger.log(
            LogLevel.INFO,
            "TaltaVioFfmpeg",
            "GIF-to-video MediaCodec probe ${hardwareSearch.toSummary()} source=${sourceWidth}x$sourceHeight outputCanvas=${canvasPlan.outputWidthPx}x${canvasPlan.outputHeightPx} fps=$effectiveFps padded=${canvasPlan.isPadded}",
        )
        var attempt = 0
        var hardwareFailed = false
        // Candidates are tried in probe order, and each builds its filter with its own pixel
        // format.
        for (candidate in hardwareSearch.candidates) {
            attempt++
            val hardwareBase = listOf(
                "-vf", canvasPlan.buildVideoFilter(candidate.pixelFormat.ffmpegName, effectiveFps),
                "-an", "-c:v", "h264_mediacodec",
            ) + candidate.buildEncoderArgs() + listOf("-movflags", "+faststart")
            val hardwareCommand = builder.buildFfmpegArgs(source, output, hardwareBase).toTypedArray()
            Logger.log(
                LogLevel.INFO,
                "TaltaVioFfmpeg",
                "GIF-to-video MediaCodec attempt=$attempt/${hardwareSearch.candidates.size} ${candidate.describe()}",
            )
            var native: FfmpegNativeErrorEvidence? = null
            // executeFfmpeg calls this callback only when it produced failure evidence, so native
            // stays null otherwise.
            val code = executeFfmpeg(editor, hardwareCommand, "gif_to_video.hardware_encode") {
                native = it
            }
            hardwareExitCodes += code
            // The first zero exit code returns immediately; the software command then never runs.
            if (code == 0) return output
            // A failure is recoverable when the exit code equals the value ffmpegErrorName labels
            // AVERROR_EXTERNAL, or when the native evidence marks it recoverable.
            val recoverable = code == -542398533 || native?.isRecoverable == true
            hardwareFailed = hardwareFailed || recoverable
            Logger.log(
                LogLevel.WARN,
                "TaltaVioFfmpeg",
                "GIF-to-video MediaCodec failed stage=ffmpeg-execute exitCode=$code exitType=${ffmpegErrorName(code)} " +
                    "${candidate.describe()} native=${native?.nativeMessage ?: "unavailable"}",
            )
            // A non-recoverable failure stops trying further candidates but still falls through to
            // software. For example, with three candidates, a recoverable failure then a
            // non-recoverable one leaves two exit codes, sets the failure flag and runs software.
            if (!recoverable) break
        }
        // Only recoverable hardware failures set this flag in the request bundle for the caller to
        // read.
        if (hardwareFailed) options.putBoolean("gt_hardware_encoder_failed", true)
    } else {
        Logger.log(LogLevel.INFO, "TaltaVioFfmpeg", "GIF-to-video MediaCodec skipped by current-session circuit breaker")
    }
    Logger.log(
        LogLevel.INFO,
        "TaltaVioFfmpeg",
        "GIF-to-video retrying software MPEG-4 hardwareExitCodes=$hardwareExitCodes outputCanvas=${canvasPlan.outputWidthPx}x${canvasPlan.outputHeightPx} fps=$effectiveFps",
    )
    val softwareCode = executeFfmpeg(editor, softwareCommand, "gif_to_video.software_fallback")
    // A software failure throws with all hardware exit codes and the software exit code; reaching
    // here means every hardware attempt failed or was skipped.
    if (softwareCode != 0) {
        throw IllegalStateException(
            "GIF-to-video FFmpeg failed with hardwareExitCodes=$hardwareExitCodes " +
                "softwareExitCode=$softwareCode source=${sourceWidth}x$sourceHeight " +
                "outputCanvas=${canvasPlan.outputWidthPx}x${canvasPlan.outputHeightPx} fps=$effectiveFps",
        )
    }
    return output
}

private fun transformGif(editor: VideoEditor, options: Bundle, onProgress: ProgressReporter, cancelledCheck: () -> Boolean): String? {
    val source = options.getString("gt_source_path") ?: return null
    val output = options.getString("gt_output_path") ?: return null
    val mode = options.getString("gt_transform_mode")
    // A missing or unknown mode falls back to Rotate0.
    val parsedMode = runCatching { RotationMode.valueOf(mode ?: "") }.getOrDefault(RotationMode.Rotate0)
    // A null filter from rotationFilter makes the job return null before any encoding.
    val rotation = rotationFilter(parsedMode) ?: return null
    // The rotation is combined with any requested fps and output size through buildFilterChain.
    val filter = buildFilterChain(options, listOf(rotation))
    return runFilterPipeline(
        editor, options,
        buildSourceInputArgs(source, TaltaVioFfmpegProtocol.readSourceAnimationFormat(options)),
        1, filter, output,
        "executeGifTransform",
        onProgress,
        cancelledCheck,
        null,
    )
}

/**
 * Applies a parsed circle composition. A PNG output takes one direct FFmpeg command, and any other
 * output goes through the GIF filter pipeline with a mask filter graph.
 */
private fun applyCircleComposition(editor: VideoEditor, options: Bundle, onProgress: ProgressReporter, cancelledCheck: () -> Boolean): String? {
    val source = options.getString("gt_source_path") ?: return null
    val output = options.getString("gt_output_path") ?: return null
    val jsonComposition = options.getString("gt_circle_composition") ?: return null
    val composition = parseCircleComposition(jsonComposition)
    // PNG output is produced by a single direct FFmpeg command.
    if (output.endsWith(".png", ignoreCase = true)) {
        // Cancellation is checked once, before the single command; after that the command runs to
        // completion.
        if (cancelledCheck()) return null
        val args = buildFrameExtractArgs(source, output, composition)
        val code = executeFfmpeg(editor, args.toTypedArray(), stage = null)
        return if (code == 0) output else null
    }
    // The mask graph is built from the same parsed composition as the PNG path.
    val filter = MaskFilterBuilder.INSTANCE.buildFilterGraph(composition)
    return runFilterPipeline(
        editor, options,
        buildSourceInputArgs(source, TaltaVioFfmpegProtocol.readSourceAnimationFormat(options)),
        1, filter, output,
        "executeGifCircle",
        onProgress,
        cancelledCheck,
        null,
    )
}

private fun applyColorShift(editor: VideoEditor, options: Bundle, onProgress: ProgressReporter, cancelledCheck: () -> Boolean): String? {
    val source = options.getString("gt_source_path") ?: return null
    val output = options.getString("gt_output_path") ?: return null
    // Channel values default to 128 and are clamped to 0..255.
    val r = options.getInt("gt_color_red_channel_value", 128).coerceIn(0, 255)
    val g = options.getInt("gt_color_green_channel_value", 128).coerceIn(0, 255)
    val b = options.getInt("gt_color_blue_channel_value", 128).coerceIn(0, 255)
    // Saturation, contrast and brightness default to 0 and are clamped to -100..100.
    val sat = options.getInt("gt_color_saturation_percent", 0).coerceIn(-100, 100)
    val con = options.getInt("gt_color_contrast_percent", 0).coerceIn(-100, 100)
    val bri = options.getInt("gt_color_brightness_percent", 0).coerceIn(-100, 100)
    val filter = buildFilterChain(options, listOf(colorAdjustFilter(r, g, b, sat, con, bri)))
    return runFilterPipeline(
        editor, options,
        buildSourceInputArgs(source, TaltaVioFfmpegProtocol.readSourceAnimationFormat(options)),
        1, filter, output,
        "executeGifColorShift",
        onProgress,
        cancelledCheck,
        null,
    )
}

/**
 * GifExporter.execute drives repeated encoding attempts toward a target byte size. Each attempt
 * encodes into the probe file, a kept candidate is renamed to the best file, and the final best
 * replaces the output. The callbacks below supply each of these steps.
 */
private fun compressGif(editor: VideoEditor, options: Bundle, onProgress: ProgressReporter, onCancel: () -> Boolean): String? {
    val source = options.getString("gt_source_path") ?: return null
    val output = options.getString("gt_output_path") ?: return null
    val targetBytes = options.getLong("gt_compress_target_bytes", 0L)
    val width = options.getInt("gt_width", 0)
    val height = options.getInt("gt_height", 0)
    val sourceFps = options.getDouble("gt_source_fps", 0.0).takeIf { it > 0.0 }
    val frameCount = options.getInt("gt_source_frame_count", 0).takeIf { it > 0 }
    val sourceFormat = TaltaVioFfmpegProtocol.readSourceAnimationFormat(options)
    // The probe and best files sit beside the output, named after it with fixed suffixes.
    val probeFile = File("$output.compress_probe.gif")
    val bestFile = File("$output.compress_best.gif")
    val outputFile = File(output)
    val compressLoop = loopCountFrom(options)
    val compressPaletteMode = readPaletteTransparency(options)
    val compressDiagnosticTrace = options.getString("gt_diagnostic_trace") ?: ""
    return GifExporter.execute(
        targetBytes,
        width,
        height,
        sourceFps,
        frameCount,
        { attempt, onAttemptProgress ->
            probeFile.delete()
            // The probe file is deleted before each attempt, so the probe read afterwards always
            // comes from this attempt's encode.
            val plan = buildCompressProbePlan(
                source,
                probeFile.absolutePath,
                attempt.width,
                attempt.height,
                attempt.fps,
                compressLoop,
                compressPaletteMode,
                sourceFormat,
                options.getLong("gt_gif_last_frame_duration_ms").takeIf { it > 0L },
                attempt.encodeOptions,
            )
            // A pipeline failure returns from the attempt lambda as Result.failure instead of
            // throwing, leaving GifExporter to decide what happens next.
            runGifPipeline(
                plan,
                pixelCount(attempt.width, attempt.height),
                AppDispatchers.instance,
                { editor.cancel() },
                { args, outputPath, stage, onCommandProgress -> runPalettePass(editor, args, outputPath, stage, onCommandProgress) },
                { path -> File(path).delete() },
                onAttemptProgress,
                onCancel,
            ).getOrElse { return@execute Result.failure(it) }
            // The encoded probe is inspected against the attempt's expected frame count, and that
            // result becomes the attempt's outcome.
            probeEncodedGif(probeFile.absolutePath, attempt.expectedFrameCount)
        },
        { retainCandidate(editor, probeFile, bestFile) },
        { replaceWithCandidate(editor, outputFile, bestFile) },
        { deleteOutputFile -> deleteTempFiles(probeFile, bestFile, outputFile, deleteOutputFile) },
        onProgress::onNormalizedProgress,
        { issues -> recordQualityIssues(options, issues) },
        onCancel,
        compressDiagnosticTrace,
    ).getOrThrow()
}

/**
 * Keeps a candidate by renaming it onto the destination. A failed rename becomes a Result failure
 * through runCatching.
 */
private fun retainCandidate(editor: VideoEditor, candidateFile: File, destinationFile: File): Result<Unit> = runCatching {
    if (!candidateFile.renameTo(destinationFile)) {
        throw IllegalStateException("failed to retain compressed GIF candidate")
    }
}

/**
 * Replaces the output with the candidate and returns the output's absolute path.
 */
private fun replaceWithCandidate(editor: VideoEditor, outputFile: File, candidateFile: File): Result<String> = runCatching {
    outputFile.delete()
    if (!candidateFile.renameTo(outputFile)) {
        // When the rename fails, the candidate is copied over the output and then deleted, so it
        // is not left behind.
        candidateFile.copyTo(outputFile, overwrite = true)
        candidateFile.delete()
    }
    outputFile.absolutePath
}

/**
 * The probe and best files are always removed; the output is removed only when the caller asks.
 */
private fun deleteTempFiles(probeFile: File, bestFile: File, outputFile: File, deleteOutputFile: Boolean) {
    probeFile.delete(); bestFile.delete()
    if (deleteOutputFile) { outputFile.delete() }
}

/**
 * Only distinct codes are stored. For example, issues with codes [a, b, a] store [a, b] under
 * output_quality_issues in the request bundle.
 */
private fun recordQualityIssues(options: Bundle, issues: List<GifOutputQualityIssue>) {
    options.putStringArrayList("output_quality_issues", ArrayList(issues.map { it.code }.distinct()))
}

/**
 * Renders the text overlays to one PNG and encodes it as a single-frame timed GIF through an
 * ffconcat manifest. Both temporary files are deleted afterwards on every path.
 */
private fun renderTextGif(editor: VideoEditor, options: Bundle, onProgress: ProgressReporter, cancelledCheck: () -> Boolean): String? {
    val output = options.getString("gt_output_path") ?: return null
    val overlays = TaltaVioFfmpegProtocol.parseOverlays(options.getString("gt_text_overlays_json"))
    if (overlays.isEmpty()) return null
    // Sizes must be even and within 200..800, or the job returns null.
    val width = options.getInt("gt_width", 0).takeIf { it in 200..800 && it % 2 == 0 } ?: return null
    val height = options.getInt("gt_height", 0).takeIf { it in 200..800 && it % 2 == 0 } ?: return null
    val textFrame = File(output).resolveSibling(File(output).name + ".text.png")
    val concatFile = File(output).resolveSibling(File(output).name + ".text.ffconcat")
    try {
        // Unlike addTextOverlay, this rendering gets the canvas color and alpha options, with 0 as
        // the default for both.
        val bitmap = GifTextRenderer.renderOverlays(
            width,
            height,
            overlays,
            options.getInt("gt_text_canvas_color_rgb", 0),
            options.getInt("gt_text_canvas_alpha_percent", 0),
        )
        try {
            FileOutputStream(textFrame).use { stream ->
                check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) { "text layer PNG encoding failed" }
            }
        } finally {
            bitmap.recycle()
        }
        val lastFrameDurationMs = options.getLong("gt_gif_last_frame_duration_ms", 0L)
        // A non-positive duration returns null after rendering; the finally block still removes
        // the PNG.
        if (lastFrameDurationMs <= 0L) return null
        // The single rendered frame is shown for the last-frame duration, and the manifest is
        // planned to live at the concat path.
        val concatPlan = TimedGifPlanner.planTimedGif(
            listOf(textFrame.absolutePath),
            listOf(lastFrameDurationMs),
            concatFile.absolutePath,
            loopCountFrom(options),
            readPaletteTransparency(options),
            output,
            null,
        )
        // The manifest must be on disk before the pipeline runs, because the palette plan reads
        // it.
        concatFile.writeText(concatPlan.manifestContent)
        return runBlocking {
            runGifPipeline(
                concatPlan.palettePlan,
                pixelCount(options.getInt("gt_width"), options.getInt("gt_height")),
                AppDispatchers.instance,
                { editor.cancel() },
                { args, outputPath, stage, onCommandProgress -> runPalettePass(editor, args, outputPath, stage, onCommandProgress) },
                { path -> File(path).delete() },
                onProgress::onNormalizedProgress,
                cancelledCheck,
            )
        }.getOrThrow()
    } finally {
        // Each delete is wrapped in runCatching so neither can mask the result or an exception.
        runCatching { textFrame.delete() }
        runCatching { concatFile.delete() }
    }
}

/**
 * Copies the source's streams into the output without re-encoding and returns the output path only
 * on a zero exit code.
 */
private fun remuxWithoutReencode(editor: VideoEditor, options: Bundle): String? {
    val source = options.getString("gt_source_path") ?: return null
    val output = options.getString("gt_output_path") ?: return null
    val code = executeFfmpeg(editor, arrayOf("-i", source, "-c", "copy", "-y", output))
    return if (code == 0) output else null
}

/**
 * Runs one command on the editor and returns its raw exit code. It never throws for a failed
 * command; failures surface only as the code and as evidence passed to onFinal and the listener.
 */
internal fun executeFfmpeg(
    editor: VideoEditor,
    args: Array<String>,
    stage: String? = null,
    onFinal: (FfmpegNativeErrorEvidence) -> Unit = { },
): Int {
    // "-loglevel info" is prepended to every command so the parser receives the native log lines
    // it turns into evidence.
    val command = arrayOf("-loglevel", "info") + args
    // The stage is reported before execution, with a null result, when a listener is set for this
    // thread.
    sessionListener.get()?.sendStage(stage, null)
    val collector = FfmpegOutputParser(command.toList(), true)
    // Appends to the collector only while holding its lock, and toResult later reads it under the
    // same lock.
    editor.setNativeLogListener { line ->
        synchronized(collector) { collector.appendOutput(line) }
        Logger.verbose("TaltaVioFfmpeg", line ?: "")
    }
    val executionResult = try {
        editor.executeVideoEditor(command)
    } finally {
        // The log listener is cleared even when execution throws, so a later command's log never
        // feeds this collector.
        editor.setNativeLogListener(null)
    }
    sessionListener.get()?.sendResult(stage, executionResult)
    // The collector combines the captured log with the exit code and stage; a null result means no
    // evidence was produced.
    val evidence = synchronized(collector) { collector.toResult(executionResult, stage) }
    // Only when evidence exists is it passed to onFinal, logged as a warning and sent to the
    // listener.
    evidence?.let {
        onFinal(it)
        Logger.warn("TaltaVioFfmpeg", "command evidence stage=$stage resultCode=$executionResult sourceKind=${it.sourceKind} ${it.nativeMessage}")
        sessionListener.get()?.sendFailure(it)
    }
    return executionResult
}

/**
 * Names only the one code that encodeGifToVideo also treats as recoverable; every other code is
 * reported as FFMPEG_ERROR.
 */
private fun ffmpegErrorName(code: Int): String =
    if (code == -542398533) "AVERROR_EXTERNAL" else "FFMPEG_ERROR"

/** Validates optional output dimensions and composes the filter chain with them. */
private fun buildFilterChain(options: Bundle, filters: List<String>): String {
    val width = if (options.containsKey("gt_width")) {
        // A present but non-positive width throws IllegalArgumentException; an absent key leaves
        // the width null.
        options.getInt("gt_width").also { require(it > 0) }
    } else {
        null
    }
    val height = if (options.containsKey("gt_height")) {
        options.getInt("gt_height").also { require(it > 0) }
    } else {
        null
    }
    // Fps comes from getValidFps, so an out-of-range gt_fps adds no fps step.
    return composeFilterChain(filters, getValidFps(options), width, height)
}

/**
 * The default is -1, and anything lower is raised to -1. For example, -5 gives -1, while 0 and
 * positive values pass through.
 */
private fun loopCountFrom(options: Bundle): Int =
    options.getInt("gt_gif_loop", -1).coerceAtLeast(-1)

/**
 * A missing key throws here. A name matching no constant also throws IllegalArgumentException,
 * from valueOf.
 */
private fun readPaletteTransparency(options: Bundle): PaletteTransparency =
    PaletteTransparency.valueOf(
        options.getString("gt_gif_palette_transparency")
            ?: throw IllegalArgumentException("GIF palette transparency is unavailable"),
    )

private fun sha256Hex(value: String): String {
    val bytes = MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
    // Masking with 0xFF turns each signed byte into 0..255, so -1 gives "ff". Padding keeps two
    // lowercase digits per byte, 64 characters in all.
    return bytes.joinToString("") { Integer.toHexString(it.toInt() and 0xFF).padStart(2, '0') }
}

/** The worker's per-operation reporter; the service names it OperationState. */
typealias OperationState = CommandReporter

/** The worker service's entry points, one per request code (see TaltaVioFfmpegWorkerService). */
object FfmpegOperations {
    /**
     * Returns the same thread-local that executeFfmpeg reads, so the service can set a reporter
     * per operation thread.
     */
    fun operationStateHolder(): ThreadLocal<CommandReporter?> = sessionListener
    fun videoToGif(e: VideoEditor, o: Bundle, p: ProgressReporter, c: () -> Boolean) = gif2VideoToGif(e, o, p, c)
    fun convertToGifEntry(e: VideoEditor, o: Bundle, p: ProgressReporter, c: () -> Boolean) = convertToGif(e, o, p, c)
    fun encodeGifToVideoEntry(e: VideoEditor, o: Bundle) = encodeGifToVideo(e, o)
    fun applyTransformEntry(e: VideoEditor, o: Bundle, p: ProgressReporter, c: () -> Boolean) = transformGif(e, o, p, c)
    fun applyColorShiftEntry(e: VideoEditor, o: Bundle, p: ProgressReporter, c: () -> Boolean) = applyColorShift(e, o, p, c)
    fun overlayText(e: VideoEditor, o: Bundle, p: ProgressReporter, c: () -> Boolean) = addTextOverlay(e, o, p, c)
    fun applyCircle(e: VideoEditor, o: Bundle, p: ProgressReporter, c: () -> Boolean) = applyCircleComposition(e, o, p, c)
    /**
     * The fully qualified name reaches the file-level resizeImage rather than recursing into this
     * member of the same name.
     */
    fun resizeImage(e: VideoEditor, o: Bundle, c: () -> Boolean) = app.gif2.resizeImage(e, o, c)
    fun removeWatermark(e: VideoEditor, o: Bundle, p: ProgressReporter, c: () -> Boolean) = gif2RemoveWatermark(e, o, p, c)
    fun extractFramesEntry(e: VideoEditor, o: Bundle) = extractFrames(e, o)
    fun buildFromTimedFramesEntry(e: VideoEditor, o: Bundle, p: ProgressReporter, c: () -> Boolean) = buildFromTimedFrames(e, o, p, c)
    fun joinGifs(e: VideoEditor, o: Bundle, p: ProgressReporter, c: () -> Boolean) = gif2JoinGifs(e, o, p, c)
    fun buildFromSameFramePlanEntry(e: VideoEditor, o: Bundle, p: ProgressReporter, c: () -> Boolean) = buildFromSameFramePlan(e, o, p, c)
    fun imagesToGif(e: VideoEditor, o: Bundle, dir: File, p: ProgressReporter, c: () -> Boolean) = imageToGif(e, o, dir, p, c)
    fun renderTextOverlay(e: VideoEditor, o: Bundle, p: ProgressReporter, c: () -> Boolean) = renderTextGif(e, o, p, c)
    fun remuxGif(e: VideoEditor, o: Bundle) = remuxWithoutReencode(e, o)
    fun extractTimelineFramesEntry(e: VideoEditor, o: Bundle) = buildGifTimeline(e, o)
    fun compressGifEntry(e: VideoEditor, o: Bundle, p: ProgressReporter, c: () -> Boolean) = compressGif(e, o, p, c)
    fun buildVideoTimeline(e: VideoEditor, o: Bundle, p: ProgressReporter) = gif2BuildVideoTimeline(e, o, p)
    fun applyRepeatMode(e: VideoEditor, o: Bundle, p: ProgressReporter, c: () -> Boolean) = normalizeGif(e, o, p, c)
    fun transcodeAnimation(e: VideoEditor, o: Bundle, p: ProgressReporter, c: () -> Boolean) = gif2TranscodeAnimation(e, o, p, c)
}

// Same-named members of the object would shadow these file functions inside it, hence the aliases.
private fun gif2VideoToGif(e: VideoEditor, o: Bundle, p: ProgressReporter, c: () -> Boolean) = videoToGif(e, o, p, c)
private fun gif2RemoveWatermark(e: VideoEditor, o: Bundle, p: ProgressReporter, c: () -> Boolean) = removeWatermark(e, o, p, c)
private fun gif2JoinGifs(e: VideoEditor, o: Bundle, p: ProgressReporter, c: () -> Boolean) = joinGifs(e, o, p, c)
private fun gif2BuildVideoTimeline(e: VideoEditor, o: Bundle, p: ProgressReporter) = buildVideoTimeline(e, o, p)
private fun gif2TranscodeAnimation(e: VideoEditor, o: Bundle, p: ProgressReporter, c: () -> Boolean) = transcodeAnimation(e, o, p, c)
