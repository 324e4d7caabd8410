/*
 * Turns GIF editor jobs into runs of an out-of-process ffmpeg worker. Most converters prepare a
 * workspace, resolve an output plan and send a Bundle of "gt_" keys with a numeric operation code
 * through runWorkerSession. runWorkerSession returns the worker's output path, or a classified
 * failure carrying the facts it collected. The override convertGif clears the cancel flag and
 * routes each job, mostly through dispatchJob, whose publishing step renames staging outputs to
 * their final names. cancel() sets the volatile cancelled flag and stops the client held in
 * pendingResult, and temporary files are deleted in finally blocks under NonCancellable.
 */
package app.gif

import android.content.Context
import android.os.Environment
import app.gif.editor.AudioTrackInfo
import app.media.LivePhotoVideo
import app.core.FileManager
import app.core.TemporaryStorage
import app.gif.editor.SameFrameSizing
import com.drarinex.fire.common.LivePhotoResources
import com.drarinex.fire.taltavio.editor.EncodingPolicy
import app.gif.editor.ToolId
import app.gif.editor.ToolRegistry
import app.gif.gifactions.operationFor
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.GifOutputContract
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.os.Bundle
import android.os.SystemClock
import com.drarinex.fire.taltavio.media.TaltaVioFfmpegProtocol
import app.core.Logger
import dispatch.CoroutineDispatchers
import app.ffmpeg.FailureInfo
import app.ffmpeg.PaletteMode
import com.drarinex.fire.taltavio.editor.resolveTransparencyFromAlpha
import app.image.DecodeClassification
import app.media.MediaDataSource
import app.media2.TimelineFrameSource
import app.media2.VideoTimelineSupport
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import android.net.Uri
import java.io.FileNotFoundException
import java.io.InputStream
import kotlinx.coroutines.CompletableDeferred
import com.drarinex.fire.taltavio.editor.GifOutputResolver
import com.drarinex.fire.media.MediaAnalyzer
import app.gif.editor.OutputFile
import app.gif.editor.GifResolvedOutputPlan
import app.media.MediaContentFormat
import com.drarinex.fire.taltavio.editor.GifEditUtils.getLoopCount
import com.drarinex.fire.media.MediaAnimationFormat
import kotlinx.coroutines.NonCancellable
import app.image.StillImageEncodingRequest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import app.media.ImageInfo
import com.drarinex.fire.taltavio.editor.explicitFrameTimings
import app.ffmpeg.FfmpegServiceClient
import app.gif.editor.GifImageMimeMismatch
import app.media2.VideoTimelineFrameRequest
import com.drarinex.fire.taltavio.editor.RotationMode
import com.drarinex.fire.taltavio.editor.GifSameFramePlan
import app.image.GifSourceNormalizationRequest
import app.image.GifSourceNormalizationResult
import com.drarinex.fire.taltavio.editor.EditorUtils
import app.ffmpeg.AvcEncoderProbe
import app.ffmpeg.FfmpegRunner
import app.gif.editor.VideoToGifLimits
import app.media.split.MediaSplitTile
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt.isLivePhotoOutput
import app.image.StillImageOutputPlan
import app.image.StillImageOutputRequest
import app.media2.StillImageEncoder
import android.content.Intent
import app.ffmpeg.EvidenceException
import app.image.MediaAttachment
import app.image.StillImageEncodingException
import a5.f_2
import app.media.MediaType
import dispatch.withDispatcher
import dispatch.withIo

/**
 * File-level log tag; the companion object declares a TAG of the same value, and several calls in
 * the class pass the literal string instead.
 */
private const val TAG = "TaltaVioMedia"

/** An H.264 or HEVC stream of an MP4 or QuickTime Live Photo video goes into the MP4 output unchanged. */
/** Runs [block], then [cleanup] whatever the outcome, also when cancelled. */
private suspend fun <T> runWithCleanup(cleanup: suspend () -> Unit, block: suspend () -> Result<T>): Result<T> =
    try {
        block()
    } finally {
        // NonCancellable lets cleanup suspend, for instance to switch to the IO dispatcher, after
        // the caller's job is already cancelled; in a cancelled coroutine a plain withContext
        // would throw at once and the delete would never run.
        withContext(NonCancellable) { cleanup() }
    }

/**
 * A null codec name never matches, so a stream whose codec was not probed is re-encoded; names are
 * compared exactly, so only the lowercase "h264" and "hevc" count.
 */
private fun LivePhotoVideo.supportsStreamCopy(codec: String?): Boolean =
    codec in setOf("h264", "hevc") && mimeType in setOf("video/mp4", "video/quicktime")


/**
 * context supplies the output and cache directories, the content resolver and the worker client;
 * dispatchers supplies the IO dispatcher most steps run on; config is the album saver handed to
 * the Live Photo publisher, and createLivePhoto fails without it.
 */
class AvcEncoder(
    internal val context: Context,
    val dispatchers: CoroutineDispatchers,
    private val config: MediaDataSource?,
) : ObbeMexEngine {
    // Runs on IO and turns any thrown error (missing source, unwritable directory, failed probe or
    // resolve) into a failed Result. The prepared job carries the absolute source, the final file,
    // the staging path allocated for it and the tool, the job's trim, size and attempt number, the
    // effective fps and the probed source info.
    private suspend fun prepareWorkspace(job: ObbeMexJob): Result<TaltaVioPreparedJob> =
        withContext(Dispatchers.IO) {
            runCatching {
                val contract = GifOutputContract.forTool(job.toolId)
                // Platform initialisation is skipped only for tools whose output contract is
                // byte-exact or metadata-only; every other tool initialises it before its source
                // is checked.
                if (contract.encoding !in setOf(EncodingPolicy.ByteExact, EncodingPolicy.MetadataOnly)) {
                    TaltaVioMediaPlatform.init(context)
                }
                val inputPaths = job.sourcePaths
                val sourcePath = inputPaths.firstOrNull().orEmpty()
                val sourceFile = File(sourcePath)
                // Only the first source path is checked and prepared here; converters that need
                // the others read job.sourcePaths themselves.
                require(sourceFile.exists()) { "source file does not exist: $sourcePath" }

                // The job names no output directory of its own; the app's movies folder (or its files folder) holds it.
                val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir, "taltavio")
                dir.mkdirs()
                // A directory that exists but cannot be written fails the preparation here, before
                // any worker is started.
                require(dir.exists() && dir.canWrite()) { "output directory is not writable: ${dir.absolutePath}" }

                // The final file takes a sanitized form of the job's first output name, made
                // unique within dir; the staging path put into the prepared job is derived from
                // this final path.
                val finalOutput = uniqueFileIn(dir, sanitizeFileName(job.firstOutputName))
                // Only GifResize asks the resolver for a frame rate, which probes the source once
                // more; a resolver failure throws here and fails the whole preparation, and a plan
                // without fps falls back to the job's own.
                val effectiveFps = if (job.toolId == ToolId.GifResize) {
                    GifOutputResolver.resolve(job, sourceFile.absolutePath, ::probeSource).getOrThrow().fps ?: job.outputFps
                } else {
                    job.outputFps
                }
                TaltaVioPreparedJob(
                    sourceFile.absolutePath,
                    finalOutput.absolutePath,
                    StagingPathsKt.allocateStagingPath(finalOutput.absolutePath, job.toolId),
                    finalOutput.name,
                    job.trimStartMs,
                    job.trimDurationMs,
                    effectiveFps,
                    job.outputWidthPx,
                    job.outputHeightPx,
                    job.attemptNumber,
                    probeSource(sourcePath).getOrThrow(),
                )
            }
        }

    // Change-image-format tool: checks that the first bytes of the source are a known format,
    // refuses a target extension equal to the source's, then copies the bytes to the prepared
    // output without re-encoding. Progress goes straight to 1.0 once the copy is done.
    private suspend fun convertImageFormat(
        job: ObbeMexJob,
        prepared: TaltaVioPreparedJob,
        onProgress: (Float) -> Unit
    ): Result<TaltaVioConversionResult> = withContext(Dispatchers.IO) {
        runCatching {
            val sourceFile = File(prepared.sourcePath)
            // Only validates that the source can be decoded; the detected format itself is not needed.
            FileInputStream(sourceFile).use { input -> app.media.MediaFormatDetector.detectFormat(input.readNBytes(32)) as MediaContentFormat? }
                ?: throw IllegalStateException("source image format is unsupported")
            val targetExtension = job.outputImageFormat.extension
            val currentExtension = sourceFile.extension.lowercase(Locale.ROOT)
            // The source extension is lowercased before comparing; an identical extension is
            // rejected rather than copied.
            if (targetExtension == currentExtension) {
                throw IllegalArgumentException("target extension matches the current image extension")
            }
            encodeImage(OutputFile.LocalPath(sourceFile.absolutePath), File(prepared.outputPath))
            onProgress(1.0f)
            TaltaVioConversionResult(outputPath = prepared.outputPath)
        }.onFailure { File(prepared.outputPath).delete() }
    }

    /**
     * Writes [source]'s bytes to [output] unchanged: only the extension changes (the tool's page says so, and that
     * some apps may not open the copy).
     */
    private fun encodeImage(source: OutputFile, output: File) {
        // openSourceStream runs first, so a source that cannot be opened throws before the output
        // file is created; both streams are closed by use, the output one first.
        openSourceStream(source).use { stream -> output.outputStream().use { stream.copyTo(it) } }
    }

    // Live Photo video to MP4. The audio info also decides the route: a track that cannot be
    // remuxed forces a full re-encode even when the video could be copied. Both branches report
    // progress and yield the output path, which becomes the result.
    private suspend fun convertLivePhotoResult(
        prepared: TaltaVioPreparedJob,
        job: ObbeMexJob,
        video: LivePhotoVideo,
        audio: AudioTrackInfo?,
        onProgress: (Float) -> Unit
    ): Result<TaltaVioConversionResult> {
        val sourceInfo = prepared.sourceInfo
        val convert: suspend () -> Result<TaltaVioConversionResult> = {
            // Copy the video stream and re-encode only the audio when possible; otherwise fully re-encode.
            if (video.supportsStreamCopy(sourceInfo.codecName) && (audio == null || audio.canRemux)) {
                // Video stream 0 is copied, the first audio track is mapped only if present ("?"
                // makes it optional) and re-encoded to AAC at 128 kbit/s, and +faststart moves the
                // index to the front of the file. Progress is measured against the Live Photo's
                // duration.
                runFfmpegCommand(
                    listOf(
                        "-y", "-i", prepared.sourcePath,
                        "-map", "0:v:0", "-map", "0:a:0?",
                        "-c:v", "copy", "-c:a", "aac", "-b:a", "128k",
                        "-movflags", "+faststart",
                        prepared.outputPath,
                    ),
                    prepared.outputPath,
                    video.durationMs,
                    executeCommandName(job.toolId),
                    onProgress,
                )
            } else {
                // Full re-encode with a plan built from the job and the probed source; the cancel
                // check reads the engine's cancelled flag before ffmpeg starts.
                runVideoEncode(
                    VideoEncodePlanFactoryKt.createVideoEncodePlan(job, prepared.sourcePath, prepared.outputPath, sourceInfo),
                    executeCommandName(job.toolId),
                    { if (cancelled) throw CancellationException("Live Photo conversion cancelled") },
                    onProgress,
                )
            }.map { TaltaVioConversionResult(outputPath = it) }
        }
        return convert()
    }

    /** Live Photo to video: the Live Photo's video stream is copied when it can be, else re-encoded. */
    private suspend fun createJoinedGif(job: ObbeMexJob, onProgress: (Float) -> Unit): Result<TaltaVioConversionResult> =
        withPrepared(job) { prepared, _ ->
            val info = prepared.sourceInfo
            // The prepared source is given as both paths of the LivePhotoVideo, and its mime type
            // falls back to video/mp4 when the probe names none. No audio info is passed, so only
            // codec and container decide whether the stream is copied.
            val video = LivePhotoVideo(prepared.sourcePath, prepared.sourcePath, info.mimeType ?: "video/mp4", info.width, info.height, info.durationMs)
            convertLivePhotoResult(prepared, job, video, null, onProgress)
        }

    /**
     * GIF or video to Live Photo: the Live Photo timeline of the job's trim (SameFrameSizing.createSegment: at
     * most 5 s, 30 fps, the cover at its middle) is encoded to H.264, the cover frame is taken from that video
     * as a JPEG, and the pair is saved to the system album by a LivePhotoPublisher through the album saver the
     * engine was given ([config]). A failed save hands the publisher, still holding the pair's workspace, back on
     * the GifProcessingException (retryPublication) for the session's resume.
     */
    private suspend fun createLivePhoto(job: ObbeMexJob, onProgress: (Float) -> Unit): Result<TaltaVioConversionResult> =
        withPrepared(job) { prepared, _ ->
            val info = prepared.sourceInfo
            // A null segment fails the job before any workspace exists, so nothing needs cleaning
            // up; the album saver is checked next for the same reason.
            val timeline = SameFrameSizing.createSegment(info.durationMs, prepared.trimStartMs, prepared.trimDurationMs)
                ?: return@withPrepared Result.failure(IllegalArgumentException("Live Photo timeline is unavailable"))
            val saver = config
                ?: return@withPrepared Result.failure(IllegalStateException("Live Photo album saver is not configured"))
            // From here every early return goes through the finally block below, which deletes
            // this workspace unless the publisher took it.
            val workspace = TemporaryStorage.createWorkspace("live-photo")
            val video = File(workspace.path("motion.mp4"))
            val cover = File(workspace.path("cover.jpg"))
            // Once the publisher holds the workspace, its lease deletes it (after the last save, or on discard).
            var handedOn = false
            try {
                val encode = VideoEncodePlanFactoryKt.createVideoEncodePlan(job, prepared.sourcePath, video.path, info)
                // The copy keeps the encode plan's paths, size, source info and crop but swaps in
                // the segment's start and length and its frame rate, so motion.mp4 holds only the
                // Live Photo timeline.
                val plan = encode.copyWith(
                    encode.sourcePath, encode.outputPath,
                    GifVideoTrimPlan(timeline.effectiveStartMs, timeline.durationMs, info.durationMs),
                    encode.outputWidthPx, encode.outputHeightPx, info, encode.cropFilter, timeline.fps,
                )
                // The encode fills the first 90 % of progress, so 0.5 from ffmpeg reports 0.45;
                // the publisher later gets onProgress directly. A failed or cancelled encode
                // returns its failure, and the finally block deletes the workspace.
                runVideoEncode(plan, executeCommandName(job.toolId), { checkLivePhotoCancelled() }) { onProgress(it * 0.9f) }
                    .getOrElse { return@withPrepared Result.failure(it) }
                // Seek position of the cover in seconds with three decimals; Locale.ROOT keeps a
                // dot as the separator, so a keyTimeMs of 1500 becomes "1.500".
                val keySeconds = String.format(java.util.Locale.ROOT, "%.3f", timeline.keyTimeMs / 1000.0)
                // Takes one frame at that time from the encoded video, with -q:v 2 for a high JPEG
                // quality. Duration 0 makes runWorkerSession fall back to computeDurationMs, which
                // finds no source key in this bundle and also gives 0; progress is dropped.
                runFfmpegCommand(
                    listOf("-y", "-ss", keySeconds, "-i", video.path, "-frames:v", "1", "-q:v", "2", cover.path),
                    cover.path, 0L, executeCommandName(job.toolId), ::ignoreProgress,
                ).getOrElse { return@withPrepared Result.failure(it) }
                // The publisher gets one resource pair and its image info; totalFrames is
                // durationMs × fps / 1000 in integer math, so 3000 ms at 30 fps gives 90. It also
                // receives the workspace, a free-space query and a file-length reader.
                val publisher = LivePhotoPublisher(
                    listOf(LivePhotoResources(cover.path, video.path, timeline.keyTimeMs, prepared.outputFileName)),
                    listOf(ImageInfo(plan.outputWidthPx, plan.outputHeightPx, format = "jpeg", totalFrames = (timeline.durationMs * timeline.fps / 1000).toInt(), totalDuration = timeline.durationMs, averageFps = timeline.fps.toDouble(), fileSize = cover.length())),
                    saver, workspace, dispatchers, FileManager::availableBytes, { File(it).length() },
                )
                // Set before publishing starts, so even if publishWithRetry throws, the finally
                // block leaves the workspace to the publisher.
                handedOn = true
                publisher.publishWithRetry(onProgress)
            } finally {
                // NonCancellable lets the deletion finish when the encode or cover step ended by
                // cancellation.
                if (!handedOn) withContext(NonCancellable) { workspace.deleteFiles() }
            }
        }

    /** Encodes [plan] to H.264 through the worker's ffmpeg, after [checkCancelled]. */
    private suspend fun runVideoEncode(
        plan: GifVideoEncodePlan,
        commandName: String,
        checkCancelled: () -> Unit,
        onProgress: (Float) -> Unit,
    ): Result<String> {
        checkCancelled()
        // libx264 with a yuv420p format filter and pixel format, at the plan's frame rate.
        // Progress is measured against the trim's duration, so percentages follow the trimmed
        // length rather than the whole source.
        val args = plan.buildEncodeArgs("libx264", plan.outputPath, "format=yuv420p", plan.frameRate, listOf("-pix_fmt", "yuv420p"))
        return runFfmpegCommand(args, plan.outputPath, plan.trim.durationMs, commandName, onProgress)
    }

    private suspend fun deleteFile(file: File): Boolean = withContext(Dispatchers.IO) {
        // fileAccess makes this delete wait while deleteDirectory is removing a tree, and the
        // reverse.
        fileAccess.withLock { file.delete() }
    }

    private suspend fun deleteDirectory(dir: File) {
        val cleanup: suspend () -> Unit = {
            fileAccess.withLock { dir.deleteRecursively() }
        }
        cleanup()
    }


    // Kotlin's Mutex is not reentrant, so deleteFile and deleteDirectory must not be called from
    // inside each other's locked block.
    private val fileAccess = Mutex()

    // Becomes true once a GIF-to-video run (1004) reports that its hardware encoder failed;
    // runGifExportContinuation then sends it as gt_skip_hardware_encoder. Nothing in the class
    // sets it back to false, so it holds for this engine's lifetime.
    @Volatile
    var running = false

    // Set by cancel() and cleared at the start of convertGif and executeCommand. Ffmpeg command
    // starts check it, and publishJobResult reads it after a run, so a cancel also rejects a
    // result that arrives later.
    @Volatile
    var cancelled = false

    // isAvailable returns this value, so the engine always reports itself available.
    val debug: Boolean = true
    // Client of the worker session in flight. runWorkerSession sets it and clears it only while it
    // still holds its own client, so cancel() reaches the most recently started session.
    val pendingResult = AtomicReference<FfmpegServiceClient?>(null)
    // Video timeline frames come from this processor first; extractFrame falls back to the worker
    // only when it delivers nothing.
    val settings: TimelineFrameSource = VideoTimelineSupport.createFrameProcessor(dispatchers)

    companion object {
        private const val TAG = "TaltaVioMedia"
        // Worker code for GIF to video; runWorkerSession tests the same number, written as a
        // literal, for the hardware-encoder failure flag.
        private const val CMD_CONVERT_GIF_TO_VIDEO = 1004

        /** Adds the worker's error type, failure code and cancel flag to the collected facts. */
        private fun mergeWorkerErrorFacts(bundle: Bundle, facts: Map<String, String>): Map<String, String> =
            facts + buildMap {
                // Keys absent from the bundle are skipped, while the cancel flag is always
                // written, as "false" when absent. Because the new map is added last, these values
                // replace facts of the same name.
                bundle.getString("gt_worker_error_type")?.let { put("worker_error_type", it) }
                bundle.getString("gt_worker_failure_code")?.let { put("worker_failure_code", it) }
                put("worker_cancel_requested", bundle.getBoolean("gt_cancelled", false).toString())
            }

        private fun causeOf(it: Throwable): Throwable? = it.cause

        /** True when nothing is left at [path]. */
        private fun deleteIfPresent(path: String): Boolean {
            val file = File(path)
            // A file that exists but cannot be deleted gives false.
            return !file.exists() || file.delete()
        }

        // No-op progress sink for commands whose progress is not shown.
        private fun ignoreProgress(progress: Float) = Unit

        private fun skipProgress(progress: Float) = Unit

        private fun markRecoveredTruncated(recoveredTruncated: Ref.BooleanRef, result: Bundle) {
            // encodeMedia reads this ref after the session to fill the normalization result; a
            // missing key counts as false.
            recoveredTruncated.element = result.getBoolean("gt_gif_recovered_truncated", false)
        }

        private fun removeFile(path: String) {
            // The delete result is dropped, so a missing file is not an error; the other one-line
            // deleters below behave the same.
            File(path).delete()
        }

        /** True when nothing is left at [path]. */
        private fun removeIfPresent(path: String): Boolean {
            val file = File(path)
            return !file.exists() || file.delete()
        }

        private fun discardFile(path: String) {
            File(path).delete()
        }

        private fun dropFile(it: String) {
            File(it).delete()
        }

        private fun eraseFile(it: String) {
            File(it).delete()
        }

        private fun deleteFile(it: String) {
            File(it).delete()
        }

        private fun clearFile(path: String) {
            File(path).delete()
        }

        private fun ignoreResult(it: Bundle) = Unit

        /** Records when progress last arrived and the rounded percentage; a non-positive total counts as 100. */
        private fun reportFrameProgress(
            lastProgressAt: AtomicLong,
            percent: AtomicInteger,
            onProgress: (Float) -> Unit,
            done: Int,
            total: Int,
        ) {
            // A non-positive total is replaced by 100, so done then reads as a percentage.
            val safeTotal = total.takeIf { it > 0 } ?: 100
            lastProgressAt.set(SystemClock.elapsedRealtime())
            // done × 100 is computed in Long so large counts cannot overflow, then clamped: 37 of
            // 50 gives 74, and 120 of 100 gives 100. onProgress below gets the unclamped fraction.
            percent.set((done.toLong() * 100 / safeTotal).toInt().coerceIn(0, 100))
            onProgress(done.toFloat() / safeTotal)
        }

        private fun onWorkerState(
            nativeFailure: AtomicReference<FailureInfo?>,
            facts: AtomicReference<Map<String, String>>,
            operation: Int,
            traceId: String,
            state: Bundle,
        ) {
            // A stage report without a result code means the command has just started running.
            val executionStarted =
                state.containsKey("gt_execution_stage") && !state.containsKey("gt_command_result_code")
            if (executionStarted) {
                // A failure report left from an earlier command is cleared when a new command
                // starts, so it is not attached to this one.
                nativeFailure.set(null)
            }
            // updateAndGet retries the merge if another callback changed the facts at the same
            // time, so no update is lost.
            facts.updateAndGet { mergeStageFacts(executionStarted, state, it) }
            val failure = TaltaVioFfmpegProtocol.parseFailureInfo(
                state.getString("gt_failure_command"),
                state.getString("gt_failure_command_stage"),
                state.getBoolean("gt_failure_command_truncated", false),
                state.getString("gt_failure_source_kind"),
                state.getString("gt_native_failure_summary"),
                state.getString("gt_native_failure_cause"),
            )
            // A parsed failure replaces any earlier one, and it is logged only when it describes
            // itself.
            if (failure != null) {
                nativeFailure.set(failure)
                failure.describe()?.let {
                    Logger.warn(TAG, "worker native failure operation=$operation trace=$traceId $it")
                }
            }
        }

        private fun mergeStageFacts(
            executionStarted: Boolean,
            bundle: Bundle,
            facts: Map<String, String>,
        ): Map<String, String> {
            // On a start event the previous command's result code is dropped first, so a code
            // recorded later belongs to the current command.
            val base = if (executionStarted) facts - "command_result_code" else facts
            return base + buildMap {
                if (executionStarted) {
                    put("worker_execution_started", "true")
                }
                bundle.getString("gt_execution_stage")?.let { put("worker_stage", it) }
                // containsKey is checked because getInt returns 0 for a missing key, which would
                // look like a real result code.
                if (bundle.containsKey("gt_command_result_code")) {
                    put("command_result_code", bundle.getInt("gt_command_result_code").toString())
                }
            }
        }

        private fun recordLifecycle(facts: AtomicReference<Map<String, String>>, stage: String, elapsedMs: Long) {
            facts.updateAndGet { mergeLifecycleFacts(stage, elapsedMs, it) }
        }

        private fun mergeLifecycleFacts(stage: String, elapsedMs: Long, facts: Map<String, String>): Map<String, String> =
            facts + buildMap {
                // worker_lifecycle always holds the latest stage; the other stages only set their
                // own flags.
                put("worker_lifecycle", stage)
                when (stage) {
                    "connected" -> {
                        put("worker_connected", "true")
                        // Bind time is measured from the queue time stored at the earlier binding
                        // event: connected at 450 ms after binding at 120 ms gives a
                        // worker_bind_ms of 330. A missing or unparsable queue time counts as 0,
                        // and so does a negative difference.
                        val queueMs = facts["worker_queue_ms"]?.toLongOrNull() ?: 0L
                        put("worker_bind_ms", (elapsedMs - queueMs).coerceAtLeast(0L).toString())
                    }
                    "binding" -> put("worker_queue_ms", elapsedMs.toString())
                    "result_received" -> put("worker_result_received", "true")
                    "cancel_requested" -> put("worker_cancel_requested", "true")
                }
            }

        private fun recordFacts(facts: AtomicReference<Map<String, String>>, added: Map<String, String>) {
            // The added facts win on key clashes.
            facts.updateAndGet { current -> appendFacts(added, current) }
        }

        private fun appendFacts(added: Map<String, String>, current: Map<String, String>): Map<String, String> =
            current + added
    }

    private fun checkLivePhotoCancelled() {
        // This CancellationException is the type coroutines use for cancellation, so callers that
        // rethrow cancellation pass it on instead of returning it as a failure.
        if (cancelled) {
            throw CancellationException("Live Photo conversion cancelled")
        }
    }

    /** Duration of the path at [index], or 0 when the list has no such entry. */
    private suspend fun probeDurationAt(paths: List<String>, index: Int = 0): Long {
        // probeDuration itself gives 0 when neither probe finds a positive duration, so an unknown
        // length and a missing path look the same to callers.
        val path = paths.getOrNull(index) ?: return 0L
        return probeDuration(path)
    }

  private var proxiesEnabled: Boolean = false
  private val pendingCancellation = AtomicReference<CompletableDeferred<Unit>?>(null)



  // Extracts the frames of an animated source through worker operation 1017 into a uniquely named
  // file under the cache's frame directory, optionally limited to a frame range and a maximum
  // dimension. The list comes from listPngFiles applied to the path the worker returns;
  // applyFilter and decodeFile are its entry points.
  private suspend fun probeInput(
    path: String,
    sourceRange: IntRange?,
    madePartial: Int?,
  ): Result<List<String>> {
    val file = File(path)
    // A missing source fails before the worker or the analyzer is touched.
    if (!file.exists()) {
      return Result.failure(IllegalArgumentException("source file does not exist: $path"))
    }
    // mediaScope is the intent factory for the worker service; without it no worker command can
    // run.
    val worker = TaltaVioMediaPlatform.mediaScope
      ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
    val probe = MediaAnalyzer.analyze(path).getOrElse { return Result.failure(it) }
    val probeDirectory = File(context.cacheDir, "taltavio_delete_frames").apply { mkdirs() }
    // Named after the source with "_frames.frames" appended, and made unique in the directory.
    val probedFile = uniqueFileIn(probeDirectory, sanitizeFileName(file.nameWithoutExtension) + "_frames.frames")

    val parameters = Bundle().apply {
      putString("gt_source_path", file.absolutePath)
      putString("gt_source_animation_format", probe.format)
      putString("gt_output_path", probedFile.absolutePath)
      putBoolean("gt_extract_all_frames", true)
      if (madePartial != null) {
        putInt("gt_extract_max_dimension", madePartial)
      }
      if (sourceRange != null) {
        // These requires throw out of probeInput instead of returning a failed Result. The range
        // must be non-empty and start at 0 or later, and its last frame must be below
        // Int.MAX_VALUE so that last + 1 below cannot overflow.
        require(!sourceRange.isEmpty())
        require(sourceRange.first >= 0)
        require(sourceRange.last < Int.MAX_VALUE)
        // For example, frames 3..7 are sent as start 3 and end 8.
        putInt("gt_extract_start_frame", sourceRange.first)
        // The worker expects an exclusive end frame.
        putInt("gt_extract_end_frame", sourceRange.last + 1)
      }
    }

    // Cleanup deletes the frames file on the IO dispatcher after extraction, whether it succeeded,
    // failed or was cancelled.
    return runWithCleanup(
      { withContext(dispatchers.io()) { probedFile.delete() } },
      { extractRangeFrames(path, probedFile, sourceRange, madePartial, worker, parameters) },
    )
  }

  /** Runs the worker's frame extraction (1017) into [framesDir] and lists the frames it wrote there, in order. */
  private suspend fun extractRangeFrames(
    path: String,
    framesDir: File,
    range: IntRange?,
    maxDimension: Int?,
    worker: (Context) -> Intent,
    parameters: Bundle,
  ): Result<List<String>> = runWorkerSession(worker, 1017, parameters).map { listPngFiles(it) }

  /** The extract-frames tool's extraction (1017): the frames written into [framesDir], in order. */
  private suspend fun extractSampledFrames(
    prepared: TaltaVioPreparedJob,
    framesDir: File,
    frameRate: Int?,
    worker: (Context) -> Intent,
    parameters: Bundle,
    runner: (Float) -> Unit,
  ): Result<List<String>> = runWorkerSession(worker, 1017, parameters, runner).map { listPngFiles(it) }

  /** Probes the prepared job's source with [analyze]. */
  private suspend fun <T> probePreparedSource(prepared: TaltaVioPreparedJob, analyze: suspend (String) -> Result<T>): Result<T> =
    analyze(prepared.sourcePath)

  // Rewrites the prepared source into the animation format named by target through worker
  // operation 1029. totalPlays is sent only when given: convertLivePhoto passes the job's loop
  // count, AnimationTranscode passes none. The result is whatever path the worker returns.
  private suspend fun convertAnimation(
    job: ObbeMexJob,
    runner: (Float) -> Unit,
    target: String,
    totalPlays: Int?,
  ): Result<TaltaVioConversionResult> {
    val preparedJob = prepareWorkspace(job).getOrElse { return Result.failure(it) }
    val worker = TaltaVioMediaPlatform.mediaScope
      ?: return Result.failure(IllegalStateException("Animation worker is unavailable"))
    val parameters = Bundle().apply {
      putString("gt_source_path", preparedJob.sourcePath)
      putString("gt_output_path", preparedJob.outputPath)
      putString("gt_animation_target", target)
      if (totalPlays != null) {
        putInt("gt_animation_total_plays", totalPlays)
      }
    }
    // computeDurationMs has no branch for 1029, so the progress length is probed from the source
    // path in this bundle.
    return runWorkerSession(worker, 1029, parameters, runner)
      .map { outputPath -> TaltaVioConversionResult(outputPath) }
  }

  suspend fun deleteFile(path: String) = withContext(dispatchers.io()) {
    File(path).delete()
  }

  // Local paths open a FileInputStream, which throws FileNotFoundException for a missing file.
  // Content URIs go through the content resolver, and a null stream from it becomes
  // IllegalStateException. The caller must close the stream.
  @Throws(FileNotFoundException::class)
  fun openSourceStream(source: OutputFile): InputStream = when (source) {
    is OutputFile.LocalPath -> FileInputStream(File(source.path))
    is OutputFile.Uri -> context.contentResolver.openInputStream(Uri.parse(source.uri))
      ?: throw IllegalStateException("source image is unavailable")
  }

  // Extract-frames tool: probes the prepared source, picks a sampling rate from the job's settings
  // and the probed frame count, and runs 1017 into a unique file under the cache named after the
  // output. The result's main path is the first frame, and its list holds every frame in order.
  private suspend fun extractFrameList(
    job: ObbeMexJob,
    runner: (Float) -> Unit,
  ): Result<TaltaVioConversionResult> {
    val preparedJob = prepareWorkspace(job).getOrElse { return Result.failure(it) }
    val worker = TaltaVioMediaPlatform.mediaScope
      ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
    val probe = probePreparedSource(preparedJob) { path -> MediaAnalyzer.analyze(path) }
      .getOrElse { return Result.failure(it) }
    val framesDirectory = File(context.cacheDir, "taltavio_extracted_frames").apply { mkdirs() }
    val framesFile = uniqueFileIn(framesDirectory, sanitizeFileName(File(preparedJob.outputFileName).nameWithoutExtension))
    val frameRate = GifFrameMath.effectiveFps(job.extractAllFrames, job.extractFrameFps, GifFrameMath.frameCount(probe))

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

    // The frames file is deleted once extraction ends, whatever the outcome; the frame list is
    // read inside the block, before that deletion.
    return runWithCleanup(
      { withContext(dispatchers.io()) { framesFile.delete() } },
      { extractSampledFrames(preparedJob, framesFile, frameRate, worker, parameters, runner) },
    ).map { frames -> TaltaVioConversionResult(frames.first(), frames) }
  }




    // Output path for a job with no source: initialises the platform, makes the movies (or files)
    // directory, picks a unique name from the first output name and returns the staging path
    // allocated for it, with no tool id. Errors come back as a failed Result.
    suspend fun prepareOutputPath(job: ObbeMexJob) = withContext(dispatcher.io()) {
        runCatching {
            TaltaVioMediaPlatform.init(context)
            val directory = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir, "taltavio").apply {
                mkdirs()
            }
            require(directory.exists() && directory.canWrite()) {
                "output directory is not writable: ${directory.absolutePath}"
            }
            val output = uniqueFileIn(directory, sanitizeFileName(job.firstOutputName))
            StagingPathsKt.allocateStagingPath(output.absolutePath, null)
        }
    }

    suspend fun renderJob(
        job: ObbeMexJob,
        onProgress: (Float) -> Unit,
    ): Result<TaltaVioConversionResult> = withContext(dispatcher.io()) {
        // CircleGif goes to renderCircleGif; every other tool is rendered as text overlays.
        if (job.toolId == ToolId.CircleGif) {
            renderCircleGif(job, onProgress)
        } else {
            renderTextOverlays(job, onProgress)
        }
    }

    suspend fun runWorkerTask(job: ObbeMexJob): Result<TaltaVioPreparedJob> = withContext(dispatcher.io()) {
        // prepareWorkspace already switches to IO itself; this is the public way in, used by most
        // converters below.
        prepareWorkspace(job)
    }

    // Add-text tool (operation 1009). Overlay position, scale and canvas colour go to the worker
    // as the job holds them. A source with alpha keeps a transparent palette; otherwise the
    // palette's transparency follows the canvas alpha percent.
    suspend fun renderTextOverlays(
        job: ObbeMexJob,
        onProgress: (Float) -> Unit,
    ): Result<TaltaVioConversionResult> {
        val prepared = runWorkerTask(job).getOrElse { return Result.failure(it) }
        val scope = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val outputInfo = resolveSourceInfo(prepared, MediaAnalyzer::analyze)
            .getOrElse { return Result.failure(it) }
        val plan = GifOutputResolver.resolveFromSource(job, outputInfo).getOrElse { return Result.failure(it) }
        val workerInputJson = Bundle().apply {
            putString("gt_source_path", prepared.sourcePath)
            putString("gt_source_animation_format", outputInfo.animationFormat)
            putString("gt_output_path", prepared.outputPath)
            putOutputPlan(this, plan)
            // Each side falls back on its own: a plan with width 320 and no height over a 480 ×
            // 360 source gives a 320 × 360 canvas.
            putInt("gt_canvas_width", plan.widthPx ?: outputInfo.width)
            putInt("gt_canvas_height", plan.heightPx ?: outputInfo.height)
            putString("gt_text_overlays_json", TaltaVioFfmpegProtocol.encodeOverlays(job.textOverlays))
            putInt("gt_text_source_x_percent", job.textOverlaySourceXPercent)
            putInt("gt_text_source_y_percent", job.textOverlaySourceYPercent)
            putInt("gt_text_source_scale_percent", job.textOverlayScalePercent)
            putInt("gt_text_canvas_color_rgb", job.textOverlayCanvasColorRgb)
            putInt("gt_text_canvas_alpha_percent", job.textOverlayCanvasAlphaPercent)
            putPaletteTransparency(this, if (outputInfo.hasAlpha) PaletteMode.Transparent else resolveTransparencyFromAlpha(job.textOverlayCanvasAlphaPercent))
        }
        return runWorkerSession(scope, 1009, workerInputJson, onProgress)
            .map { TaltaVioConversionResult(outputPath = it) }
    }

    // Falls back to a background probe when the analyzer reports no usable duration.
    suspend fun probeDuration(path: String): Long {
        // The analyzer's duration counts only when positive; a failed analysis is treated like a
        // missing duration.
        MediaAnalyzer.analyze(path)
            .getOrNull()
            ?.durationMs
            ?.takeIf { it > 0 }
            ?.let { return it }
        return withContext(dispatcher.io()) {
            // The fallback reader's value is kept only when positive, so the result is 0 or more,
            // with 0 meaning unknown.
            FfprobeDurationReader.readDurationFile(path).takeIf { it > 0 } ?: 0L
        }
    }

    // Circle tool (operation 1010): the circle composition is built from the job and the source
    // info, and an exception there comes back as a failed Result. inspectGifInfo and probeSource
    // call the same analyzer, the latter on the IO dispatcher.
    suspend fun renderCircleGif(
        job: ObbeMexJob,
        onProgress: (Float) -> Unit,
    ): Result<TaltaVioConversionResult> {
        val prepared = runWorkerTask(job).getOrElse { return Result.failure(it) }
        val scope = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val outputInfo = resolveSourceInfo(prepared, this::inspectGifInfo)
            .getOrElse { return Result.failure(it) }
        val plan = GifOutputResolver.resolveFromSource(job, outputInfo).getOrElse { return Result.failure(it) }
        val composition = runCatching { CircleGifHelperKt.toCircleComposition(job, outputInfo) }
            .getOrElse { return Result.failure(it) }
        val workerInputJson = Bundle().apply {
            putString("gt_source_path", prepared.sourcePath)
            putString("gt_source_animation_format", outputInfo.animationFormat)
            putString("gt_output_path", prepared.outputPath)
            putString("gt_circle_composition", composition.toJsonString())
            putOutputPlan(this, plan)
        }
        return runWorkerSession(scope, 1010, workerInputJson, onProgress)
            .map { TaltaVioConversionResult(outputPath = it) }
    }

    @Throws(FileNotFoundException::class)
    fun readInputImage(source: OutputFile): MediaContentFormat {
        // The stream is closed by use even when sniffing the header throws.
        return openSourceStream(source).use { input ->
            sniffImageHeader(input)
        }
    }


    // Part of AvcEncoder: the paths that convert a GIF with colour adjustments, compress a GIF,
    // and work out a duration from the options bundle.
    // Members used here and declared elsewhere in the class:
    //   suspend fun runWorkerTask(job: ObbeMexJob): Result<TaltaVioPreparedJob>


    private suspend fun convertWithColor(job: ObbeMexJob, progress: ((Float) -> Unit)?): Result<TaltaVioConversionResult> {
        // Colour-shift tool (operation 1008): the three channel values and the saturation,
        // contrast and brightness percentages go to the worker exactly as the job holds them.
        val prepared = runWorkerTask(job).getOrElse { return Result.failure(it) }
        val runner = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val inputInfo = resolveSourceInfo(prepared, this::inspectGifInfo)
            .getOrElse { return Result.failure(it) }
        val resolvedOutput = GifOutputResolver.resolveFromSource(job, inputInfo)
            .getOrElse { return Result.failure(it) }

        val extrasBundle = Bundle().apply {
            putString("gt_source_path", prepared.sourcePath)
            putString("gt_source_animation_format", inputInfo.animationFormat)
            putString("gt_output_path", prepared.outputPath)
            putOutputPlan(this, resolvedOutput)
            putInt("gt_color_red_channel_value", job.colorRedChannelValue)
            putInt("gt_color_green_channel_value", job.colorGreenChannelValue)
            putInt("gt_color_blue_channel_value", job.colorBlueChannelValue)
            putInt("gt_color_saturation_percent", job.colorSaturationPercent)
            putInt("gt_color_contrast_percent", job.colorContrastPercent)
            putInt("gt_color_brightness_percent", job.colorBrightnessPercent)
        }
        return runWorkerSession(runner, 1008, extrasBundle, progress)
            .map { TaltaVioConversionResult(outputPath = it) }
    }


    // Expected duration in ms for a worker command, taken from its options bundle or probed from the sources.
    private suspend fun computeDurationMs(commandId: Int, extra: Bundle): Long {
        // gt_source_paths is used when it holds a non-blank entry, otherwise the single
        // gt_source_path; with neither, the list is empty and every probe below gives 0.
        val paths = extra.getStringArrayList("gt_source_paths")?.filter { it.isNotBlank() }.orEmpty()
            .ifEmpty { listOfNotNull(extra.getString("gt_source_path")?.takeIf { it.isNotBlank() }) }
        return when (commandId) {
            1001 -> {
                // Trimmed duration when set, else the source duration minus the trim start.
                val trimmed = extra.getLong("gt_trim_duration_ms", 0L)
                // For example, a trim start of 2000 over an 8000 ms source gives 6000, and a start
                // beyond the end gives 0 rather than a negative length.
                if (trimmed > 0L) trimmed
                else {
                    val start = extra.getLong("gt_trim_start_ms", 0L)
                    (probeDurationAt(paths) - start).coerceAtLeast(0L)
                }
            }
            // Frames-to-GIF and GIF timeline cache: the duration sent in the bundle wins, and the
            // first source is probed only when it is missing.
            1018, 1024 -> {
                val d = extra.getLong("gt_source_duration_ms", 0L)
                if (d > 0L) d else probeDurationAt(paths)
            }
            // Same-frame playback never probes; without the key the duration stays 0.
            1020 -> extra.getLong("gt_source_duration_ms", 0L)
            // Join sums every source, so 1200 ms and 800 ms give 2000.
            1019 -> paths.indices.fold(0L) { acc, index -> acc + probeDurationAt(paths, index) }
            // Images to GIF: one frame duration times the image count, so 100 ms over 12 images
            // gives 1200.
            1021 -> extra.getInt("gt_frame_duration_ms", 0).toLong() * paths.size
            // Text emoji uses only the last frame's duration, while image export (1011), 1023 and
            // the video timeline fallback (1026) report none.
            1022 -> extra.getLong("gt_gif_last_frame_duration_ms", 0L)
            1011, 1023, 1026 -> 0L
            else -> probeDurationAt(paths)
        }
    }

    // Compress tool (operation 1025): sends the prepared width and height, the job's byte target
    // and the resolved plan. The source fps and frame count are sent only when positive, so a
    // missing probe value leaves its key out.
    private suspend fun compressGif(
        job: ObbeMexJob,
        prepared: TaltaVioPreparedJob,
        runner: (Context) -> Intent,
        progress: ((Float) -> Unit)?,
    ): Result<TaltaVioConversionResult> {
        val inputInfo = resolveSourceInfo(prepared) { path -> inspectGifInfo(path) }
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
            inputInfo.frameCount.takeIf { it > 0 }?.let { putInt("gt_source_frame_count", it) }
            putOutputPlan(this, resolvedOutput)
            // Duration of the source's last frame.
            inputInfo.animationTiming?.frameDurationsMs?.lastOrNull()
                ?.let { putLong("gt_gif_last_frame_duration_ms", it) }
        }
        // computeDurationMs has no branch for 1025, so the progress length comes from probing the
        // source path in this bundle.
        return runWorkerSession(runner, 1025, extras, progress)
            .map { TaltaVioConversionResult(outputPath = it) }
    }





    val activeTaskRef = AtomicReference<Any?>(null)


    // Encodes the frames left after a timeline edit through operation 1018. Their edited durations
    // go into an ffconcat manifest beside the output, and the GIF's final delay and the total
    // duration go with it. The crop filter comes from the source, because the frames keep its
    // size, and the manifest is deleted afterwards.
    suspend fun convertFramesToGif(
        job: ObbeMexJob,
        onProgress: (Float) -> Unit,
    ): Result<TaltaVioConversionResult> {
        val preparedJob = prepareWorkspace(job).getOrElse { return Result.failure(it) }
        val worker = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val framePaths = withContext(dispatchers.io()) {
            exportFramePaths(job)
        }.getOrElse { return Result.failure(it) }
        val (frameOptions, cropFilter) = resolveFrameOptions(
            job,
            preparedJob.sourcePath,
            framePaths.first(),
        ).getOrElse { return Result.failure(it) }
        val manifestFile = File(preparedJob.outputPath + ".frames.ffconcat")
        val frameManifest = runCatching {
            // The durations are the edited ones (a speed change is already in them).
            buildFrameManifest(
                framePaths,
                job.remainingFrames.map { it.durationMs },
                manifestFile.absolutePath,
                preparedJob.outputPath,
            )
        }.getOrElse { return Result.failure(it) }
        try {
            // A failed write returns from here, and the finally block still deletes any partial
            // manifest.
            runCatching {
                dispatchers.withIo { writeFrameManifest(manifestFile, frameManifest) }
            }.onFailure { return Result.failure(it) }
            val bundle = Bundle()
            bundle.putString("gt_timed_frame_manifest_path", manifestFile.absolutePath)
            bundle.putString("gt_output_path", preparedJob.outputPath)
            bundle.putInt("gt_gif_final_delay_centiseconds", frameManifest.finalDelayCentiseconds)
            // computeDurationMs reads this for 1018, so progress follows the edited length: ten
            // frames of 70 ms give 700.
            bundle.putLong("gt_source_duration_ms", job.remainingFrames.sumOf { it.durationMs })
            putOutputPlan(bundle, frameOptions)
            bundle.putString("gt_frame_crop_filter", cropFilter)
            // The plan is stored under the returned path so publishing can re-key it to the final
            // name.
            return runWorkerSession(worker, 1018, bundle, onProgress).map { outputPath ->
                TaltaVioConversionResult(outputPath, resolvedOutputPlans = mapOf(outputPath to frameOptions))
            }
        } finally {
            // The manifest is removed even if the conversion was cancelled.
            withContext(NonCancellable) {
                manifestFile.delete()
            }
        }
    }

    /** The job's remaining frame files, in order. */
    private fun exportFramePaths(job: ObbeMexJob): Result<List<String>> = runCatching { job.remainingFrames.map { it.path } }

    /**
     * The output plan for [job]'s source and the crop filter its frames take; the frames, of which
     * [firstFramePath] is the first, keep the source's size, on which the crop is drawn.
     */
    private suspend fun resolveFrameOptions(
        job: ObbeMexJob,
        sourcePath: String,
        firstFramePath: String,
    ): Result<Pair<GifResolvedOutputPlan, String?>> {
        val info = probeSource(sourcePath).getOrElse { return Result.failure(it) }
        return GifOutputResolver.resolveFromSource(job, info).map { plan ->
            plan to CropFilters.cropFilterFor(job.resolveCrop(info)?.inverseRotateCrop())
        }
    }

    /** The timed concat manifest for [framePaths], each shown for its duration, with the GIF's final delay. */
    private fun buildFrameManifest(
        framePaths: List<String>,
        durationsMs: List<Long>,
        manifestPath: String,
        outputPath: String,
    ): GifTimedFramePlan = TimedGifPlanner.planTimedGif(framePaths, durationsMs, manifestPath, 0, PaletteMode.Opaque, outputPath, null)

    private fun writeFrameManifest(file: File, manifest: GifTimedFramePlan) {
        // writeText uses UTF-8 and replaces any earlier content at this path.
        file.writeText(manifest.manifestContent)
    }

    /**
     * A timeline edit (speed, reverse, trim, crop, delete frames): the source's frames are extracted and
     * edited by runTimelineEdit, then encoded again by convertFramesToGif.
     */
    private suspend fun runTimelineJob(job: ObbeMexJob, listener: (Float) -> Unit): Result<TaltaVioConversionResult> {
        // Set from inside the callback, because runTimelineEdit's own result is not the
        // conversion; the map below reads it back, and requireNotNull throws if the callback never
        // set it.
        var converted: TaltaVioConversionResult? = null
        return runTimelineEdit(this, job, {}, ::releaseGifFrames, { edited, validate ->
            validate(edited)
            convertFramesToGif(edited, listener).map { converted = it }
        }).map { requireNotNull(converted) }
    }

    // Loop tool: a source whose animation format is not DEFAULT is transcoded to DEFAULT through
    // convertAnimation, which prepares a workspace of its own. A DEFAULT source is rewritten into
    // this prepared output with the job's loop count. Both routes end in worker operation 1029.
    suspend fun convertLivePhoto(
        job: ObbeMexJob,
        onProgress: (Float) -> Unit,
    ): Result<TaltaVioConversionResult> {
        val preparedJob = runWorkerTask(job).getOrElse { return Result.failure(it) }
        val probe = probePreparedSource(preparedJob, ::probeSource).getOrElse { return Result.failure(it) }
        // Any format other than DEFAULT is re-rendered through convertAnimation with DEFAULT and
        // the job's loop count.
        if (!MediaAnimationFormat.isSame(probe.animationFormat.orEmpty(), MediaAnimationFormat.DEFAULT.value)) {
            return convertAnimation(
                job,
                onProgress,
                MediaAnimationFormat.DEFAULT.value,
                getLoopCount(job),
            )
        }
        // The job is pointed at the absolute prepared source, which convertGif reads as its only
        // path.
        val livePhotoJob = job.copy(sourcePaths = listOf(preparedJob.sourcePath))
        return convertGif(
            livePhotoJob,
            preparedJob.outputPath,
            dispatchers,
            onProgress,
        )
    }

    /** Writes the GIF at [job]'s source into [outputPath] with the job's loop count, through the worker (1029). */
    private suspend fun convertGif(
        job: ObbeMexJob,
        outputPath: String,
        dispatchers: CoroutineDispatchers,
        onProgress: (Float) -> Unit,
    ): Result<TaltaVioConversionResult> {
        // Operation 1029 with the DEFAULT target, like convertAnimation, but on a caller-given
        // output path and always with a play count.
        val worker = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val parameters = Bundle().apply {
            putString("gt_source_path", job.sourcePaths.first())
            putString("gt_output_path", outputPath)
            putString("gt_animation_target", MediaAnimationFormat.DEFAULT.value)
            putInt("gt_animation_total_plays", getLoopCount(job))
        }
        return runWorkerSession(worker, 1029, parameters, onProgress).map { TaltaVioConversionResult(it) }
    }

    // Runs a raw ffmpeg argument list as worker operation 1. Callers pass the output path as
    // operation, sent under "op". durationMs sets the progress length, and 0 lets
    // computeDurationMs decide. A set cancel flag fails the call before the worker is contacted.
    suspend fun runFfmpegCommand(
        arguments: List<String>,
        operation: String,
        durationMs: Long,
        commandType: String,
        onProgress: (Float) -> Unit,
    ): Result<String> {
        var commandArguments = arguments
        if (cancelled) {
            return Result.failure(CancellationException("Live Photo conversion cancelled"))
        }
        val worker = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(
                GifProcessingException(
                    ErrorCode.ExecutionEnvironment,
                    "FFmpeg worker is unavailable",
                    details = mapOf(
                        "failure_stage" to "worker",
                        "failure_detail" to "worker_not_configured",
                    ),
                ),
            )
        if (Logger.isVerboseEnabled()) {
            // The value following "-ss" is the seek position in seconds.
            val seekSeconds = arguments.indexOf("-ss").takeIf { it >= 0 }
                ?.let { arguments.getOrNull(it + 1) }
                ?: "none"
            if (Logger.isDebugEnabled()) {
                Logger.debug("TaltaVioMedia", "Live Photo command stage=$commandType seekSeconds=$seekSeconds")
            }
            // With verbose logging, -debug_ts goes in front of the arguments so ffmpeg logs its
            // timestamps; the logged seek position is read from the unchanged list.
            commandArguments = listOf("-debug_ts") + arguments
        }
        val bundle = Bundle()
        bundle.putStringArrayList("cmd_args", ArrayList(commandArguments))
        bundle.putString("op", operation)
        bundle.putLong("duration_ms", durationMs)
        bundle.putString("gt_default_command_stage", commandType)
        // commandType becomes the command stage, so runWorkerSession keeps it instead of the
        // current operation id.
        return runWorkerSession(worker, 1, bundle, onProgress)
    }


    /*
     * GIF pipelines that export, convert to video and transform a GIF through
     * the ffmpeg worker.
     */


    suspend fun exportGif(
        job: ObbeMexJob,
        onProgress: (Float) -> Unit,
    ): Result<TaltaVioConversionResult> {
        // Resize tool (operation 1002), with GifCompress diverted to compressGif before the source
        // is inspected.
        val prepared = runWorkerTask(job).getOrElse { return Result.failure(it) }
        val worker = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))

        if (job.toolId == ToolId.GifCompress) {
            return compressGif(
                job,
                prepared,
                worker,
                onProgress,
            )
        }

        val sourceInfo = resolveSourceInfo(prepared, InspectGifInfoRefD(this)::invoke).getOrElse {
            return Result.failure(it)
        }
        val defaultSpecs = GifOutputResolver.resolveFromSource(job, sourceInfo).getOrElse {
            return Result.failure(it)
        }
        val extras = Bundle().apply {
            putString("gt_source_path", prepared.sourcePath)
            putString("gt_source_animation_format", sourceInfo.animationFormat)
            putString("gt_output_path", prepared.outputPath)
            putOutputPlan(this, defaultSpecs)
            // Without a frame rate, pass on how long the source's last frame lasts
            if (defaultSpecs.fps == null) {
                val timeline = sourceInfo.animationTiming
                if (timeline != null) {
                    val lastDurationMs = timeline.frameDurationsMs?.lastOrNull()
                    if (lastDurationMs != null) {
                        putLong("gt_gif_last_frame_duration_ms", lastDurationMs)
                    }
                }
            }
        }
        // Success wraps the worker's returned path; a failure is returned unchanged.
        val outputPath = runWorkerSession(worker, 1002, extras, onProgress).getOrElse {
            return Result.failure(it)
        }
        return Result.success(TaltaVioConversionResult(outputPath = outputPath))
    }

    suspend fun convertGifToVideo(
        job: ObbeMexJob,
        onProgress: (Float) -> Unit,
    ): Result<TaltaVioConversionResult> {
        // GIF to video: the top-level convertGifToVideo gets the concat path beside the output and
        // the write and delete launchers, and calls back with its plan. This engine's continuation
        // then runs worker 1004 on a canvas planned from the output size. The result always names
        // prepared.outputPath rather than a path the worker returns.
        val prepared = runWorkerTask(job).getOrElse { return Result.failure(it) }
        val worker = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))

        val sourceInfo = resolveSourceInfo(prepared, InspectGifInfoRef(this)::invoke).getOrElse {
            return Result.failure(it)
        }
        // A stored execution plan is used only when it belongs to this same job; without one (a plan
        // left from another job counts as missing) the canvas is admitted from the job and its source,
        // as the other stages plan it.
        val executionPlan = job.executionPlan?.takeIf { it.isSameJob(job) }
        val outputOptions = executionPlan?.outputOptions
            ?: GifOutputResolver.resolveFromSource(job, sourceInfo).getOrElse { return Result.failure(it) }
        // Concat script path handed to convertGifToVideo, beside the output.
        val concatPath = prepared.outputPath + ".frames.ffconcat"

        return app.gif.convertGifToVideo(
            this,
            job,
            sourceInfo,
            concatPath,
            WriteFileLaunch(this)::invoke,
            DeleteFileLaunch(this)::invoke,
        ) { plan ->
            val canvas = planGifToVideoCanvas(outputOptions.widthPx ?: sourceInfo.width, outputOptions.heightPx ?: sourceInfo.height)
            // onOutput does nothing here, because the result is built from prepared.outputPath.
            runGifExportContinuation(plan, prepared, canvas, sourceInfo, { _: String -> }, onProgress)
        }.map { TaltaVioConversionResult(outputPath = prepared.outputPath) }
    }

    suspend fun transformGif(
        job: ObbeMexJob,
        onProgress: (Float) -> Unit,
    ): Result<TaltaVioConversionResult> {
        // Transform tool (operation 1007): the transform mode goes by its enum name, and the
        // output path is the one the worker returns.
        val prepared = runWorkerTask(job).getOrElse { return Result.failure(it) }
        val worker = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))

        val sourceInfo = resolveSourceInfo(prepared, InspectGifInfoRefB(this)::invoke).getOrElse {
            return Result.failure(it)
        }
        val defaultSpecs = GifOutputResolver.resolveFromSource(job, sourceInfo).getOrElse {
            return Result.failure(it)
        }
        val extras = Bundle().apply {
            putString("gt_source_path", prepared.sourcePath)
            putString("gt_source_animation_format", sourceInfo.animationFormat)
            putString("gt_output_path", prepared.outputPath)
            putOutputPlan(this, defaultSpecs)
            putString("gt_transform_mode", job.transformMode.name)
        }
        val outputPath = runWorkerSession(worker, 1007, extras, onProgress).getOrElse {
            return Result.failure(it)
        }
        return Result.success(TaltaVioConversionResult(outputPath = outputPath))
    }


    // Export paths of the AvcEncoder class for a single still image and for a set of frames. Both run the
    // worker task, resolve the output plan and hand the work to the encoder or to the FFmpeg worker.
    // Members of the rest of the class that these paths use:
    //   suspend fun runWorkerTask(job: ObbeMexJob): Result<TaltaVioPreparedJob>
    //   suspend fun planStillImageOutput(request: StillImageOutputRequest): Result<StillImageOutputPlan>
    //   fun encoderEventFor(message: String)


    suspend fun exportImageAsync(
        obbeMexJob: ObbeMexJob,
        onProgress: (Float) -> Unit
    ): Result<TaltaVioConversionResult> {
        // Resize-image tool: the plan is resolved with a probe, and both output sides must be
        // known. A GIF target runs through the encoding request's own ffmpeg export; any other
        // format goes to worker 1011 with the chosen backend and extension. A cancelled, thrown or
        // failed run deletes the output, while a success keeps it.
        val prepared = runWorkerTask(obbeMexJob).getOrElse { return Result.failure(it) }
        val preparedInputPath = prepared.sourcePath
        val outputPlan = GifOutputResolver.resolve(obbeMexJob, preparedInputPath, ::probeSource)
            .getOrElse { return Result.failure(it) }
        val finalWidth = outputPlan.widthPx
            ?: return Result.failure(IllegalArgumentException("image output width is unavailable"))
        val finalHeight = outputPlan.heightPx
            ?: return Result.failure(IllegalArgumentException("image output height is unavailable"))
        // A still-image plan from the resolver wins; otherwise one is planned from the output
        // name's extension, where substringAfterLast gives "webp" for "photo.webp" and the whole
        // name when there is no dot.
        val stillPlan = outputPlan.stillImage
            ?: planStillImageOutput(createRequest(obbeMexJob.firstOutputName.substringAfterLast('.'), finalWidth, finalHeight))
                .getOrElse { return Result.failure(it) }
        val client = TaltaVioMediaPlatform.mediaScope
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
            // The "image/gif" plan runs ffmpeg through runFfmpegCommand (operation 1) with
            // duration 0; its delete callback removes files the export asks to drop.
            val converted = (if (stillPlan.formatName == "image/gif") {
                StillImageEncodingRequest(
                    preparedInputPath,
                    prepared.outputPath,
                    stillPlan
                ).runExport(
                    dispatchers,
                    onProgress,
                    { args, outputPath, stage, progress -> runFfmpegCommand(args, outputPath, 0L, stage, progress).map { } },
                    { path -> File(path).delete() },
                ).map { it.outputPath }
            } else {
                runWorkerSession(client, 1011, imageArgs, onProgress)
            })
                .map { outputPath ->
                    TaltaVioConversionResult(
                        outputPath = outputPath,
                        resolvedOutputPlans = mapOf(outputPath to outputPlan.copy(outputPlan.intent, outputPlan.widthPx, outputPlan.heightPx, outputPlan.fps, outputPlan.gifLoopArgument, outputPlan.paletteTransparency, outputPlan.lastFrameDurationMs, stillPlan))
                    )
                }
            // ensureActive throws if the caller was cancelled during the run; that lands in the
            // catch below, which removes the output and rethrows.
            coroutineContext.ensureActive()
            // A success returns here and keeps its file; a failed Result falls through to the
            // delete after the try.
            if (converted.isSuccess) return converted
            converted
        } catch (failure: Throwable) {
            // The prepared job is cleaned up even when the caller was cancelled.
            withContext(NonCancellable + dispatchers.io()) {
                // NonCancellable lets the delete run even though the coroutine may already be
                // cancelled.
                File(prepared.outputPath).delete()
            }
            throw failure
        }
        // Only failed Results reach here; the partial output is removed before the failure is
        // returned.
        withContext(NonCancellable + dispatchers.io()) {
            File(prepared.outputPath).delete()
        }
        return result
    }

    suspend fun exportFramesAsync(
        obbeMexJob: ObbeMexJob,
        onProgress: (Float) -> Unit
    ): Result<TaltaVioConversionResult> {
        // Images-to-GIF tool (operation 1021): every source image must exist, and the plan is
        // resolved without probed sources. One frame duration is derived for all images from the
        // plan and the image count. The background colour is sent only when the job sets one.
        val prepared = runWorkerTask(obbeMexJob).getOrElse { return Result.failure(it) }
        val sourcePaths = withContext(dispatchers.io()) {
            validateImagesContinuation(obbeMexJob)
        }.getOrElse { return Result.failure(it) }
        val outputPlan = GifOutputResolver.validateAndResolve(obbeMexJob, emptyList())
            .getOrElse { return Result.failure(it) }
        val frameDuration = try {
            GifOutputResolver.uniformFrameDuration(outputPlan, sourcePaths.size).toInt()
        } catch (failure: Throwable) {
            // A thrown duration error becomes the method's failure.
            return Result.failure(failure)
        }
        val client = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val framesArgs = Bundle().apply {
            putStringArrayList("gt_source_paths", ArrayList(sourcePaths))
            putString("gt_output_path", prepared.outputPath)
            putInt("gt_frame_duration_ms", frameDuration)
            obbeMexJob.imageBackgroundColorRgb?.let { putInt("gt_image_background_color_rgb", it.toInt()) }
            putOutputPlan(this, outputPlan)
        }
        // The plan is stored under the returned path so publishing can re-key it.
        return runWorkerSession(client, 1021, framesArgs, onProgress).map { outputPath ->
            TaltaVioConversionResult(
                outputPath = outputPath,
                resolvedOutputPlans = mapOf(outputPath to outputPlan)
            )
        }
    }





  suspend fun joinGifs(job: ObbeMexJob, onProgress: (Float) -> Unit): Result<TaltaVioConversionResult> {
    // Join tool (operation 1019): every source is probed, and the canvas plan resolved over all
    // sources must fix both sides. The plan's per-frame durations go to a file beside the output.
    // The worker run is wrapped by writeGifWithCleanup with a memory estimate, the engine's cancel
    // and a deleter.
    val output = prepareWorkspace(job).getOrElse { return Result.failure(it) }
    val sourcePaths = withContext(dispatcher.io()) { validateImagesContinuation(job) }
      .getOrElse { return Result.failure(it) }
    // The return inside map leaves joinGifs itself, so no later source is probed after a failure.
    val sources = sourcePaths.map { path ->
      probeSource(path).getOrElse { return Result.failure(it) }
    }
    // The joined canvas is the output plan resolved over all sources.
    val canvas = GifOutputResolver.validateAndResolve(job, sources).getOrElse { return Result.failure(it) }
    val width = canvas.widthPx
      ?: return Result.failure(IllegalArgumentException("joined GIF output width is unavailable"))
    val height = canvas.heightPx
      ?: return Result.failure(IllegalArgumentException("joined GIF output height is unavailable"))
    val worker = TaltaVioMediaPlatform.mediaScope
      ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
    val durations = canvas.explicitFrameTimings()
    val durationsFile = File(output.outputPath + ".durations")
    val args = Bundle()
    args.putString("gt_gif_frame_durations_path", durationsFile.absolutePath)
    // Equals the number of durations written to the durations file, one long per frame (the worker reads the protocol's manifest).
    args.putInt("gt_gif_max_frame_count", durations.size)
    args.putStringArrayList("gt_source_paths", ArrayList(sourcePaths))
    args.putStringArrayList(
      "gt_source_animation_formats",
      ArrayList(sources.map { it.animationFormat ?: "" }),
    )
    args.putString("gt_output_path", output.outputPath)
    job.canvasBackgroundColorRgb?.let { args.putInt("gt_canvas_background_color_rgb", it) }
    putOutputPlan(args, canvas)
    // The durations file only lives for the worker run and is removed whatever the outcome.
    val result = try {
      // Written on the IO dispatcher before the worker starts; the empty lambda passes no
      // cancellation check, unlike encodeMedia's.
      withIo(dispatcher) { TaltaVioFfmpegProtocol.writeFrameDurations(durationsFile, durations) {} }
      val outputPath = output.outputPath
      // Worker memory budget: one RGBA canvas plus a fixed 64 KiB overhead.
      val memoryBytes = width.toLong() * height * 4L + 65536L
      // For a 480 × 270 canvas the estimate is 480 × 270 × 4 + 65,536 = 583,936 bytes.
      writeGifWithCleanup(outputPath, memoryBytes, dispatcher, { cancel() }, { path: String -> File(path).delete() }) {
        // computeDurationMs sums every source's probed duration for 1019, so progress covers the
        // whole joined length.
        runWorkerSession(worker, 1019, args, onProgress)
      }.map { path -> TaltaVioConversionResult(outputPath = path, resolvedOutputPlans = mapOf(path to canvas)) }
    } catch (t: CancellationException) {
      // Cancellation is rethrown; other exceptions, such as a failed durations write, become a
      // failed Result.
      throw t
    } catch (t: Exception) {
      Result.failure(t)
    } finally {
      withContext(NonCancellable) { durationsFile.delete() }
    }
    return result
  }


  // Runs the analyzer on the IO dispatcher; inspectGifInfo calls the same analyzer on the caller's
  // dispatcher.
  override suspend fun probeSource(path: String): Result<ImageInfo> =
    withContext(dispatcher.io()) { MediaAnalyzer.analyze(path) }

  override suspend fun inspectGifInfo(path: String): Result<GifMediaProbeInfo> = MediaAnalyzer.analyze(path)





    /** Releases the frame files a same-frame export extracted. */
    override suspend fun processBatch(list: List<*>) {
        // Entries that are not strings are skipped.
        releaseGifFrames(list.filterIsInstance<String>())
    }

    // Every frame of the source, with no range, and 320 sent as the worker's maximum dimension.
    override suspend fun decodeFile(s: String) = probeInput(s, null, 320)

    private suspend fun removeWatermark(e: ObbeMexJob, f: (Float) -> Unit): Result<TaltaVioConversionResult> {
        // Remove-watermark tool (operation 1016): the regions are checked against the probed
        // source size, and the plan is resolved with a second probe. The delogo filter built from
        // the regions goes to the worker. A region drawn on a different size fails the job before
        // the filter is built.
        val prepared = runWorkerTask(e)
            .getOrElse { return Result.failure(it) }
        val worker = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val source = resolveSourceInfo(prepared, ::probeSource)
            .getOrElse { return Result.failure(it) }
        // Every region must have been drawn against the current source dimensions.
        if (!e.watermarkRects.all { it.matchesSource(source.width, source.height) }) {
            return Result.failure(IllegalArgumentException("remove-watermark region source dimensions are stale"))
        }
        val outputPlan = GifOutputResolver.resolveAsync(e, prepared.sourcePath, ::probeSource)
            .getOrElse { return Result.failure(it) }
        // The Java form returns the Result's raw value: the filter, or a failure holding the exception.
        val vf = WatermarkFilters.buildWatermarkRemovalFilter(e.watermarkRects)
            .let { raw -> F4.n_2.e(raw)?.let { return Result.failure(it) } ?: raw as String }
        val extras = Bundle().apply {
            putString("gt_source_path", prepared.sourcePath)
            putString("gt_source_animation_format", source.animationFormat)
            putString("gt_output_path", prepared.outputPath)
            putString("gt_delogo_filter", vf)
            putOutputPlan(this, outputPlan)
        }
        return runWorkerSession(worker, 1016, extras, f)
            .map { TaltaVioConversionResult(outputPath = it) }
    }
    override fun cancel() {
        // The flag is set first so any check from now on sees it, then the registered worker
        // client is cancelled if a session is running. The flag stays set until convertGif or
        // executeCommand clears it.
        cancelled = true
        pendingResult.get()?.cancel()
    }

    override suspend fun renderStage(h: GifImageMimeMismatch): Result<String> = withContext(dispatcher.io()) {
        runCatching {
            // Format repair for one file: the detected format must not already list the current
            // extension as compatible. The bytes are copied unchanged to a unique file in the
            // output directory, named after the display name without its last extension plus the
            // detected one. "photo.jpg" gives the base "photo", and a name without a dot is kept
            // whole.
            val descriptor = readInputImage(h.source)
                ?: error("source image format is unsupported")
            require(h.currentExtension !in descriptor.compatibleExtensions) {
                "source image extension already matches its real format"
            }
            val baseName = h.displayName.substringBeforeLast('.', h.displayName)
            val target = uniqueOutputFile(outputDirectory(context), baseName, descriptor.extension)
            writeStreamToFile(h.source, target)
            target.absolutePath
        }
    }

    /**
     * Format repair as a job: each source whose extension disagrees with its content gets a copy
     * under the extension its content has (renderStage); the copies are the outputs.
     */
    private suspend fun runRenderJob(job: ObbeMexJob, onProgress: (Float) -> Unit): Result<TaltaVioConversionResult> {
        // Sources are handled one after another, and the first failure ends the loop. Progress
        // after each is (index + 1) / count, so the second of four reports 0.5.
        val outputs = job.sourcePaths.mapIndexed { index, path ->
            val file = File(path)
            val format = withContext(dispatcher.io()) { readInputImage(OutputFile.LocalPath(path)) }
            val mismatch = GifImageMimeMismatch(
                OutputFile.LocalPath(path),
                file.name,
                file.parentFile?.name.orEmpty(),
                file.extension.lowercase(Locale.ROOT),
                format.extension,
                format.compatibleExtensions,
                format.mimeType,
                file.length(),
            )
            renderStage(mismatch).getOrElse { return Result.failure(it) }
                .also { onProgress((index + 1f) / job.sourcePaths.size) }
        }
        // With no sources the loop does nothing, so this check is what fails the job.
        if (outputs.isEmpty()) return Result.failure(IllegalArgumentException("format repair has no source"))
        return Result.success(TaltaVioConversionResult(outputs.first(), outputs))
    }

    private suspend fun prepareSourceFile(h: ObbeMexJob, i: (Float) -> Unit): Result<TaltaVioConversionResult> = withContext(dispatcher.io()) {
        // Rename tool: copies the source to the prepared output byte for byte. An empty source is
        // refused, copyTo throws if the target already exists, and a length mismatch afterwards
        // fails the copy; any failure deletes the target.
        val prepared = runWorkerTask(h)
            .getOrElse { return@withContext Result.failure(it) }
        runCatching {
            val source = File(prepared.sourcePath)
            val target = File(prepared.outputPath)
            require(source.length() > 0L) { "source file is empty" }
            source.copyTo(target)
            check(target.length() == source.length()) { "renamed file copy is incomplete" }
            i(1f)
            TaltaVioConversionResult(outputPath = target.absolutePath)
        }.onFailure {
            File(prepared.outputPath).delete()
        }
    }




    override suspend fun runTool(
        path: String,
        tool: ToolId,
        operation: RotationMode,
        flag: Boolean,
    ): Result<String> =
        withContext(dispatcher.io()) {
            // Preview: decodes one frame, applies the tool's transform with the given rotation
            // mode, and writes it as PNG under a unique name in the cache's preview directory. PNG
            // is lossless, so the quality of 100 is ignored.
            runCatching {
                // The frame is the first one, or the last when [flag] is set, turned as the tool turns it.
                val frame = decodeAnimatedOrStill(File(path), flag) ?: error("preview frame cannot be decoded")
                val directory = File(context.cacheDir, "taltavio_preview").apply { mkdirs() }
                val output = uniqueFileIn(directory, sanitizeFileName(File(path).nameWithoutExtension) + ".png")
                output.outputStream().use { applyTransform(frame, tool, operation).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
                output.absolutePath
            }
        }

    suspend fun prepareTimeline(job: ObbeMexJob, onFrame: (Float) -> Unit): Result<TaltaVioConversionResult> {
        // Same-frame playback (operation 1020): the plan is resolved without sources,
        // exportSameFrames hands the segments and a GifSameFramePlan to the callback, and the
        // worker gets them with the plan as JSON. The result names prepared.outputPath, not the
        // worker's path.
        val prepared = runWorkerTask(job).getOrElse { return Result.failure(it) }
        val validated = GifOutputResolver.validateAndResolve(job, emptyList())
            .getOrElse { return Result.failure(it) }
        val ffmpeg =
            TaltaVioMediaPlatform.mediaScope
                ?: return Result.failure(
                    IllegalStateException("taltavio ffmpeg worker is not configured"),
                )
        // The cells' concat scripts are written and deleted by the file launchers; the worker (1020) joins them.
        return exportSameFrames(
            this,
            job,
            prepared.outputPath,
            WriteFileLaunch(this)::invoke,
            DeleteFileLaunch(this)::invoke,
            onFrame,
        ) { plan, segments ->
            val args = Bundle().apply {
                putStringArrayList("gt_source_paths", ArrayList(segments))
                putString("gt_output_path", prepared.outputPath)
                putString("gt_same_frame_plan_v1", kotlinx.serialization.json.Json.encodeToString(GifSameFramePlan.serializer(), plan))
                putOutputPlan(this, validated)
                putInt("gt_width", plan.width)
                putInt("gt_height", plan.height)
            }
            // No gt_source_duration_ms is sent, so computeDurationMs gives 0 for 1020.
            runWorkerSession(ffmpeg, 1020, args, onFrame)
        }.map { TaltaVioConversionResult(outputPath = prepared.outputPath) }
    }

    override suspend fun extractFrame(
        path: String,
        frameIndex: Int,
        sink: suspend (Int, String) -> Unit,
    ): Result<List<String>> {
        // Video timeline thumbnails: a complete frame cache is handed to sink straight away.
        // Otherwise the platform frame source extracts 160 px frames while deliveries are counted.
        // Only when it fails without delivering any does worker operation 1026 fill the frame
        // directory, and every expected file must then have content.
        val timeline = try {
            // Cancellation while building the cache is rethrown; any other error becomes a failed
            // Result.
            withIo(dispatcher) { BuildTimelineCacheLambda(path, frameIndex, this@AvcEncoder)() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(e)
        }
        val expectedFiles = timeline.expectedFiles
        if (!timeline.isCacheComplete) {
            // Counts the frames the platform delivers through sink, so a partial run can be told
            // apart from one that produced nothing.
            val indexed = Ref.IntRef()
            val request =
                VideoTimelineFrameRequest(
                    timeline.sourceFile.absolutePath,
                    expectedFiles.map { it.absolutePath },
                    160,
                )
            val videoTimelineResult =
                settings.extractFrames(
                    request,
                    IndexedCallbackLambda(indexed, sink)::invoke,
                )
            // A partial platform result is kept once any frame has been delivered.
            if (videoTimelineResult.isSuccess || indexed.element > 0) {
                // Frames delivered here have already reached sink, so they are not sent again
                // below.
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
            // The worker writes into the frame directory, made here.
            withIo(dispatcher) { timeline.frameDirectory.mkdirs() }
            // Without a worker, the platform's failure is returned as it is.
            val ffmpeg = TaltaVioMediaPlatform.mediaScope ?: return videoTimelineResult
            val data =
                Bundle().apply {
                    putString("gt_source_path", timeline.sourceFile.absolutePath)
                    putString("gt_output_path", timeline.frameDirectory.absolutePath)
                    putInt(
                        "gt_timeline_frame_count",
                        expectedFiles.size,
                    )
                    putInt(
                        "gt_timeline_max_dimension_px",
                        160,
                    )
                }
            // A worker failure is returned; a success still needs every expected file to be
            // non-empty.
            runWorkerSession(ffmpeg, 1026, data, ::ignoreProgress).onFailure { return Result.failure(it) }
            if (!withIo(dispatcher) { AllFilesNonEmptyLambda(expectedFiles)() }) {
                return Result.failure(
                    IllegalStateException("video timeline frame cache is incomplete"),
                )
            }
        }
        // Reached after a complete cache or a worker fill: every frame goes to sink in order, then
        // the paths are returned.
        expectedFiles.forEachIndexed { index, file -> sink(index, file.absolutePath) }
        return Result.success(expectedFiles.map { it.absolutePath })
    }

    // Dispatches editor jobs to their converters and encodes GIF media through the FFmpeg worker.

    suspend fun dispatchJob(job: ObbeMexJob, listener: (Float) -> Unit, publish: Boolean): Result<TaltaVioConversionResult> {
        // Maps the tool's execution operation to its converter. Crop, TimelineFrames and
        // EncodeFrames share the timeline path, and ExternalTask and NoConversion fail with the
        // job id.
        val result = when (operationFor(job.toolId)) {
            ExecutionOperation.SameFramePlayback -> prepareTimeline(job, listener)
            ExecutionOperation.RenameFile -> prepareSourceFile(job, listener)
            ExecutionOperation.TextEmoji -> renderTextOverlay(job, listener)
            ExecutionOperation.AddText -> renderTextOverlays(job, listener)
            ExecutionOperation.FormatRepair -> runRenderJob(job, listener)
            ExecutionOperation.TimelineFrames -> runTimelineJob(job, listener)
            ExecutionOperation.Crop -> runTimelineJob(job, listener)
            ExecutionOperation.EncodeFrames -> runTimelineJob(job, listener)
            ExecutionOperation.JoinGifs -> joinGifs(job, listener)
            ExecutionOperation.Compress -> withPrepared(job) { prepared, worker -> compressGif(job, prepared, worker, listener) }
            ExecutionOperation.ImagesToGif -> exportFramesAsync(job, listener)
            ExecutionOperation.GifLoop -> convertLivePhoto(job, listener)
            ExecutionOperation.RemoveWatermark -> removeWatermark(job, listener)
            ExecutionOperation.GifToVideo -> convertGifToVideo(job, listener)
            ExecutionOperation.VideoToGif -> runJob(job, listener)
            ExecutionOperation.LivePhotoToVideo -> createJoinedGif(job, listener)
            ExecutionOperation.ResizeGif -> exportGif(job, listener)
            ExecutionOperation.Circle -> renderCircleGif(job, listener)
            ExecutionOperation.Transform -> transformGif(job, listener)
            ExecutionOperation.ColorShift -> convertWithColor(job, listener)
            // The registry must give the tool an animation target; when it does not,
            // requireNotNull throws rather than returning a failure.
            ExecutionOperation.AnimationTranscode -> convertAnimation(
                job, listener, requireNotNull(ToolRegistry.INSTANCE.findTool(job.toolId).animationTarget), null,
            )
            ExecutionOperation.ExtractFrames -> extractFrameList(job, listener)
            ExecutionOperation.ResizeImage -> exportImageAsync(job, listener)
            ExecutionOperation.ChangeImageFormat -> withPrepared(job) { prepared, _ -> convertImageFormat(job, prepared, listener) }
            ExecutionOperation.MediaToLivePhoto -> createLivePhoto(job, listener)
            ExecutionOperation.ExternalTask, ExecutionOperation.NoConversion -> Result.failure(
                IllegalArgumentException("unsupported taltavio job: ${job.id}")
            )
        }
        // With publish set, a cancelled run throws CancellationException rather than returning a
        // failure.
        return if (publish) {
            // Publishing reads the cancelled flag at publish time and deletes the outputs of a
            // cancelled run.
            publishJobResult(result)
        } else {
            result
        }
    }

    override suspend fun encodeMedia(
        request: GifSourceNormalizationRequest,
        listener: Function1<Any?, Any?>,
    ): Result<GifSourceNormalizationResult> {
        // Source normalization (operation 1028): the request's per-frame durations are written to
        // a file beside the output, with a callback that checks the calling job for cancellation.
        // The worker then gets the repeat, transparency, single-frame, recovery and limit settings
        // and an optional frame range. The worker's recovered-truncated flag ends up in the
        // result.
        val worker = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(
                IllegalStateException("taltavio FFmpeg worker is unavailable")
            )
        val durationsFile = File("${request.getOutputPath()}.durations")
        val arguments = Bundle().apply {
            putString("gt_source_path", request.getInputPath())
            putString("gt_source_animation_format", request.getSourceFormat())
            putString("gt_output_path", request.getOutputPath())
            putLong("gt_source_duration_ms", request.getDurationMs())
            putString("gt_gif_frame_durations_path", durationsFile.getAbsolutePath())
            putLong("gt_gif_last_frame_duration_ms", request.getLastFrameDurationMs())
            putString("gt_gif_repeat_mode", request.getRepeatMode().name)
            putInt("gt_gif_additional_iterations", request.getAdditionalIterationCount())
            putBoolean("gt_gif_palette_transparency", request.isPreserveTransparency())
            putBoolean("gt_gif_single_frame", request.isSingleFrame())
            putBoolean(
                "gt_gif_recover_complete_frames_on_decode_failure",
                request.isRecoverCompleteFramesOnDecodeFailure()
            )
            putInt("gt_gif_max_frame_count", request.getMaxFrameCount())
            putLong("gt_gif_max_duration_ms", request.getMaxDurationMs())
            request.getSourceFrameRange()?.let { range ->
                putInt("gt_extract_start_frame", range.first)
                // For example, the range 0..9 is sent as start 0 and end 10; the end is exclusive,
                // as in probeInput.
                putInt("gt_extract_end_frame", range.last + 1)
            }
        }
        val recoveredTruncated = Ref.BooleanRef()
        // runWorkerSession calls this with the result bundle before its own checks, so the flag is
        // set even when the run then fails.
        val onWorkerResult: (Bundle) -> Unit = { bundle -> markRecoveredTruncated(recoveredTruncated, bundle) }
        try {
            // The write runs inside runCatching so its error can be examined: cancellation is
            // rethrown below, and anything else becomes the returned failure. jobContext is
            // captured so the callback checks the job that called this method.
            val writeFailure = withIo(dispatcher) {
                val jobContext = coroutineContext
                runCatching {
                    TaltaVioFfmpegProtocol.writeFrameDurations(
                        durationsFile,
                        request.getFrameDurationsMs() as List<Long>,
                        { jobContext.ensureActive() }
                    )
                }
            }.exceptionOrNull()
            return if (writeFailure == null) {
                // listener takes Any?, so each progress Float is passed boxed.
                runWorkerSession(worker, 1028, arguments, { progress: Float -> listener(progress) }, onWorkerResult).map {
                    GifSourceNormalizationResult(request.getOutputPath(), recoveredTruncated.element)
                }
            } else {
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



    override suspend fun executeCommand(
        request: MediaSplitRequest,
        onProgress: (Float) -> Unit
    ): Result<TaltaVioConversionResult> {
        // Media split: clears the cancel flag, then split calls back for each tile to choose
        // encoder arguments. An AVC probe at the tile's size and playback frame rate picks the
        // first candidate, whose arguments follow h264_mediacodec. With no candidate the tile
        // fails, with the probe's size and rate in the diagnostics. Ffmpeg runs use the split
        // plan's duration for progress.
        cancelled = false
        return split(
            request,
            dispatchers,
            { tile: MediaSplitTile, info: ImageInfo ->
                try {
                    val playbackFps = resolveFrameRate(info.fps)
                    // 探测 AVC 编码能力：
                    // - width/height 取目标 tile
                    // - fps 按播放帧率探测
                    // - requireAvc=true 强制要求 AVC 编码器
                    val result = AvcEncoderProbe.INSTANCE.probe(
                        tile.width,
                        tile.height,
                        playbackFps,
                        false,
                        false,
                    ) { Logger.info("TaltaVioMedia", "split AVC probe $it") }
                    val encoder = result.candidates.firstOrNull()
                    if (encoder == null) {
                        Result.failure(
                            GifProcessingException(
                                code = ErrorCode.ExecutionEnvironment,
                                message = "AVC encoding is unavailable",
                                diagnostics = mapOf(
                                    "failure_stage" to "encoder_probe",
                                    "encoder_width" to tile.width.toString(),
                                    "encoder_height" to tile.height.toString(),
                                    "encoder_fps" to playbackFps.toString(),
                                ),
                            )
                        )
                    } else {
                        Logger.info("TaltaVioMedia", "split AVC selected playbackFps=$playbackFps ${encoder.describe()}")
                        Result.success(listOf("-c:v", "h264_mediacodec") + encoder.buildEncoderArgs())
                    }
                } catch (throwable: Throwable) {
                    Result.failure(throwable)
                }
            },
            ::probeSource,
            FfmpegRunner { args, outputPath, stage, reported ->
                runFfmpegCommand(args, outputPath, request.plan.durationMs, stage, reported)
            },
            { if (cancelled) throw CancellationException("media split cancelled") },
            { message: String -> Logger.info("TaltaVioMedia", message) },
            onProgress,
        ).map { outputs -> TaltaVioConversionResult(outputs.first(), outputs) }
    }

    suspend fun renderTextOverlay(
        job: ObbeMexJob,
        onProgress: (Float) -> Unit
    ): Result<TaltaVioConversionResult> {
        // all is true for an empty list, so a job with no overlays fails here too.
        if (job.textOverlays.all { it.content.isBlank() }) {
            return Result.failure(IllegalArgumentException("text emoji content is empty"))
        }
        // Text emoji (operation 1022) has no source: the output path comes from prepareOutputPath
        // and the plan is resolved without sources. This bundle carries no last-frame duration, so
        // computeDurationMs gives 0.
        val outputPath = prepareOutputPath(job).getOrElse { return Result.failure(it) }
        val plan = GifOutputResolver.validateAndResolve(job, emptyList()).getOrElse { return Result.failure(it) }
        val worker = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val bundle = Bundle().apply {
            putString("gt_output_path", outputPath)
            putString("gt_text_overlays_json", TaltaVioFfmpegProtocol.encodeOverlays(job.textOverlays))
            putInt("gt_text_canvas_color_rgb", job.textOverlayCanvasColorRgb)
            putInt("gt_text_canvas_alpha_percent", job.textOverlayCanvasAlphaPercent)
            putOutputPlan(this, plan)
        }
        return runWorkerSession(worker, 1022, bundle, onProgress).map { path ->
            TaltaVioConversionResult(
                outputPath = path,
                resolvedOutputPlans = mapOf(path to plan),
            )
        }
    }

    override fun planGifToVideoCanvas(width: Int, height: Int): GifToVideoCanvasPlan {
        return GifVideoPlanner.INSTANCE.createPlan(width, height)
    }

    suspend fun runJob(
        job: ObbeMexJob,
        onProgress: (Float) -> Unit
    ): Result<TaltaVioConversionResult> {
        // Video to GIF (operation 1001), accepted only for VideoToGif and LivePhotoToGif. The trim
        // window, the plan and a crop derived from the probed source go to the worker. The
        // progress length is the trim duration or, without one, the source length after the trim
        // start.
        if (job.toolId != ToolId.VideoToGif && job.toolId != ToolId.LivePhotoToGif) {
            return Result.failure(IllegalArgumentException("unsupported taltavio job: ${job.toolId}"))
        }
        val source = prepareWorkspace(job).getOrElse { return Result.failure(it) }
        val plan = GifOutputResolver.resolve(job, source.sourcePath, ::probeSource)
            .getOrElse { return Result.failure(it) }
        // The success value is not used. This call only stops the job when the plan exceeds the
        // video-to-GIF limits (the Java form returns the Result's raw value).
        VideoToGifLimits.INSTANCE.createRequestFromPlan(plan).let { raw -> F4.n_2.e(raw)?.let { return Result.failure(it) } }
        val worker = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val cropFilter = CropFilters.cropFilterFor(job.resolveCrop(source.sourceInfo)?.inverseRotateCrop())
        val bundle = Bundle().apply {
            putString("gt_source_path", source.sourcePath)
            putString("gt_output_path", source.outputPath)
            putLong("gt_trim_start_ms", source.trimStartMs)
            putLong("gt_trim_duration_ms", source.trimDurationMs)
            putOutputPlan(this, plan)
            putString("gt_frame_crop_filter", cropFilter)
        }
        val outputPath = source.outputPath
        // Both plan sides must be set, or requireNotNull throws. The estimate is one RGBA frame
        // plus 64 KiB: 320 × 240 gives 307,200 + 65,536 = 372,736 bytes.
        val estimatedOutputBytes = estimateWindowBytes(
            requireNotNull(plan.widthPx),
            requireNotNull(plan.heightPx)
        )
        return writeGifWithCleanup(outputPath, estimatedOutputBytes, dispatchers, { cancel() }, { path: String -> File(path).delete() }) {
            runWorkerSession(worker, 1001, bundle, onProgress)
        }.map { path ->
            TaltaVioConversionResult(
                outputPath = path,
                resolvedOutputPlans = mapOf(path to plan),
            )
        }
    }

    /**
     * FFmpeg command engine for the GIF editor.
     */


    override suspend fun planLivePhotoVideo(
        width: Int,
        height: Int,
        frameCount: Int,
        allowFragileRemediation: Boolean,
    ): Result<LivePhotoVideoPlan> = probeAvcPlan(width, height, frameCount, allowFragileRemediation, dispatcher)

    private fun writeStreamToFile(outputFile: OutputFile, destination: File) {
        // Copies the bytes unchanged and replaces any content already in the destination;
        // renderStage uses it.
        openSourceStream(outputFile).use { input ->
            destination.outputStream().use { output ->
                input.copyTo(output)
            }
        }
    }

    // Entry point for a job: the cancel flag is cleared first. Live Photo outputs then go to
    // createLivePhoto, multi-output jobs to convertMultiOutput, and the rest to dispatchJob with
    // publishing. getOrThrow turns a failed Result into a thrown exception. The Live Photo route
    // returns the publisher's result without going through publishJobResult.
    override suspend fun convertGif(
        job: ObbeMexJob,
        callback: (Float) -> Unit,
    ): TaltaVioConversionResult = runFfmpegStage(
        command = executeCommandName(job.toolId),
        operation = {
            cancelled = false
            when {
                isLivePhotoOutput(job.toolId) -> createLivePhoto(job, callback)
                job.isMultiOutput -> convertMultiOutput(job, callback)
                else -> dispatchJob(job, callback, publish = true)
            }
        },
    ).getOrThrow()

    // The operation's enum name serves as the stage label for logs and worker commands.
    private fun executeCommandName(toolId: ToolId): String = operationFor(toolId).name

    // Runs one job under its command name, which the log records with the outcome.
    private suspend fun runFfmpegStage(
        command: String,
        operation: suspend () -> Result<TaltaVioConversionResult>,
    ): Result<TaltaVioConversionResult> {
        Logger.info(TAG, "stage start command=$command")
        // An exception from the operation skips the end log line.
        return operation().also { Logger.info(TAG, "stage end command=$command success=${it.isSuccess}") }
    }

    // Operations that read every source make one output; the others run once a source, in order,
    // with progress split evenly, and the first failure stops the rest.
    private suspend fun convertMultiOutput(job: ObbeMexJob, onProgress: (Float) -> Unit): Result<TaltaVioConversionResult> {
        // These operations read every source in one run, so the whole job goes through unchanged.
        if (operationFor(job.toolId) in setOf(ExecutionOperation.JoinGifs, ExecutionOperation.ImagesToGif, ExecutionOperation.SameFramePlayback)) {
            return dispatchJob(job, onProgress, publish = true)
        }
        val count = job.sourcePaths.size
        // Progress for source i maps its own fraction f into (i + f) / count: halfway through the
        // second of four gives 0.375. Each run publishes its own outputs before the next starts,
        // and the first failure returns.
        val results = job.sourcePaths.mapIndexed { index, path ->
            dispatchJob(job.copy(sourcePaths = listOf(path)), { onProgress((index + it) / count) }, publish = true)
                .getOrElse { return Result.failure(it) }
        }
        // Outputs are joined in source order and the plan maps are merged, with later keys
        // winning.
        return Result.success(
            TaltaVioConversionResult(
                outputPath = results.first().outputPath,
                outputPaths = results.flatMap { it.outputPaths },
                resolvedOutputPlans = results.fold(emptyMap()) { plans, result -> plans + result.resolvedOutputPlans },
                producedOutputs = results.flatMap { it.producedOutputs },
            )
        )
    }

    // Prepares the job's workspace and hands the prepared paths and the ffmpeg worker to [convert].
    private suspend fun withPrepared(
        job: ObbeMexJob,
        convert: suspend (TaltaVioPreparedJob, (Context) -> Intent) -> Result<TaltaVioConversionResult>,
    ): Result<TaltaVioConversionResult> {
        val prepared = prepareWorkspace(job).getOrElse { return Result.failure(it) }
        val worker = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        return convert(prepared, worker)
    }

    // A result that arrives after a cancel is not handed on: its outputs are deleted and the run ends as cancelled.
    // Otherwise each output written under its staging name takes its final name (the prepared job's finalOutputPath).
    private fun publishJobResult(result: Result<TaltaVioConversionResult>): Result<TaltaVioConversionResult> {
        if (!cancelled) return result.map { it.movedToFinalPaths() }
        // Only a successful result has outputs to delete; either way the CancellationException
        // below replaces the result.
        result.getOrNull()?.outputPaths?.forEach { deleteIfPresent(it) }
        throw CancellationException("taltavio job cancelled")
    }


    private fun TaltaVioConversionResult.movedToFinalPaths(): TaltaVioConversionResult {
        // Each distinct path is renamed at most once; a path whose resolved final path equals
        // itself, or whose rename fails, keeps its name. The lookup then rewrites the main path,
        // the list, the plan keys and the produced outputs consistently.
        val finalPaths = (outputPaths + outputPath).distinct().associateWith { path ->
            StagingPathsKt.resolveFinalPath(path).takeIf { it != path && File(path).renameTo(File(it)) } ?: path
        }
        return copy(
            outputPath = finalPaths.getValue(outputPath),
            outputPaths = outputPaths.map(finalPaths::getValue),
            resolvedOutputPlans = resolvedOutputPlans.mapKeys { finalPaths[it.key] ?: it.key },
            producedOutputs = producedOutputs.map { it.copy(path = finalPaths[it.path] ?: it.path) },
        )
    }

    @Volatile
    private var released = false

    @Volatile
    private var initialized = false

    override suspend fun planStillImageOutput(request: StillImageOutputRequest): Result<StillImageOutputPlan> {
        return when {
            // Only HEIC is probed through the still-image encoder; every other mime type goes to
            // checkEncodable.
            request.format.mimeType != "image/heic" -> checkEncodable(request)
            else -> {
                val encoder = StillImageEncoder(dispatchers)
                encoder.probeCapability(request)
            }
        }
    }

    override suspend fun writeOutput(request: StillImageEncodingRequest, onProgress: (Any?) -> Any?): Result<Any?> {
        val exportDispatchers = dispatchers
        // Ffmpeg steps run through the six-argument runFfmpegCommand (operation 6) with the
        // working image as the source; the delete callback drops its Boolean.
        val runner: suspend (List<String>, String, String, (Float) -> Unit) -> Result<Unit> =
            { args, outputPath, commandStage, progress ->
                runFfmpegCommand(args, outputPath, request.workingImagePath, commandStage, progress).map { }
            }
        val deleteFile = { path: String -> File(path).delete(); Unit }
        return request.runExport(exportDispatchers, { progress: Float -> onProgress(progress) }, runner, deleteFile)
    }

    override suspend fun validateOutput(request: StyleComparisonRequest): Result<Any?> {
        val comparisonDispatchers = dispatchers
        // Comparison commands run as operation 6 under the stage "style_comparison", with progress
        // discarded.
        val runner: suspend (List<String>, String) -> Result<Unit> = { args, outputPath ->
            runFfmpegCommand(args, outputPath, request.sourcePath, "style_comparison", { _: Float -> }).map { }
        }
        // The check claims a path for the comparison: true when nothing is left there.
        return buildComparison(request, comparisonDispatchers, runner) { it: String -> deleteIfPresent(it) }
    }

    suspend fun runFfmpegCommand(
        args: List<String>,
        outputPath: String,
        sourcePath: String,
        commandStage: String,
        onProgress: (Float) -> Unit,
        durationMs: Long = 0L,
    ): Result<Any?> {
        // Operation 6 sends the source and output under their own keys as well as "op". With the
        // default duration of 0, computeDurationMs takes its default branch and probes
        // gt_source_path for the progress length.
        val worker = TaltaVioMediaPlatform.mediaScope ?: return Result.failure(IllegalStateException("TaltaVio FFmpeg worker is unavailable"))
        val bundle = Bundle().apply {
            putStringArrayList("cmd_args", ArrayList(args))
            putString("op", outputPath)
            putString("gt_source_path", sourcePath)
            putString("gt_output_path", outputPath)
            putString("gt_default_command_stage", commandStage)
            putLong("duration_ms", durationMs)
        }
        return runWorkerSession(worker, 6, bundle, onProgress)
    }

    override fun isAvailable(): Boolean = debug

    override suspend fun cutSegment(
        sourcePath: String,
        sha256: String,
        durationMs: Long,
        frameCount: Int,
        onFrame: suspend (Int, String) -> Unit,
    ): Result<Any?> {
        // GIF timeline thumbnails (operation 1024), cached per source: the directory name comes
        // from the path, hash, size, modification time and plan. A cache in which every frame has
        // content is reused. Otherwise the directory is cleared and the worker refills it; each
        // frame must then have content before all go to onFrame in order.
        val source = File(sourcePath)
        if (!source.isFile) return Result.failure(IllegalArgumentException("source file does not exist: $sourcePath"))
        val worker = TaltaVioMediaPlatform.mediaScope ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        // 160 goes to the worker as the thumbnails' maximum dimension.
        val plan = AnimationPolicyKt.createPlan(durationMs, frameCount, 160)
        val directory = File(context.cacheDir, "taltavio_gif_timeline").apply { mkdirs() }
        val output = File(
            directory,
            AnimationPolicyKt.buildAnimationKey(source.absolutePath, sha256, source.length(), source.lastModified(), plan),
        )
        val frames = framePaths(output, plan.frameCount)
        // Cached frames are reused only when every frame file has content.
        if (frames.all { it.length() > 0L }) {
            frames.forEachIndexed { index, file -> onFrame(index, file.absolutePath) }
            return Result.success(frames.map { it.absolutePath })
        }

        val probed = MediaAnalyzer.analyze(sourcePath).getOrElse { return Result.failure(it) }
        // Removes a partial cache so the worker writes into an empty directory.
        if (output.exists()) output.deleteRecursively()
        val resultBundle = runWorkerSession(worker, 1024, Bundle().apply {
            putString("gt_source_path", source.absolutePath)
            putString("gt_source_animation_format", probed.animationFormat)
            putString("gt_output_path", output.absolutePath)
            putLong("gt_source_duration_ms", plan.durationMs)
            putInt("gt_timeline_frame_count", plan.frameCount)
            putInt("gt_timeline_max_dimension_px", plan.maxDimensionPx)
        }, { _: Float -> })
        // The worker's path is not used; the frame files themselves are checked below.
        if (resultBundle.isFailure) return resultBundle

        return runCatching {
            require(frames.all { file -> file.length() > 0L }) {
                "GIF timeline frame cache is incomplete"
            }
            frames.mapIndexed { index, file ->
                onFrame(index, file.absolutePath)
                file.absolutePath
            }
        }
    }

    private val dispatcher get() = dispatchers

    // Worker progress arrives as done/total (a total of 0 or less counts as 100) and is handed on as a 0..1 fraction.
    private fun onProgress(lastProgressAt: AtomicLong, lastProgress: AtomicInteger, listener: ((Float) -> Unit)?, done: Int, total: Int) {
        // For example, 30 of 120 gives 0.25 and a lastProgress of 25, and 130 of 120 is clamped to
        // 1.
        val fraction = (done.toFloat() / (total.takeIf { it > 0 } ?: 100)).coerceIn(0f, 1f)
        lastProgress.set((fraction * 100).toInt())
        lastProgressAt.set(SystemClock.elapsedRealtime())
        listener?.invoke(fraction)
    }

    // A worker lifecycle event (connected, result_received, ...) becomes a "worker_<event>" fact with its time since binding.
    private fun recordProgress(diagnostics: AtomicReference<Map<String, String>>, event: String, elapsedMs: Long) {
        // A repeated event overwrites its earlier time.
        diagnostics.updateAndGet { it + mapOf("worker_$event" to "true", "worker_${event}_ms" to elapsedMs.toString()) }
    }

    // The worker's 1027 reports: a command stage starting or ending, or the native failure of a command.
    private fun onWorkerMessage(failureInfo: AtomicReference<FailureInfo?>, diagnostics: AtomicReference<Map<String, String>>, operation: Int, traceId: String, message: Bundle) {
        // Stage reports only update the facts; the failure info is replaced only when a native
        // failure summary arrives.
        message.getString("gt_execution_stage")?.let { stage ->
            diagnostics.updateAndGet { it + mapOf("worker_execution_started" to "true", "worker_last_stage" to stage) }
        }
        val summary = message.getString("gt_native_failure_summary") ?: return
        // An unknown source kind becomes Unknown, and an unknown cause becomes null.
        failureInfo.set(FailureInfo(
            command = message.getString("gt_failure_command").orEmpty(),
            stage = message.getString("gt_failure_command_stage"),
            truncated = message.getBoolean("gt_failure_command_truncated", false),
            classification = DecodeClassification.entries.firstOrNull { it.name == message.getString("gt_failure_source_kind") } ?: DecodeClassification.Unknown,
            summary = summary,
            kind = FailureInfo.Kind.entries.firstOrNull { it.name == message.getString("gt_native_failure_cause") },
        ))
        Logger.warn("TaltaVioMedia", "worker failure report operation=$operation trace=$traceId ${failureInfo.get()?.describe()}")
    }

    suspend fun runWorkerSession(
        intentFactory: (Context) -> Intent,
        operation: Int,
        bundle: Bundle,
        progressListener: ((Float) -> Unit)? = null,
        resultListener: (Bundle) -> Unit = {},
    ): Result<String> {
        // A stage set by the caller is kept; otherwise the current operation id, when there is
        // one, becomes the stage. Either way the caller's bundle is changed in place.
        val diagnosticsBundle = if (!bundle.containsKey("gt_default_command_stage")) {
            GifFailureUtils.findOperationId()?.let { bundle.putString("gt_default_command_stage", it) }
            bundle
        } else bundle
        val workerFailureInfo = AtomicReference<FailureInfo?>(null)
        // The nanosecond clock in base 36; it goes to the worker in the bundle and appears in the
        // facts and in both log lines.
        val traceId = java.lang.Long.toString(System.nanoTime(), 36)
        diagnosticsBundle.putString("gt_diagnostic_trace", traceId)
        val diagnosticsRef = AtomicReference(
            mapOf(
                "diagnostic_trace" to traceId,
                "worker_result_received" to "false",
                "worker_connected" to "false",
                "worker_execution_started" to "false",
            )
        )
        val lastProgressAt = AtomicLong(0L)
        // -1 marks that no progress has arrived, which leaves the progress facts out of a failure.
        val lastProgress = AtomicInteger(-1)
        val workerStart = SystemClock.elapsedRealtime()
        val operationIdValue = GifFailureUtils.operationIdOrEmpty()
        Logger.info(
            "TaltaVioMedia",
            "worker start operation=$operation trace=$traceId operationId=$operationIdValue",
        )
        // An explicit duration_ms wins; otherwise computeDurationMs derives one from the operation
        // code, and the result is sent to the worker as the progress duration.
        val durationMs = diagnosticsBundle.getLong("duration_ms", 0L)
            .takeIf { it > 0L } ?: computeDurationMs(operation, diagnosticsBundle)
        diagnosticsBundle.putLong("gt_progress_duration_ms", durationMs)
        val client = FfmpegServiceClient(
            context,
            intentFactory,
            timeoutSeconds = 99,
            dispatcher = dispatcher.io(),
        )
        // Registered before the run so cancel() can stop this session.
        pendingResult.set(client)
        val result = try {
            client.runService(
                operation = operation,
                attributes = diagnosticsBundle,
                workerTimeoutSeconds = 100,
                retries = 200,
                onProgress = { percent, total ->
                    onProgress(lastProgressAt, lastProgress, progressListener, percent, total)
                },
                diagnosticsRequestCode = 1027,
                onDiagnostics = { message ->
                    onWorkerMessage(workerFailureInfo, diagnosticsRef, operation, traceId, message)
                },
                onDiagnosticsProgress = { stage, diagnosticsDurationMs ->
                    recordProgress(diagnosticsRef, stage, diagnosticsDurationMs)
                },
                onDiagnosticsSnapshot = { values ->
                    diagnosticsRef.updateAndGet { current -> current + values }
                },
            ).mapCatching { success ->
                diagnosticsRef.updateAndGet { current ->
                    mergeWorkerErrorFacts(success, current)
                }
                resultListener(success)
                // mapCatching turns the throws below into a failed Result, so a cancel on the
                // worker side becomes a failure holding CancellationException.
                if (success.getBoolean("gt_cancelled", false)) {
                    throw CancellationException("GIF media operation cancelled")
                }
                // An image failure code becomes a StillImageEncodingException with its stage and
                // detail; a code that MediaAttachment does not know makes valueOf throw, and that
                // is caught too.
                success.getString("gt_image_failure_code")?.let { code ->
                    throw StillImageEncodingException(
                        MediaAttachment.valueOf(code),
                        success.getString("gt_image_failure_stage").orEmpty(),
                        success.getString("gt_image_failure_detail").orEmpty(),
                    )
                }
                // Records the failed hardware encoder for later GIF-to-video runs of this engine.
                if (operation == 1004 && success.getBoolean("gt_hardware_encoder_failed", false)) {
                    running = true
                    Logger.info("TaltaVioMedia", "GIF-to-video MediaCodec disabled for the current app session")
                }
                val output = success.getString("res")
                if (output != null) {
                    val issues = success.getStringArrayList("output_quality_issues") ?: emptyList()
                    // At most 16 quality issues are reported, and only when an output path came
                    // back.
                    for (issue in issues.take(16)) {
                        reportQualityIssue(issue)
                    }
                }
                // Without "res", the worker's error text or a generic message is classified with
                // the worker failure code.
                output ?: throw classifyFailure(
                    RuntimeException(success.getString("err") ?: "taltavio ffmpeg failed"),
                    success.getString("gt_worker_failure_code"),
                )
            }
        } finally {
            // compareAndSet leaves a newer session's client in place if one has replaced this one.
            pendingResult.compareAndSet(client, null)
        }
        // Every failure passes through classifyFailure here, whether it came from the client or
        // from the checks above.
        val classifiedResult = result.exceptionOrNull()?.let { Result.failure<String>(classifyFailure(it)) } ?: result
        val failure = classifiedResult.exceptionOrNull()
        val FailureInfo = workerFailureInfo.get()
        // Cancellation is looked for along the whole cause chain; this local shadows the engine's
        // cancelled flag.
        val cancelled = failure != null && generateSequence(failure) { it.cause }.any { it is CancellationException }
        // Attach the worker's own failure report when one was received.
        val evidenceFailure = if (failure != null &&
            failure !is Error &&
            failure !is GifProcessingException &&
            !cancelled &&
            FailureInfo != null
        ) {
            Result.failure(EvidenceException(FailureInfo, failure))
        } else classifiedResult
        val workerElapsed = SystemClock.elapsedRealtime() - workerStart
        Logger.info(
            "TaltaVioMedia",
            "worker end operation=$operation trace=$traceId success=${evidenceFailure.isSuccess} elapsedMs=$workerElapsed",
        )
        // Successes, Errors and cancellations return without facts.
        if (failure == null || failure is Error || cancelled) return evidenceFailure
        val diagnostics = diagnosticsRef.get()
        // Facts with no value are dropped, so without any progress the last-progress and age
        // entries are absent; otherwise the age is the time since the last report, never negative.
        val facts = diagnostics + mapOf(
            "failure_stage" to "worker",
            "worker_elapsed_ms" to workerElapsed.toString(),
            "worker_last_progress" to lastProgress.get().takeIf { it >= 0 }?.toString(),
            "worker_progress_age_ms" to lastProgress.get().takeIf { it >= 0 }?.let {
                (SystemClock.elapsedRealtime() - lastProgressAt.get()).coerceAtLeast(0L).toString()
            },
        ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        Logger.warn("TaltaVioMedia", "worker failure operation=$operation facts=$facts")
        val finalFailure = requireNotNull(evidenceFailure.exceptionOrNull())
        return Result.failure(
            classifyFailure(finalFailure, workerFacts = facts)
                .toMediaFailureOrDefault()
                .withContext(facts),
        )
    }
    // A frame range with no size limit.
    override suspend fun applyFilter(input: String, frames: IntRange?) = probeInput(input, frames, null)

    /** Deletes the frame files that [applyFilter] or [decodeFile] handed out. */
    override suspend fun releaseGifFrames(paths: List<String>) {
        // A path that is already gone counts as released, and a failed delete is not reported.
        withContext(dispatcher.io()) { paths.forEach(::deleteIfPresent) }
    }



    private suspend fun runGifExportContinuation(plan2: GifToVideoFfmpegPlan, job2: TaltaVioPreparedJob, dimensions: PlanDimensions, imageInfo: ImageInfo, onOutput: (String) -> Unit, onProgress: (Float) -> Unit): Result<VideoExportResult> {
        // GIF-to-video export (operation 1004): the source and canvas sizes, repeat count, crop
        // and frame manifest go to the worker. duration_ms is set to the plan's output length, so
        // progress follows the video. The run is wrapped by writeGifWithCleanup with a memory
        // estimate for one output frame.
        val args = Bundle().apply {
            putString("gt_source_path", job2.sourcePath)
            putString("gt_source_animation_format", imageInfo.animationFormat)
            putString("gt_output_path", job2.outputPath)
            putInt("gt_width", dimensions.sourceWidthPx)
            putInt("gt_height", dimensions.sourceHeightPx)
            putInt("gt_canvas_width", dimensions.outputWidthPx)
            putInt("gt_canvas_height", dimensions.outputHeightPx)
            putInt("gt_repeat_count", plan2.repeatCount)
            putString("gt_frame_crop_filter", plan2.cropFilter)
            putString("gt_video_frame_manifest_path", plan2.frameManifestPath)
            putLong("duration_ms", plan2.outputDurationMs)
            // With a frame manifest the source rate is fixed at 30 fps. Otherwise a probed rate is
            // sent only when finite and positive: 12.5 is sent, while NaN or 0 sends nothing.
            val sourceFps = when {
                plan2.frameManifestPath != null -> 30.0
                imageInfo.fps?.takeIf { it.isFinite() && it > 0.0 } != null -> imageInfo.fps
                else -> null
            }
            if (sourceFps != null) {
                putDouble("gt_source_fps", sourceFps)
            }
            // True once an earlier 1004 run in this engine reported a failed hardware encoder.
            putBoolean("gt_skip_hardware_encoder", running)
        }
        return writeGifWithCleanup(job2.outputPath, estimateWindowBytes(dimensions.outputWidthPx, dimensions.outputHeightPx), dispatchers, { this@AvcEncoder.cancel() }, { path: String -> File(path).delete() }) {
            runCommandWithResultDefault(cmd = CMD_CONVERT_GIF_TO_VIDEO, args = args, onOutput = onOutput, onProgress = onProgress)
        }.map { VideoExportResult(it) }
    }

    /** Runs worker command [cmd] with [args]; its output path goes to [onOutput]. */
    private suspend fun runCommandWithResultDefault(
        cmd: Int,
        args: Bundle,
        onOutput: (String) -> Unit,
        onProgress: (Float) -> Unit,
    ): Result<String> {
        val worker = TaltaVioMediaPlatform.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        // onOutput sees the path only on success.
        return runWorkerSession(worker, cmd, args, onProgress).onSuccess(onOutput)
    }

    /** Memory for one RGBA frame of [width] x [height] plus a fixed 64 KiB overhead. */
    private fun estimateWindowBytes(width: Int, height: Int): Long = width.toLong() * height * 4L + 65536L

    private suspend fun inspectGifInfoResult(path: String) = inspectGifInfo(path)

    private suspend fun deleteOutputContinuation(job: TaltaVioPreparedJob): Boolean = File(job.outputPath).delete()

    private suspend fun clearCacheContinuation(file: File) {
        withDispatcher(dispatchers) {
            file.deleteRecursively()
        }
    }



    private suspend fun validateImagesContinuation(plan: ObbeMexJob): Result<List<String>> {
        // Every path must exist and at least one must be given; the absolute paths come back in
        // the job's order, and any failure is returned as a failed Result.
        return runCatching {
            val files = plan.sourcePaths.map(::File)
            require(files.isNotEmpty()) { "source images are empty" }
            files.forEach { file ->
                require(file.exists()) { "source image does not exist: ${file.absolutePath}" }
            }
            files.map(File::getAbsolutePath)
        }
    }

}

/** The file a video export wrote. */
internal class VideoExportResult(val outputPath: String)
