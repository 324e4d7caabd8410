/*
 * Keeps a countdown display current for a pending request tied to a resettable usage limit. It
 * stops when the request is replaced or the reset time passes.
 */
package app.taltavio.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.core.LogFiles
import toolbox.UsageLimit

internal class CountdownCoroutine(
    private val request: CountdownRequest?,
    private val spec: UsageLimit.ResettableSpec?,
    private val stateA: MutableState<*>,
    private val stateB: MutableState<*>,
    private val stateC: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Does nothing when there is no request or while recovery runs.
        if (request == null || EditorActions.isRecoveryRunning(stateA)) return
        val target = spec
        if (target == null) {
            EditorActions.clearPending(stateB, stateA)
            return
        }
        // If the guard is a different spec object, the request is replaced by a copy carrying the
        // current spec and this run ends. The stored entry then no longer matches this request by
        // identity.
        if (request.guard !== target) {
            EditorActions.setPending(stateB, request.copy(guard = target))
            return
        }
        // Without a reset timestamp there is nothing to count down to.
        val expiresAtMillis: Long = target.resetTimestamp ?: return
        // Refreshes the shown time until the reset moment, waking at most once a minute.
        while (EditorActions.currentEntry(stateB) === request) {
            val currentTimeMillis = LogFiles.nowMillis()
            EditorActions.setTimestamp(stateC, currentTimeMillis)
            val remaining = expiresAtMillis - currentTimeMillis
            // With 150000 ms left it waits 60000, then 60000, then 30000, and then breaks. The
            // loop also stops as soon as stateB holds a different entry.
            if (remaining <= 0L) break
            delay(Math.min(remaining, 60000L))
        }
    }
}
