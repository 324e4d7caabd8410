/*
 * Holds the pinned tool IDs as Compose state, read once through an injected loader and changed one
 * tool at a time through an injected writer. A Mutex serializes these: loadPins waits for the
 * lock, while setToolPinned returns a skipped result at once if the lock is held. busy is true
 * while either one runs. pinnedTools changes only after a successful load or a write that returned
 * true. setToolPinned is rejected until loadPins has succeeded.
 */
package app.taltavio.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.core.Logger
import app.gif.editor.ToolId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PinnedToolsRepository(
    private val loadPinnedToolIds: suspend () -> Set<ToolId>,
    private val persistPinnedToolIds: suspend (Set<ToolId>) -> Boolean,
) {
    var pinnedTools by mutableStateOf(emptySet<ToolId>())
        private set
    var busy by mutableStateOf(false)
        private set
    var loaded by mutableStateOf(false)
        private set

    private val mutex = Mutex()

    /**
     * Returns true at once once loaded. On a read error it logs, returns false and leaves loaded
     * false, so a later call tries again. Cancellation is rethrown, not logged.
     */
    suspend fun loadPins(): Boolean {
        mutex.withLock {
            if (loaded) return true
            busy = true
            return try {
                pinnedTools = loadPinnedToolIds()
                loaded = true
                true
            } catch (cause: CancellationException) {
                throw cause
            } catch (error: Exception) {
                Logger.warn("GifHomePins", "pin read failed")
                false
            } finally {
                busy = false
            }
        }
    }

    suspend fun setToolPinned(tool: ToolId, pinned: Boolean): PinResult {
        // tryLock rather than lock, so a tap during an in-flight load or write is dropped, not
        // queued.
        if (!mutex.tryLock()) return PinResult.PinResultSkipped
        try {
            if (!loaded) return PinResult.PinResultRejected
            val current = pinnedTools
            // When pinAction answers RequireVip, nothing is written and the result carries the
            // size one more pin would reach; with 3 pinned it is PinResultCount(4).
            if (pinAction(current.contains(tool), pinned, current.size) == PinAccess.RequireVip) {
                return PinResult.PinResultCount(current.size + 1)
            }
            // Toggles membership: if add finds the tool already present, it is removed instead.
            val updated = current.toMutableSet().apply {
                if (!add(tool)) {
                    remove(tool)
                }
            }.toSet()
            busy = true
            Logger.info("GifHomePins", "pin write start tool=${tool.name} pinned=${updated.contains(tool)}")
            return withContext(Dispatchers.IO) {
                try {
                    if (persistPinnedToolIds(updated)) {
                        pinnedTools = updated
                        Logger.info("GifHomePins", "pin write result tool=${tool.name} outcome=success")
                        PinResult.PinResultSuccess(updated.contains(tool))
                    } else {
                        Logger.warn("GifHomePins", "pin write result tool=${tool.name} outcome=failed")
                        PinResult.PinResultRejected
                    }
                } catch (cause: CancellationException) {
                    throw cause
                } catch (error: Exception) {
                    Logger.warn("GifHomePins", "pin write result tool=${tool.name} outcome=failed")
                    PinResult.PinResultRejected
                }
            }
        } finally {
            // Runs on every exit, early returns included, so busy is cleared and the lock is
            // released.
            busy = false
            mutex.unlock()
        }
    }
}
