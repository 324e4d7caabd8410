package app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock as lockWith

/**
 * Guards a settings screen's save and exit: busy while a save runs; leaving with unsaved changes
 * is first held as pending, and a second request leaves.
 */
class ExitGuard {
    private val lock = Mutex()
    private var busy by mutableStateOf(false)

    /** The exit that waits for a second request, or null. */
    var pendingExit by mutableStateOf<(() -> Unit)?>(null)
        private set

    fun getIsBusy(): Boolean = busy

    fun confirmExit(changed: Boolean, onExit: () -> Unit) {
        if (busy) return
        if (changed && pendingExit == null) {
            pendingExit = onExit
        } else {
            pendingExit = null
            onExit()
        }
    }

    suspend fun <T> withLock(action: suspend () -> T): T = lock.lockWith {
        busy = true
        try {
            action()
        } finally {
            busy = false
        }
    }
}
