/*
 * Runs the cleanup phase as a timed stage. It sets the transport's enabled state from two shared
 * flags, then deletes the tracked palette.
 */
package app.media2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class ScopeCleanup(
    private val timing: CompressionTiming,
    private val transport: AttachmentTransport,
    private val uploadEnabled: Ref.BooleanRef,
    private val uploadFinished: Ref.BooleanRef,
) {
    suspend fun CoroutineScope.runScope() =
        timing.runTimedStage(SessionPhase.Cleanup) { ScopeCleanupStep().runSuspend() }

    private inner class ScopeCleanupStep {
        suspend fun runSuspend(): Result<Unit> {
            try {
                // The transport stays enabled only if upload was enabled and has not finished. For
                // example, enabled=true and finished=true gives false. If this throws, the
                // exception propagates and no success is returned.
                transport.setEnabled(uploadEnabled.element && !uploadFinished.element)
            } finally {
                // Runs whether or not the transport update failed.
                timing.deleteTrackedPalette()
            }
            return Result.success(Unit)
        }
    }
}
