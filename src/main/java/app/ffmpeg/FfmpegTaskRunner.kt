/*
 * Runs FFmpeg jobs such as muxing, audio or video extraction, thumbnails, static previews,
 * compression and raw commands, either through a worker service over IPC or in-process on a
 * VideoEditor. Each public entry point builds an FfmpegBatchTask and goes through submitTask,
 * which runs inside taskLock and hands the task to CommandExecutor. The executor calls back into
 * the anonymous adapter, whose execute leads to executeTask. The service path is chosen when both
 * companion fields are non-null; otherwise each operation is dispatched to runFfmpegTask. The
 * running service client and editor sit in volatile fields so cancelTask can reach them from
 * another thread.
 */
package app.ffmpeg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.core.Logger
import app.image.StaticPreviewRequest
import com.lansosdk.videoeditor.VideoEditor
import com.lansosdk.videoeditor.onVideoEditorProgressListener
import com.drarinex.fire.app.taltavio.TaltaVioFfmpegWorkerService as FireFfmpegWorkerService
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class FfmpegTaskRunner {

    /**
     * Holds the VideoEditor of the in-process task that is running; runFfmpegTask sets it on
     * creation and clears it on both success and error.
     */
    @Volatile
    private var editor: VideoEditor? = null
    /**
     * Holds the service client of the running IPC task; runInService sets it before the call and
     * clears it in its finally block.
     */
    @Volatile
    private var activeTask: FfmpegServiceClient? = null

    /**
     * submitTask and renderStaticPreview both run their bodies inside taskLock.acquire.
     */
    private val taskLock = OperationRegistry()

    /**
     * The adapter given to the executor: start reports how a task would run, execute runs it, and
     * close cancels whatever is in flight.
     */
    private val executor = CommandExecutor(object : FfmpegTaskRunner2 {
        // The service branch wins whenever both companion fields are set, whatever the operation.
        // Without them, RunCommand is reported Unsupported, which matches executeTask failing it
        // in direct mode, and every other operation runs in-process.
        override fun start(task: FfmpegBatchTask): AttachmentSource = when {
            appContext != null && serviceIntentFactory != null -> AttachmentSource.FreshProcess // Service IPC
            task.operation == FfmpegOperation.RunCommand -> AttachmentSource.Unsupported
            else -> AttachmentSource.UnsafeInProcess // Direct call on Android
        }

        override suspend fun execute(
            task: FfmpegBatchTask,
            progress: (Float) -> Unit
        ): Result<FfmpegBatchResult> {
            // Only a successful output path is wrapped in FfmpegBatchResult; a failure passes
            // through map unchanged.
            return executeTask(task, progress).map { FfmpegBatchResult(it) }
        }

        override fun close() {
            cancelTask()
        }
    })

    /**
     * Either field may be null, and ?. then skips it. Only Exception is caught and logged, so a
     * failing cancel does not reach the caller, but an Error still would.
     */
    fun cancelTask() {
        try {
            Logger.info("FFmpeg", "cancel")
            activeTask?.cancel()
            editor?.cancel()
        } catch (e: Exception) {
            Logger.info("FFmpeg", "cancel error: ${e.message}")
        }
    }

    /**
     * Returns true if the file was already absent or was deleted; it returns false only when the
     * file exists and delete fails.
     */
    fun deleteFile(path: String): Boolean {
        val file = File(path)
        return !file.exists() || file.delete()
    }

    suspend fun submitTask(
        task: FfmpegBatchTask,
        progress: (Float) -> Unit,
    ): Result<FfmpegBatchResult> = taskLock.acquire {
        executor.runSingle(task, progress)
    }

    /**
     * maxLongSide is clamped before the frame-extract args are built, so 8000 becomes 4096 and 0
     * becomes 1. A null value stays null.
     */
    suspend fun renderStaticPreview(
        request: StaticPreviewRequest,
        progress: (Float) -> Unit = {},
    ): Result<String> = taskLock.acquire {
        submitTask(
            FfmpegBatchTask(
                taskId = allocateTaskId(),
                operation = FfmpegOperation.RenderStaticPreview,
                inputPath = request.inputPath,
                outputPath = request.outputPath,
                commandArgs = FfmpegArgs.buildFrameExtractArgs(
                    request.copy(maxLongSide = request.maxLongSide?.coerceIn(1, 4096)),
                ),
            ),
            progress,
        ).map { it.outputPath }
    }

    /**
     * No inputPath is set, so the input must come from args. In direct mode executeTask always
     * fails this operation, so it only succeeds through the service.
     */
    suspend fun runCommand(
        args: List<String>,
        outputPath: String,
        durationMs: Long,
        progress: (Float) -> Unit,
    ): Result<String> {
        val task = FfmpegBatchTask(
            taskId = allocateTaskId(),
            operation = FfmpegOperation.RunCommand,
            outputPath = outputPath,
            commandArgs = args,
            durationMs = durationMs,
        )
        return submitTask(task, progress).map { it.outputPath }
    }

    suspend fun compressVideo(
        inputPath: String,
        outputPath: String,
        maxLongSide: Int,
        targetSizeBytes: Long,
        progress: (Float) -> Unit,
    ): Result<String> = submitTask(
        FfmpegBatchTask(
            taskId = allocateTaskId(),
            operation = FfmpegOperation.CompressVideo,
            inputPath = inputPath,
            outputPath = outputPath,
            maxLongSide = maxLongSide,
            targetSizeBytes = targetSizeBytes,
        ),
        progress,
    ).map { it.outputPath }

    // ── Internal ────────────────────────────────────────────────

    private fun allocateTaskId(): Int = VideoCompressor.workerIdCounter.getAndIncrement()

    // Task codes understood by FireFfmpegWorkerService
    private fun toServiceTaskId(task: FfmpegBatchTask): Int? = when (task.operation) {
        // The codes do not follow declaration order; CompressVideo is 4 and RenderStaticPreview is
        // 7. Because this when has no else, adding an operation fails to compile until a code is
        // mapped here.
        FfmpegOperation.MuxM4sToMp4 -> 1
        FfmpegOperation.ExtractAudio -> 2
        FfmpegOperation.ExtractVideo -> 3
        FfmpegOperation.ExtractThumbnail -> 5
        FfmpegOperation.RenderStaticPreview -> 7
        FfmpegOperation.CompressVideo -> 4
        FfmpegOperation.RunCommand -> 6
    }

    /**
     * Every task field is copied under its short key whatever the operation, and null paths are
     * stored as null. The keys must stay in step with what the service reads. commandArgs is
     * copied into an ArrayList because putStringArrayList takes that type.
     */
    private fun buildServiceBundle(task: FfmpegBatchTask): Bundle {
        return Bundle().apply {
            putString("vp", task.videoPath)
            putString("ap", task.audioPath)
            putString("ip", task.inputPath)
            putString("op", task.outputPath)
            putString("cip", task.coverImagePath)
            putInt("mls", task.maxLongSide)
            putLong("tsb", task.targetSizeBytes)
            putLong("duration_ms", task.durationMs)
            putStringArrayList("cmd_args", ArrayList(task.commandArgs))
        }
    }

    /**
     * Runs on VideoCompressor.scheduler and takes no lock. It returns null when prepare fails or
     * any non-cancellation Throwable is thrown.
     */
    suspend fun probeMediaInfo(path: String): MediaFileInfo? = withContext(VideoCompressor.scheduler) {
        try {
            val info = com.lansosdk.videoeditor.MediaInfo(path)
            if (!info.prepare()) {
                Logger.info("FFmpeg", "getMediaInfo prepare failed for $path")
                return@withContext null
            }
            val file = File(path)
            // Durations become milliseconds by multiplying by 1000 and truncating, so 12.3456
            // becomes 12345.
            val durationMs = (info.vDuration * 1000).toLong()
            val audioDurationMs = (info.aDuration * 1000).toLong()
            val rotation = info.vRotateAngle.toInt()
            // A rotation of 90, 270 or -90 gives abs % 180 == 90, and width and height are then
            // swapped below to give display dimensions.
            val isRotated = Math.abs(rotation) % 180 == 90
            // rotateDegrees is brought into 0..359, so -90 becomes 270 and 450 becomes 90. Coded
            // sizes of 0 or less become null, and so does an fps that is NaN, infinite or not
            // positive. A missing file gives fileSize 0.
            MediaFileInfo(
                duration = durationMs,
                audioDuration = audioDurationMs,
                hasVideo = info.isHaveVideo(),
                hasAudio = info.isHaveAudio(),
                width = if (isRotated) info.vHeight else info.vWidth,
                height = if (isRotated) info.vWidth else info.vHeight,
                fileSize = if (file.exists()) file.length() else 0L,
                codedWidth = info.vCodecWidth.takeIf { it > 0 },
                codedHeight = info.vCodecHeight.takeIf { it > 0 },
                rotateDegrees = ((rotation % 360) + 360) % 360,
                averageFps = info.vFrameRate.toDouble().takeIf { !it.isInfinite() && !it.isNaN() && it > 0.0 },
                videoCodecName = info.vCodecName,
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates even though
            // Throwable is caught.
            if (e is CancellationException) throw e
            Logger.info("FFmpeg", "getMediaInfo error: ${e.message}")
            null
        }
    }

    private suspend fun executeTask(
        task: FfmpegBatchTask,
        progress: (Float) -> Unit,
    ): Result<String> {
        // Both companion fields are read once into locals, so a concurrent change cannot split the
        // service-or-direct decision made below.
        val context = appContext
        val serviceIntentFactory = serviceIntentFactory
        if (context != null && serviceIntentFactory != null) {
            val serviceTaskId = toServiceTaskId(task) ?: return Result.failure(
                UnsupportedOperationException("Unsupported Android FFmpeg task: ${task.operation}"),
            )
            Logger.debug("FFmpeg", "batch task via service: id=${task.taskId} operation=${task.operation}")
            return runInService(context, serviceIntentFactory, serviceTaskId, buildServiceBundle(task), progress)
        }
        // In direct mode, MP3 extraction with a cover image is rejected before any editor is
        // created.
        if (
            task.operation == FfmpegOperation.ExtractAudio &&
            task.coverImagePath != null &&
            task.outputPath.endsWith(".mp3", ignoreCase = true)
        ) {
            return Result.failure(
                UnsupportedOperationException("Android MP3 cover extraction requires the FFmpeg service process"),
            )
        }

        Logger.debug("FFmpeg", "batch task direct: id=${task.taskId} operation=${task.operation}")
        return when (task.operation) {
            FfmpegOperation.MuxM4sToMp4 ->
                runFfmpegTask({ ve -> runMuxM4sToMp4(task, ve) }, progress, "muxM4sToMp4")

            FfmpegOperation.ExtractAudio ->
                runFfmpegTask({ ve -> runExtractAudio(task, ve) }, progress, "extractAudio")

            FfmpegOperation.ExtractVideo ->
                runFfmpegTask({ ve -> runExtractVideo(task, ve) }, progress, "extractVideo")

            FfmpegOperation.ExtractThumbnail ->
                runFfmpegTask({ ve -> runExtractThumbnail(task, ve) }, progress, "extractThumbnail")

            FfmpegOperation.RenderStaticPreview ->
                runFfmpegTask({ ve -> runRenderStaticPreview(task, ve) }, progress, "renderStaticPreview")

            FfmpegOperation.CompressVideo ->
                runFfmpegTask({ ve -> runCompressVideo(task, progress, ve) }, progress, "compressVideo")

            FfmpegOperation.RunCommand -> Result.failure(
                UnsupportedOperationException("Generic FFmpeg command execution is unavailable on Android"),
            )
        }
    }

    /**
     * Each call creates a fresh VideoEditor and publishes it in editor so cancelTask can stop it.
     * Progress percent is scaled to 0..1, so 45 becomes 0.45. A null result from encode becomes a
     * failure.
     */
    private suspend fun runFfmpegTask(
        encode: (VideoEditor) -> String?,
        progress: (Float) -> Unit,
        tag: String,
    ): Result<String> = withContext(VideoCompressor.scheduler) {
        try {
            val ve = VideoEditor().also { editor = it }
            ve.setOnProgessListener(onVideoEditorProgressListener { _, percent ->
                progress(percent / 100f)
            })
            val result = encode(ve)
            editor = null
            if (result != null) {
                Logger.debug("FFmpeg", "$tag success")
                Result.success(result)
            } else {
                Logger.info("FFmpeg", "$tag failed")
                Result.failure(RuntimeException("$tag failed: VideoEditor returned null"))
            }
        } catch (e: Throwable) {
            // editor is cleared before cancellation is rethrown, so a finished or cancelled editor
            // is not kept.
            editor = null
            if (e is CancellationException) throw e
            Logger.info("FFmpeg", "$tag error: ${e.message}")
            // A non-Exception Throwable is wrapped in RuntimeException so the failure always holds
            // an Exception.
            Result.failure(if (e is Exception) e else RuntimeException(e))
        }
    }

    // ── Operations ──────────────────────────────────────────────

    /**
     * Service 模式：通过 IPC 将任务分发到 FireFfmpegWorkerService 执行，
     * 从返回的 Bundle 中读取结果路径（"res"）或错误信息（"err"）。
     */
    private suspend fun runInService(
        context: Context,
        serviceIntentFactory: (Context) -> Intent,
        operationId: Int,
        taskData: Bundle,
        progress: (Float) -> Unit,
    ): Result<String> {
        // Each call uses a new client and publishes it before running, so cancelTask can reach it
        // while runService is suspended.
        val client = FfmpegServiceClient(context, serviceIntentFactory, 99)
        activeTask = client
        try {
            // A total of 0 or less falls back to 100, so done=30 with total=0 reports 0.3. A reply
            // without "res" throws inside mapCatching and becomes a failure carrying "err" or a
            // default message.
            return client.runService(operationId, taskData, 100, 200, { done, total ->
                progress(done.toFloat() / (total.takeIf { it > 0 } ?: 100))
            }).mapCatching { res ->
                res.getString("res")
                    ?: throw RuntimeException(res.getString("err") ?: "FFmpeg failed")
            }
        } finally {
            // The field is cleared only if it still holds this client, so a client published by a
            // later call is not dropped.
            if (activeTask === client) activeTask = null
        }
    }

    /**
     * These five runners are identical: they run the prepared commandArgs through
     * executeAndValidate, checking outputPath against durationMs.
     */
    private fun runMuxM4sToMp4(task: FfmpegBatchTask, ve: VideoEditor): String {
        return VideoCompressor.executeAndValidate(
            ve,
            task.commandArgs,
            task.outputPath,
            task.durationMs,
        )
    }

    private fun runExtractAudio(task: FfmpegBatchTask, ve: VideoEditor): String {
        return VideoCompressor.executeAndValidate(
            ve,
            task.commandArgs,
            task.outputPath,
            task.durationMs,
        )
    }

    private fun runExtractVideo(task: FfmpegBatchTask, ve: VideoEditor): String {
        return VideoCompressor.executeAndValidate(
            ve,
            task.commandArgs,
            task.outputPath,
            task.durationMs,
        )
    }

    private fun runExtractThumbnail(task: FfmpegBatchTask, ve: VideoEditor): String {
        return VideoCompressor.executeAndValidate(
            ve,
            task.commandArgs,
            task.outputPath,
            task.durationMs,
        )
    }

    private fun runRenderStaticPreview(task: FfmpegBatchTask, ve: VideoEditor): String {
        return VideoCompressor.executeAndValidate(
            ve,
            task.commandArgs,
            task.outputPath,
            task.durationMs,
        )
    }

    /**
     * Unlike the other runners, this one ignores commandArgs and passes its own percent callback,
     * scaled to 0..1, into compressVideo. It may return null, which runFfmpegTask turns into a
     * failure.
     */
    private fun runCompressVideo(
        task: FfmpegBatchTask,
        progress: (Float) -> Unit,
        ve: VideoEditor,
    ): String? {
        return VideoCompressor.compressVideo(
            ve,
            task.inputPath,
            task.outputPath,
            task.maxLongSide,
            task.targetSizeBytes,
        ) { progress(it / 100f) }
    }

    /**
     * appContext starts out null, so tasks run in-process until it is set. Setting
     * serviceIntentFactory to null also forces in-process execution.
     */
    companion object {
        @Volatile
        var appContext: Context? = null

        @Volatile
        var serviceIntentFactory: ((Context) -> Intent)? = { context ->
            Intent(context, FireFfmpegWorkerService::class.java)
        }
    }
}
