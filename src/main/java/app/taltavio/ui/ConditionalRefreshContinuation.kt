package app.taltavio.ui

import app.personalization.TaltaVioState
import app.sticker.OnlineStickerStore

/**
 * Reloads the online sticker catalog when [refreshCatalog] is set and
 * [state] is not loading.
 */
suspend fun conditionalRefreshContinuation(
    refreshCatalog: Boolean,
    state: TaltaVioState,
    onlineStickerStore: OnlineStickerStore?
) {
    // Skipped while loading, and a null store makes a requested refresh do nothing.
    if (refreshCatalog && !state.isLoading()) {
        onlineStickerStore?.loadCatalog()
    }
}
