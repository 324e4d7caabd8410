/*
 * Guards multi-pass GIF conversion against filling the output volume. writePaletteWindow hands
 * each pass of GifPipeline.runConversion to runStoragePasses, choosing a session phase and
 * possibly reusing a palette that CompressionTiming already holds. runStoragePasses derives an
 * ffmpeg "-fs" cap from free space, then checks the produced file's size and the space left.
 * writeGifWithCleanup runs that work while a monitor polls free space every 100 ms. When space
 * falls below reserve plus write window, the monitor calls cleanup and cancels the work; every
 * non-successful outcome reaches onDiscard with the output path.
 */
package app.gif

import app.ffmpeg.FfmpegPalettePlan
import app.ffmpeg.FfmpegRunner
import app.ffmpeg.GifPipeline
import app.media2.CompressionTiming
import app.media2.SessionPhase
import app.core.Logger
import app.core.FileManager
import app.core.availableSpace
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Builds a Storage-coded exception and logs a warning without throwing it, so callers wrap it in
 * Result.failure. A null availableBytes is reported as "CapacityUnknown", and reserveBytes goes
 * into the diagnostics as the threshold.
 */
private fun storageFailure(
    stage: String,
    availableBytes: Long?,
    reserveBytes: Long
): GifProcessingException {
    val limitKind = if (availableBytes == null) "CapacityUnknown" else "RemainingSpace"
    val exception = GifProcessingException(
        ErrorCode.Storage,
        "Output storage boundary reached",
        diagnostics = mapOf(
            "failure_stage" to stage,
            "resource_limit_kind" to limitKind,
            "resource_observed" to (availableBytes?.toString() ?: "unknown"),
            "resource_threshold" to reserveBytes.toString()
        )
    )
    Logger.warn(
        "GifOutputStorage",
        "storage boundary stage=$stage availableBytes=$availableBytes reserveBytes=$reserveBytes"
    )
    return exception
}

private fun discardPath(path: String) = Unit

/**
 * A path with no file info counts as 0 bytes, so a missing output passes the size check in
 * runStoragePasses.
 */
private fun fileSize(path: String): Long =
    FileManager.fileInfo(path)?.size ?: 0L

/**
 * Estimates the extra bytes one pass may write as 4 bytes per pixel, plus 8 per row, plus a fixed
 * 64 KiB, combined with the saturating helpers. For 320x240 that is 307,200 + 1,920 + 65,536 =
 * 374,656. A non-positive dimension throws IllegalArgumentException.
 */
internal fun estimateWindowBytes(width: Int, height: Int): Long {
    require(width > 0 && height > 0)
    val rows = height.toLong()
    val pixels = width.toLong().saturatingProduct(rows)
    val indexedFrame = pixels.saturatingProduct(4L)
    val rowBuffers = rows.saturatingProduct(8L)
    val paletteAndCodec = 64L * 1024L
    return indexedFrame.saturatingSum(rowBuffers)
        .saturatingSum(paletteAndCodec)
}

/**
 * Forwards the path to onPathReady unless timing tracks it as a palette path, in which case that
 * file is left in place.
 */
internal fun handleMissingPath(
    timing: CompressionTiming?,
    onPathReady: (String) -> Unit,
    path: String
) {
    if (timing == null || !timing.isTrackedPalettePath(path)) onPathReady(path)
}

/**
 * Runs one conversion pass under writeGifWithCleanup, enforcing a byte cap before the pass and
 * checking size and free space after it. Every failure comes back as Result.failure rather than
 * being thrown.
 */
internal suspend fun runStoragePasses(
    args: List<String>,
    outputPath: String,
    stage: String,
    onProgress: (Float) -> Unit,
    windowBytes: Long,
    dispatchers: CoroutineDispatchers,
    cleanup: () -> Unit,
    runner: suspend (List<String>, String, String, (Float) -> Unit) -> Result<String>,
    availableOrNull: (String) -> Long? = FileManager::availableSpace,
    sizeOf: (String) -> Long = { fileSize(it) }
): Result<String> {
    return writeGifWithCleanup(
        outputPath = outputPath,
        windowBytes = windowBytes,
        dispatchers = dispatchers,
        cleanup = cleanup,
        onDiscard = ::discardPath,
        availableOrNull = availableOrNull
    ) {
        val reserveBytes = GifSourceSafetyPolicy().minimumRemainingBytes
        val availableBytes = withContext(dispatchers.io()) {
            availableOrNull(outputPath.substringBeforeLast('/'))
        }
        // Free space minus reserve minus window becomes the cap. For example, 100,000,000 free
        // with a 20,000,000 reserve and a 374,656 window gives 79,625,344. Unknown or non-positive
        // headroom fails before the runner starts.
        val outputLimit = availableBytes
            ?.let { (it - reserveBytes - windowBytes).coerceAtLeast(0L) }
            ?.takeIf { it > 0L }
            ?: return@writeGifWithCleanup Result.failure(storageFailure(stage, availableBytes, reserveBytes))

        // Collects the value after each "-fs" flag and drops any that are not numeric.
        val requestedLimits = args.indices
            .mapNotNull { index -> args.getOrNull(index + 1).takeIf { args[index] == "-fs" } }
            .mapNotNull(String::toLongOrNull)
        // The smallest requested cap wins but never exceeds outputLimit. The rewrite that follows
        // assumes the output path is the last argument, and it removes every "-fs" together with
        // the token after it.
        val enforcedLimit = requestedLimits.minOrNull()
            ?.coerceAtMost(outputLimit)
            ?: outputLimit
        // Replace any "-fs" limits and the trailing output path with the enforced limit.
        val passArgs = args
            .dropLast(1)
            .filterIndexed { index, arg -> arg != "-fs" && args.getOrNull(index - 1) != "-fs" } +
            listOf("-fs", enforcedLimit.toString(), outputPath)

        Logger.info(
            "GifOutputStorage",
            "pass start stage=$stage availableBytes=$availableBytes " +
                "reserveBytes=$reserveBytes writeWindowBytes=$windowBytes " +
                "outputLimitBytes=$enforcedLimit"
        )
        // The runner receives the rewritten arguments, not the caller's originals.
        val result = runner(passArgs, outputPath, stage, onProgress)
        val error = result.exceptionOrNull()
        if (error != null) {
            Logger.warn(
                "GifOutputStorage",
                "pass result stage=$stage success=false type=${error::class.simpleName}"
            )
            return@writeGifWithCleanup Result.failure(error)
        }
        val resultPath = result.getOrThrow()
        // Size and free space are measured on the path the runner returned, whose directory may
        // differ from outputPath's.
        val (actualBytes, remainingAfterPass) = withContext(dispatchers.io()) {
            sizeOf(resultPath) to availableOrNull(resultPath.substringBeforeLast('/'))
        }
        Logger.info(
            "GifOutputStorage",
            "pass result stage=$stage outputBytes=$actualBytes " +
                "availableBytes=$remainingAfterPass limitBytes=$enforcedLimit"
        )
        // Unknown free space after the pass counts as a failure, as it does before the pass.
        if (remainingAfterPass == null || remainingAfterPass < reserveBytes) {
            return@writeGifWithCleanup Result.failure(storageFailure(stage, remainingAfterPass, reserveBytes))
        }
        // An output that reached the cap is taken as truncated by "-fs" and rejected, even though
        // the runner succeeded.
        if (actualBytes >= enforcedLimit) {
            return@writeGifWithCleanup Result.failure(storageFailure(stage, remainingAfterPass, reserveBytes))
        }
        Result.success(resultPath)
    }
}

/**
 * Runs block concurrently with a free-space monitor and requires reserve plus window to be free
 * both before and after. Cancellation caused by the monitor is turned into a storage failure; any
 * other cancellation propagates.
 */
internal suspend fun writeGifWithCleanup(
    outputPath: String,
    windowBytes: Long,
    dispatchers: CoroutineDispatchers,
    cleanup: () -> Unit,
    onDiscard: (String) -> Unit,
    availableOrNull: (String) -> Long? = FileManager::availableSpace,
    reserveBytes: Long = GifSourceSafetyPolicy().minimumRemainingBytes,
    block: suspend () -> Result<String>
): Result<String> {
    return coroutineScope {
        val outputDir = outputPath.substringBeforeLast('/')
        val requiredAtStart = reserveBytes.saturatingSum(windowBytes)
        // Treats unknown capacity as a failure, just like insufficient capacity.
        fun storageFailureIfNeeded(): GifProcessingException? {
            val available = availableOrNull(outputDir)
            return if (available != null && available >= requiredAtStart) {
                null
            } else {
                storageFailure("output_storage", available, requiredAtStart)
            }
        }
        val initialFailure = withContext(dispatchers.io()) { storageFailureIfNeeded() }
        if (initialFailure != null) {
            return@coroutineScope Result.failure(initialFailure)
        }

        val failure = CompletableDeferred<GifProcessingException>()
        val worker = async { block() }
        // Poll free space while the pass runs and stop it once the boundary is crossed.
        val monitor = launch(dispatchers.io()) {
            while (worker.isActive) {
                delay(100L)
                // Rechecks after the delay so a worker that has just finished is not judged by a
                // later reading.
                if (!worker.isActive) return@launch
                val storageFailure = storageFailureIfNeeded()
                if (storageFailure != null) {
                    // The failure is recorded before cancelling, so the awaiting side sees it when
                    // the CancellationException arrives.
                    failure.complete(storageFailure)
                    cleanup()
                    worker.cancel()
                    return@launch
                }
            }
        }
        var succeeded = false
        try {
            var result: Result<String> = try {
                worker.await()
            } catch (error: CancellationException) {
                // If the caller's own scope was cancelled, this rethrows; otherwise only a
                // monitor-recorded failure turns the cancellation into a result.
                currentCoroutineContext().ensureActive()
                if (!failure.isCompleted) throw error
                Result.failure(failure.await())
            }
            // The monitor is stopped first so it cannot race the final space check below.
            monitor.cancelAndJoin()
            currentCoroutineContext().ensureActive()
            // Even a successful pass is failed if free space is now below reserve plus window.
            val finalFailure = if (failure.isCompleted) {
                failure.await()
            } else {
                withContext(dispatchers.io()) { storageFailureIfNeeded() }
            }
            if (finalFailure != null) {
                result = Result.failure(finalFailure)
            }
            succeeded = result.isSuccess
            result
        } finally {
            // NonCancellable lets the join and discard finish even when the caller is being
            // cancelled.
            withContext(NonCancellable) {
                monitor.cancelAndJoin()
                worker.join()
                // Any failure, including the post-pass space check or an exception, triggers
                // onDiscard.
                if (!succeeded) {
                    withContext(dispatchers.io()) { runCatching { onDiscard(outputPath) } }
                }
            }
        }
    }
}

/**
 * Adapts runStoragePasses into the FfmpegRunner that GifPipeline.runConversion drives for each
 * pass. When a CompressionTiming is in the context, it may skip palette generation, and it times
 * each pass.
 */
internal suspend fun writePaletteWindow(
    plan: FfmpegPalettePlan,
    windowBytes: Long,
    dispatchers: CoroutineDispatchers,
    cleanup: () -> Unit,
    runner: suspend (List<String>, String, String, (Float) -> Unit) -> Result<String>,
    onPathReady: (String) -> Unit,
    onProgress: (Float) -> Unit,
    isCancelled: () -> Boolean = { false },
    availableOrNull: (String) -> Long? = FileManager::availableSpace,
    sizeOf: (String) -> Long = { fileSize(it) }
): Result<String> {
    // A zero window would leave the monitor without headroom for the pass's own writes.
    require(windowBytes > 0L) { "A palette output write window is required" }
    // CompressionTiming is optional; without it, every pass runs and no palette is tracked or
    // reused.
    val timing = coroutineContext[CompressionTiming]
    return GifPipeline.runConversion(
        job = plan,
        engine = FfmpegRunner { args, outputPath, stage, progress ->
            val usesExistingPalette = outputPath == plan.palettePath &&
                timing != null &&
                withContext(dispatchers.io()) { timing.hasPalette(plan, sizeOf) }
            // A stale tracked palette is deleted before a fresh one is generated at the same path.
            if (outputPath == plan.palettePath && !usesExistingPalette) timing?.deleteTrackedPalette()
            val phase = when {
                outputPath != plan.palettePath -> SessionPhase.Encode
                usesExistingPalette -> SessionPhase.PaletteReuse
                else -> SessionPhase.Palette
            }
            // When reusing a palette, passRunner returns the existing path without running ffmpeg.
            // The storage checks still run, so that file must stay under the enforced cap.
            val execute: suspend () -> Result<String> = {
                val passArgs: List<String> = args
                val passOutput: String = outputPath
                val passStage: String = stage
                val passProgress: (Float) -> Unit = progress
                val passRunner: suspend (List<String>, String, String, (Float) -> Unit) -> Result<String> =
                    { ffmpegArgs, ffmpegOutput, ffmpegStage, ffmpegProgress ->
                        if (usesExistingPalette) Result.success(outputPath)
                        else runner(ffmpegArgs, ffmpegOutput, ffmpegStage, ffmpegProgress)
                    }
                runStoragePasses(
                    passArgs,
                    passOutput,
                    passStage,
                    passProgress,
                    windowBytes,
                    dispatchers,
                    cleanup,
                    passRunner,
                    availableOrNull,
                    sizeOf
                )
            }
            // Falls back to an untimed run when there is no timing in the context.
            val producedPath = timing?.runTimedStage(phase, execute) ?: execute()
            // Only a freshly generated, successful palette is tracked, and onPathReady for it is
            // deferred to trackPalette's callback.
            if (timing != null && outputPath == plan.palettePath && !usesExistingPalette && producedPath.isSuccess) {
                val paletteBytes = withContext(dispatchers.io()) { sizeOf(outputPath) }
                timing.trackPalette(plan, paletteBytes) {
                    withContext(dispatchers.io()) { onPathReady(outputPath) }
                }
            }
            producedPath
        },
        cleanupCallback = { handleMissingPath(timing, onPathReady, it) },
        progressCallback = onProgress,
        isCanceled = isCancelled
    )
}
