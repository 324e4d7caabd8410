/*
 * Tracks one preview load: loadPreview holds a semaphore slot until visibility and a frame pass,
 * marks ready, then releases the slot and suspends until startLoading or markFailed completes
 * signal.
 */
package app.sticker

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Semaphore

class OnlinePreviewState {
    var ready by mutableStateOf(false)
    var loading by mutableStateOf(false)
    var error by mutableStateOf(false)
    /**
     * The deferred completes once; later calls still update the flags but do not signal again.
     */
    val signal = CompletableDeferred<Unit>()

    fun startLoading() {
        loading = true
        signal.complete(Unit)
    }

    fun markFailed() {
        error = true
        loading = false
        signal.complete(Unit)
    }

    suspend fun loadPreview(
        loadSlots: Semaphore,
        onVisible: suspend () -> Unit,
        onFrame: suspend () -> Unit,
    ) {
        loadSlots.acquire()
        try {
            onVisible()
            ready = true
            onFrame()
        } finally {
            // Releasing in finally frees the slot even if the caller is cancelled while waiting.
            loadSlots.release()
        }
        // Stays suspended until startLoading or markFailed completes the signal.
        signal.await()
    }
}
