package app.gif

import app.core.Logger
import app.core.AppEvent
import app.core.AppEventBus
import app.taltavio.ui.SavedOutput
import app.taltavio.ui.saveToLibrary
import app.gif.editor.ToolId
import app.gif.editor.FailureReason
import app.gif.editor.ObbeMexRunResult
import app.gif.editor.TaltaVioPlatformActions
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import kotlin.random.Random
import kotlin.time.TimeSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Runs one editor job and hands a terminal result to onResult: the converted result on success, a
 * Cancelled result when the coroutine is cancelled, or the failure report built from any other
 * exception. Lifecycle events follow the same path, with Started first and then Completed,
 * Cancelled or Failed.
 */
suspend fun runEditorSuspend(
    engine: ObbeMexEngine,
    job: ObbeMexJob,
    onProgress: (Float) -> Unit,
    onResult: (ObbeMexRunResult) -> Unit,
    operationId: String,
) {
    // A monotonic mark keeps the durations logged on each exit path unaffected by wall-clock
    // changes.
    val workStartedAt = TimeSource.Monotonic.markNow()
    Logger.info(
        "ObbeMexExecution",
        "editor run started operationId=$operationId tool=${job.toolId} sourceCount=${job.sourcePaths.size}",
    )
    AppEventBus.bus().publish(AppEvent.Operation(job.toolId.name, AppEvent.Phase.Started))
    // Declared outside the try so both catch blocks can release extracted frames when a later step
    // throws.
    var successfulFrameLease: FrameFileLease? = null
    val terminal = try {
        // Throws CancellationException before any conversion work if the caller is already
        // cancelled.
        currentCoroutineContext().ensureActive()
        val conversion = engine.convertGif(job, onProgress)
        // Only frame extraction puts its output files under a lease, with the engine's
        // releaseGifFrames as the release callback. Other tools attach no lease.
        val extractedFrameLease = if (job.toolId == ToolId.ExtractFrames) {
            FrameFileLease(conversion.outputPaths, engine::releaseGifFrames)
        } else {
            null
        }
        successfulFrameLease = extractedFrameLease
        // When every produced output is a live photo with a media URI, the cancellation check is
        // skipped so finished work is still delivered. The same condition sets
        // acceptCompletionWhileCancelling in toResult.
        if (!conversion.hasOnlyBlankErrors()) {
            currentCoroutineContext().ensureActive()
        }
        val tailDurationMs = workStartedAt.elapsedNow().inWholeMilliseconds
        Logger.info(
            "ObbeMexExecution",
            "editor run completed operationId=$operationId tool=${job.toolId} " +
                "outputCount=${conversion.outputPaths.size} durationMs=$tailDurationMs",
        )
        AppEventBus.bus().publish(AppEvent.Operation(job.toolId.name, AppEvent.Phase.Completed))
        // toResult leaves frameFileLease unset, so the lease is attached here.
        conversion.toResult().copy(frameFileLease = extractedFrameLease)
    } catch (cancellation: CancellationException) {
        successfulFrameLease?.releaseOnIo()
        val tailDurationMs = workStartedAt.elapsedNow().inWholeMilliseconds
        Logger.info(
            "ObbeMexExecution",
            "editor run cancelled operationId=$operationId tool=${job.toolId} durationMs=$tailDurationMs",
        )
        AppEventBus.bus().publish(AppEvent.Operation(job.toolId.name, AppEvent.Phase.Cancelled))
        // The cancelled result is delivered here because the rethrow skips the delivery block
        // below. Rethrowing keeps coroutine cancellation propagating to the caller.
        onResult(ObbeMexRunResult(failureReason = FailureReason.Cancelled))
        throw cancellation
    } catch (error: Exception) {
        successfulFrameLease?.releaseOnIo()
        // The report is also the terminal result. Its diagnostics map supplies the stage, detail
        // and input index for the warning, and each is null when its key is absent.
        val report = GifFailureUtils.buildReport(error, job)
        val failedStage = report.failureDiagnostics["failure_stage"]
        val failureDetail = report.failureDiagnostics["failure_detail"]
        val inputIndex = report.failureDiagnostics["input_index"]
        val tailDurationMs = workStartedAt.elapsedNow().inWholeMilliseconds
        Logger.warn(
            "ObbeMexExecution",
            "editor run failed operationId=$operationId tool=${job.toolId} failureCode=${report.failureReason} " +
                "type=${error::class.simpleName} stage=$failedStage failureDetail=$failureDetail inputIndex=$inputIndex " +
                "retryCount=${report.recoveryRetryCount} durationMs=$tailDurationMs",
        )
        // Only these diagnostic keys are logged together as one map. When none of them is present,
        // no facts line is written.
        val structuredFactKeys = setOf(
            "source_geometry", "crop_source", "crop_rect", "crop_display", "execution_frame_threads",
            "worker_connected", "worker_execution_started", "worker_result_received",
            "worker_exit_match", "worker_exit_reason", "worker_stage", "command_result_code",
            "encoder_requested_width", "encoder_requested_height", "encoder_max_width", "encoder_max_height",
            "encoder_allow_downscale",
            "publication_index", "publication_stage", "publication_reason", "publication_causes",
            "publication_photo_bytes", "publication_motion_bytes",
            "publication_photo_bytes_after", "publication_motion_bytes_after",
        )
        val structuredFacts = report.failureDiagnostics
            .filterKeys(structuredFactKeys::contains)
        if (structuredFacts.isNotEmpty()) {
            Logger.warn(
                "ObbeMexExecution",
                "editor failure facts operationId=$operationId $structuredFacts",
            )
        }
        if (Logger.isActive) {
            val origin = GifFailureUtils.rootCause(error)
            if (Logger.isDebugEnabled()) {
                Logger.debug(
                    "ObbeMexExecution",
                    "editor failure origin operationId=$operationId type=${origin::class.simpleName} detail=$origin",
                )
            }
            // Keeps only lines starting with "at " and at most the first 12 of them. Each one is
            // logged as its own debug entry with its index, so index=0 is the frame nearest the
            // throw.
            origin.stackTraceToString()
                .lineSequence()
                .filter { it.trim().startsWith("at ") }
                .take(12)
                .forEachIndexed { index, frame ->
                    if (Logger.isDebugEnabled()) {
                        Logger.debug(
                            "ObbeMexExecution",
                            "editor failure origin frame operationId=$operationId index=$index frame=${frame.trim()}",
                        )
                    }
                }
        }
        AppEventBus.bus().publish(AppEvent.Operation(job.toolId.name, AppEvent.Phase.Failed))
        report
    }
    try {
        // Release any pending frame lease when delivering the result fails.
        onResult(terminal)
    } catch (publicationBoundary: Throwable) {
        terminal.frameFileLease?.releaseOnIo()
        // The exception is rethrown after the release so the caller still sees why delivery
        // failed.
        throw publicationBoundary
    }
}

/**
 * True only for a non-empty output list in which every output is a live photo with a non-blank
 * mediaUri. An empty list gives false.
 */
private fun TaltaVioConversionResult.hasOnlyBlankErrors(): Boolean =
    producedOutputs.isNotEmpty() && producedOutputs.all { it.isLivePhoto && !it.mediaUri.isNullOrBlank() }

suspend fun runEditorOperation(
    engine: ObbeMexEngine,
    job: ObbeMexJob,
    onProgress: (Float) -> Unit,
    onResult: (ObbeMexRunResult) -> Unit,
) {
    // An empty job id is replaced by a random 64-bit value written in unsigned hex. For example, a
    // draw of -1 becomes "ffffffffffffffff".
    val operationId = job.operationId.takeIf { it.isNotEmpty() }
        ?: Random.nextLong().toULong().toString(16)
    // The id is also placed in the coroutine context for the run. runCatching captures any
    // throwable, including cancellation, and getOrThrow rethrows it after withContext returns.
    withContext(OperationIdContext(operationId)) {
        runCatching {
            runEditorSuspend(engine, job, onProgress, onResult, operationId)
        }
    }.getOrThrow()
}

/**
 * Saves the given paths to the library when the handler offers a saver, and returns only the
 * entries that were saved.
 */
internal suspend fun runWithOptionalHandler(
    handler: TaltaVioPlatformActions,
    sourcePaths: List<String>,
    successfulFrameLease: FrameFileLease?,
    markProgress: (Int, Int) -> Unit,
): List<SavedOutput> {
    // Without a saver there is nothing to save, so an empty list is returned without a
    // cancellation check or any use of the lease.
    val save = handler.openLibrarySave?.invoke() ?: return emptyList()
    currentCoroutineContext().ensureActive()
    val operation: suspend () -> List<SavedOutput> = {
        withContext(Dispatchers.IO) {
            Logger.info("ObbeMexExecution", "frame save started count=${sourcePaths.size}")
            try {
                // Failed per-path results are dropped by getOrNull, so the list can be shorter
                // than sourcePaths. Only an exception thrown by the save call itself is logged and
                // rethrown.
                sourcePaths.saveToLibrary(save, markProgress = markProgress)
                    .mapNotNull { result -> result.result.getOrNull() }.also { savedEntries ->
                        Logger.info("ObbeMexExecution", "frame save completed count=${savedEntries.size}")
                    }
            } catch (error: Exception) {
                Logger.warn("ObbeMexExecution", "frame save failed type=${error::class.simpleName}")
                throw error
            }
        }
    }
    // With a lease, the save runs through the lease's useLease; without one, it runs directly.
    return if (successfulFrameLease != null) successfulFrameLease.useLease(operation) else operation()
}

/**
 * Copies the conversion fields into a run result, with retryCount becoming recoveryRetryCount.
 */
internal fun TaltaVioConversionResult.toResult(): ObbeMexRunResult = ObbeMexRunResult(
    outputPath = outputPath,
    outputPaths = outputPaths,
    producedOutputs = producedOutputs,
    acceptCompletionWhileCancelling = hasOnlyBlankErrors(),
    recoveryMode = recoveryMode,
    recoveryRetryCount = retryCount,
    outputValidationPassed = outputValidationPassed,
    outputQualityIssues = outputQualityIssues,
    sourceSizeBucket = sourceSizeBucket,
    sourceFrameCountBucket = sourceFrameCountBucket,
    sourcePreparationDurationBucket = sourcePreparationDurationBucket,
    executionPlanVersion = executionPlanVersion,
    executionOperation = executionOperation,
    recoveryDurationBucket = recoveryDurationBucket,
    compressionTargetsMet = compressionTargetsMet,
)
