/*
 * Effect result that cancels the store's pending writes when disposed.
 */
package app.taltavio.ui

import androidx.compose.runtime.DisposableEffectResult

class ReleaseHandle(
    private val store: GifOutputRecordStore,
) : DisposableEffectResult {
    override fun dispose() {
        store.cancelWrites()
    }
}
