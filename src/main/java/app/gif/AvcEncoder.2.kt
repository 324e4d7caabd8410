package app.gif

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import com.drarinex.fire.taltavio.media.TaltaVioFfmpegProtocol
import app.core.Logger
import dispatch.CoroutineDispatchers
import app.ffmpeg.FailureInfo
import app.media.MediaDataSource
import app.media2.TimelineFrameSource
import app.media2.VideoTimelineSupport
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

class AvcEncoder(
    val context: Context,
    val dispatchers: CoroutineDispatchers,
    val systemMediaSaver: MediaDataSource,
) : ObbeMexEngine {

    @Volatile
    var running = false

    @Volatile
    var cancelled = false

    val debug: Boolean = true
    val pendingResult = AtomicReference<FailureInfo?>(null)
    val settings: TimelineFrameSource = VideoTimelineSupport.createFrameProcessor(dispatchers)

    companion object {
        private const val TAG = "TaltaVioMedia"

        /** Adds the worker's error type, failure code and cancel flag to the collected facts. */
        private fun mergeWorkerErrorFacts(bundle: Bundle, facts: Map<String, String>): Map<String, String> =
            facts + buildMap {
                bundle.getString("gt_worker_error_type")?.let { put("worker_error_type", it) }
                bundle.getString("gt_worker_failure_code")?.let { put("worker_failure_code", it) }
                // This fact is always written, with false when the flag is absent. Because the
                // right side of + wins, it replaces any earlier cancel fact.
                put("worker_cancel_requested", bundle.getBoolean("gt_cancelled", false).toString())
            }

        private fun causeOf(it: Throwable): Throwable? = it.cause

        /** True when nothing is left at [path]. */
        private fun deleteIfPresent(path: String): Boolean {
            val file = File(path)
            return !file.exists() || file.delete()
        }

        private fun ignoreProgress(progress: Float) = Unit

        private fun skipProgress(progress: Float) = Unit

        private fun markRecoveredTruncated(recoveredTruncated: Ref.BooleanRef, result: Bundle) {
            // A missing key reads as false and overwrites an earlier true.
            recoveredTruncated.element = result.getBoolean("gt_gif_recovered_truncated", false)
        }

        private fun removeFile(path: String) {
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
            // A non-positive total becomes 100, so done=45 with total=0 gives 45%. With done=45
            // and total=60, percent is 75 and onProgress gets 0.75.
            val safeTotal = total.takeIf { it > 0 } ?: 100
            lastProgressAt.set(SystemClock.elapsedRealtime())
            // The multiply is done in Long so large frame counts cannot overflow Int. The clamp
            // keeps percent in 0..100 even when done exceeds total or is negative.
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
            // A fresh execution start clears any earlier native failure, so a failure from a
            // previous stage is not reported against this run.
            if (executionStarted) {
                nativeFailure.set(null)
            }
            // updateAndGet may run the merge more than once under contention, so the merge must
            // have no side effects.
            facts.updateAndGet { mergeStageFacts(executionStarted, state, it) }
            val failure = TaltaVioFfmpegProtocol.parseNativeFailure(
                state.getString("gt_failure_command"),
                state.getString("gt_failure_command_stage"),
                state.getBoolean("gt_failure_command_truncated", false),
                state.getString("gt_failure_source_kind"),
                state.getString("gt_native_failure_summary"),
                state.getString("gt_native_failure_cause"),
            )
            // A state with no parsable failure keeps the stored failure rather than clearing it.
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
            // The old result code is dropped when execution starts again, so it cannot stay
            // attached to the new run.
            val base = if (executionStarted) facts - "command_result_code" else facts
            return base + buildMap {
                if (executionStarted) {
                    put("worker_execution_started", "true")
                }
                bundle.getString("gt_execution_stage")?.let { put("worker_stage", it) }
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
                put("worker_lifecycle", stage)
                when (stage) {
                    "connected" -> {
                        put("worker_connected", "true")
                        // Bind time is connect time minus queue time. Queue 40 ms and connected at
                        // 130 ms gives 90 ms. A missing or unparsable queue time counts as 0, and
                        // the result never goes below 0.
                        val queueMs = facts["worker_queue_ms"]?.toLongOrNull() ?: 0L
                        put("worker_bind_ms", (elapsedMs - queueMs).coerceAtLeast(0L).toString())
                    }
                    "binding" -> put("worker_queue_ms", elapsedMs.toString())
                    "result_received" -> put("worker_result_received", "true")
                    "cancel_requested" -> put("worker_cancel_requested", "true")
                }
            }

        private fun recordFacts(facts: AtomicReference<Map<String, String>>, added: Map<String, String>) {
            facts.updateAndGet { current -> appendFacts(added, current) }
        }

        private fun appendFacts(added: Map<String, String>, current: Map<String, String>): Map<String, String> =
            current + added
    }

    private fun checkLivePhotoCancelled() {
        // On the JVM this is the exception type coroutines treat as cancellation.
        if (cancelled) {
            throw CancellationException("Live Photo conversion cancelled")
        }
    }

    /** Duration of the path at [index], or 0 when the list has no such entry. */
    private suspend fun probeDurationAt(paths: List<String>, index: Int = 0): Long {
        // An out-of-range index returns 0 without probing any file.
        val path = paths.getOrNull(index) ?: return 0L
        return probeDuration(path)
    }
}
