package app.gif

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import app.core.Logger
import app.ffmpeg.EvidenceException
import app.ffmpeg.FailureInfo
import app.ffmpeg.FfmpegServiceClient
import app.image.MediaAttachment
import app.image.StillImageEncodingException
import app.media.MediaDataSource
import app.media2.TimelineFrameSource
import dispatch.CoroutineDispatchers
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

class AvcEncoder(
    context: Context,
    dispatcher: CoroutineDispatchers,
    private val config: MediaDataSource,
    private val settings: TimelineFrameSource,
) : ObbeMexEngine.Encoder {
    private val debug = BuildConfig.DEBUG
    private val context = context
    private val dispatcher = dispatcher
    @Volatile private var running = false
    @Volatile private var cancelled = false
    private val pendingResult = AtomicReference<FfmpegServiceClient?>()
    suspend fun runWorkerSession(
        intentFactory: (Context) -> Intent,
        operation: Int,
        bundle: Bundle,
        progressListener: ((Int) -> Unit)?,
        resultListener: (Bundle) -> Unit,
    ): Result<String> {
        // The caller's bundle is mutated and returned as the same instance, so the stage key and
        // trace are visible to the caller afterwards.
        val diagnosticsBundle = if (!bundle.containsKey("gt_default_command_stage")) {
            GifFailureUtils.findOperationId()?.let { bundle.putString("gt_default_command_stage", it) }
            bundle
        } else bundle
        val workerFailureInfo = AtomicReference<FailureInfo?>(null)
        // Base-36 of the nanosecond clock gives a short trace id, e.g. 1000 becomes "rs".
        val traceId = java.lang.Long.toString(System.nanoTime(), 36)
        diagnosticsBundle.putString("gt_diagnostic_trace", traceId)
        // The worker callbacks replace this map atomically. Entries merged later override these
        // "false" defaults.
        val diagnosticsRef = AtomicReference(
            mapOf(
                "diagnostic_trace" to traceId,
                "worker_result_received" to "false",
                "worker_connected" to "false",
                "worker_execution_started" to "false",
            )
        )
        val lastProgressAt = AtomicLong(0L)
        // A value of -1 means no progress has arrived. The failure facts then omit both progress
        // fields.
        val lastProgress = AtomicInteger(-1)
        val workerStart = SystemClock.elapsedRealtime()
        val operationIdValue = GifFailureUtils.operationIdOrEmpty()
        Logger.info(
            "TaltaVioMedia",
            "worker start operation=$operation trace=$traceId operationId=$operationIdValue",
        )
        // A missing, zero or negative duration_ms falls back to the computed duration.
        val durationMs = diagnosticsBundle.getLong("duration_ms", 0L)
            .takeIf { it > 0L } ?: computeDurationMs(operation, diagnosticsBundle)
        diagnosticsBundle.putLong("gt_progress_duration_ms", durationMs)
        val client = FfmpegServiceClient(
            context,
            intentFactory,
            timeoutSeconds = 99,
            dispatcher = dispatcher.io(),
        )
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
                    addWorkerErrorFields(success, current)
                }
                // The listener sees every worker bundle, including ones that the checks below turn
                // into failures.
                resultListener(success)
                // mapCatching captures this throw as a failed Result. The cause-chain scan below
                // then recognises it as a cancellation.
                if (success.getBoolean("gt_cancelled", false)) {
                    throw CancellationException("GIF media operation cancelled")
                }
                success.getString("gt_image_failure_code")?.let { code ->
                    throw StillImageEncodingException(
                        MediaAttachment.valueOf(code),
                        success.getString("gt_image_failure_stage").orEmpty(),
                        success.getString("gt_image_failure_detail").orEmpty(),
                    )
                }
                // Nothing in this method clears running once it is set.
                if (operation == 1004 && success.getBoolean("gt_hardware_encoder_failed", false)) {
                    running = true
                    Logger.info("TaltaVioMedia", "GIF-to-video MediaCodec disabled for the current app session")
                }
                val output = success.getString("res")
                if (output != null) {
                    val issues = success.getStringArrayList("output_quality_issues") ?: emptyList()
                    // At most 16 quality issues are reported, and only when an output path exists.
                    for (issue in issues.take(16)) {
                        reportOutputQualityIssue(issue)
                    }
                }
                output ?: throw classifyFailure(
                    RuntimeException(success.getString("err") ?: "taltavio ffmpeg failed"),
                    success.getString("gt_worker_failure_code"),
                )
            }
        } finally {
            // This clears the slot only if it still holds this session's client, so a newer
            // session's client is left in place.
            pendingResult.compareAndSet(client, null)
        }
        // Failures from runService itself are classified too, not just the ones thrown in
        // mapCatching.
        val classifiedResult = result.exceptionOrNull()?.let { Result.failure<String>(classifyFailure(it)) } ?: result
        val failure = classifiedResult.exceptionOrNull()
        val FailureInfo = workerFailureInfo.get()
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
        // Successes, Errors and cancellations return without the diagnostic facts attached.
        if (failure == null || failure is Error || cancelled) return evidenceFailure
        val diagnostics = diagnosticsRef.get()
        // Keys on the right win over duplicates in diagnostics. Null values are dropped. For
        // example, now=5000 with last progress at 4200 gives an age of "800".
        val facts = diagnostics + mapOf(
            "failure_stage" to "worker",
            "worker_elapsed_ms" to workerElapsed.toString(),
            "worker_last_progress" to lastProgress.get().takeIf { it >= 0 }?.toString(),
            "worker_progress_age_ms" to lastProgress.get().takeIf { it >= 0 }?.let {
                (SystemClock.elapsedRealtime() - lastProgressAt.get()).coerceAtLeast(0L).toString()
            },
        ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        Logger.warn("TaltaVioMedia", "worker failure operation=$operation facts=$facts")
        // This cannot be null here, because failure is non-null and both branches of
        // evidenceFailure then hold a failure.
        val finalFailure = requireNotNull(evidenceFailure.exceptionOrNull())
        return Result.failure(
            classifyFailure(finalFailure, facts = facts)
                .toMediaFailureOrDefault()
                .withContext(facts),
        )
    }
    override suspend fun applyFilter(input: String, frames: IntRange) = extractFrames(input, frames, null)
}
