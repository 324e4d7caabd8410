/*
 * Suspends until the next frame is produced, then returns with nothing done.
 */
package app.taltavio.ui

import androidx.compose.runtime.withFrameNanos

class PreloadAction {
    suspend operator fun invoke() {
        withFrameNanos {
            Unit
        }
    }
}
