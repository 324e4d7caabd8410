/*
 * Collects elapsed times for one compression operation and logs each measured call. It is a
 * coroutine context element under its companion Key, so code running in the coroutine can look it
 * up. runTimedStage and timeSearchDecision add into stageTimings by SessionPhase, and
 * runTimedProbe adds into probeTimings by the current attempt's phase. summary reports zero for
 * anything never measured. It also remembers one generated palette, so a later plan with matching
 * args, path and on-disk size can be recognised as reusable.
 */
package app.media2

import app.core.Logger
import app.ffmpeg.FfmpegPalettePlan
import app.image.Attempt
import app.image.Phase
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class CompressionTiming(
    val operationId: String,
    val timeSource: TimeSource = TimeSource.Monotonic,
) : AbstractCoroutineContextElement(Key) {

    /**
     * Must be set before runTimedProbe, whose requireNotNull throws when it is null; stage logs
     * just print null fields.
     */
    var attempt: Attempt? = null
    private val stageTimings = mutableMapOf<SessionPhase, Timing>()
    private val probeTimings = mutableMapOf<Phase, Timing>()
    var palette: Palette? = null

    fun summary(): String {
        val stages = SessionPhase.entries.joinToString(" ") { phase ->
            val timing = stageTimings[phase]
            "${phase.name}Ms=${timing?.duration?.inWholeMilliseconds ?: 0L} ${phase.name}Count=${timing?.calls ?: 0}"
        }
        val probes = Phase.entries.joinToString(" ") { phase ->
            "${phase.name}ProbeMs=${probeTimings[phase]?.duration?.inWholeMilliseconds ?: 0L}"
        }
        return "$stages $probes"
    }

    suspend fun deleteTrackedPalette() {
        val tracked = palette ?: return
        try {
            withContext(Dispatchers.IO) { tracked.delete() }
        } finally {
            // Cleared in finally so the palette stops being tracked even when delete throws.
            palette = null
        }
    }

    fun hasPalette(plan: FfmpegPalettePlan, fileSize: (String) -> Long): Boolean {
        val tracked = palette
        // Args, path and current file size must all match, so a palette file whose size changed
        // after tracking is not reused.
        return tracked != null && tracked.args == plan.paletteArgs &&
                tracked.path == plan.palettePath && fileSize(tracked.path) == tracked.bytes
    }

    fun isTrackedPalettePath(path: String): Boolean = palette?.path == path

    suspend fun <T> runTimedStage(
        stage: SessionPhase,
        block: suspend () -> Result<T>,
    ): Result<T> {
        val mark = timeSource.markNow()
        // Stays "failure" when block throws a non-cancellation exception, since neither the also
        // branch nor the catch runs then.
        var outcome = "failure"
        return try {
            block().also { result ->
                outcome = when {
                    result.isSuccess -> "success"
                    // A returned Result wrapping a cancellation is logged as cancelled but handed
                    // back, not rethrown.
                    result.exceptionOrNull() is CancellationException -> "cancelled"
                    else -> "failure"
                }
            }
        } catch (cause: CancellationException) {
            outcome = "cancelled"
            throw cause
        } finally {
            val elapsed = mark.elapsedNow()
            // Runs on every exit path, so failed and cancelled calls still add time and count.
            val timing = stageTimings.getOrPut(stage) { Timing() }
            timing.duration += elapsed
            timing.calls += 1
            Logger.info(
                "GifCompressionTiming",
                "stage result operationId=$operationId " +
                        "attempt=${attempt?.index} phase=${attempt?.phase} " +
                        "stage=$stage outcome=$outcome durationMs=${elapsed.inWholeMilliseconds}"
            )
        }
    }

    suspend fun <T> runTimedProbe(block: suspend () -> T): T {
        // Held locally so the probe is filed under the phase current at its start, even if attempt
        // is replaced during block.
        val attempt = requireNotNull(attempt)
        val mark = timeSource.markNow()
        try {
            return block()
        } finally {
            val elapsed = mark.elapsedNow()
            val timing = probeTimings.getOrPut(attempt.phase) { Timing() }
            timing.duration += elapsed
            timing.calls += 1
            Logger.info(
                "GifCompressionTiming",
                "probe timing operationId=$operationId attempt=${attempt.index} " +
                        "phase=${attempt.phase} durationMs=${elapsed.inWholeMilliseconds}"
            )
        }
    }

    fun <T> timeSearchDecision(action: () -> T): T {
        val mark = timeSource.markNow()
        try {
            return action()
        } finally {
            // Search decisions share the stage map and appear in summary but are not logged
            // individually.
            val timing = stageTimings.getOrPut(SessionPhase.SearchDecision) {
                Timing()
            }
            timing.duration += mark.elapsedNow()
            timing.calls += 1
        }
    }

    fun trackPalette(
        plan: FfmpegPalettePlan,
        bytes: Long,
        delete: suspend () -> Unit,
    ) {
        // A zero or negative size tracks nothing and leaves any earlier palette in place.
        if (bytes <= 0) return
        // Args are copied with toList so later changes to the plan's list cannot affect hasPalette
        // comparisons.
        palette = Palette(plan.paletteArgs.toList(), plan.palettePath, bytes, delete)
    }

    companion object Key : CoroutineContext.Key<CompressionTiming>

    data class Timing(
        var duration: Duration = Duration.ZERO,
        var calls: Int = 0,
    )

    data class Palette(
        val args: List<String>,
        val path: String,
        val bytes: Long,
        val delete: suspend () -> Unit,
    )
}
