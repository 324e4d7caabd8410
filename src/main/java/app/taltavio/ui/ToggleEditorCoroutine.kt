/*
 * Suspends while the online sticker store runs loadCatalog with true, then returns.
 */
package app.taltavio.ui

import app.sticker.OnlineStickerStore
import kotlinx.coroutines.CoroutineScope

internal class ToggleEditorCoroutine(
    private val store: OnlineStickerStore,
) {
    suspend fun invokeScope(scope: CoroutineScope) {
        store.loadCatalog(true)
    }
}
