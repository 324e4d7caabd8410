package app.taltavio.ui

import app.gif.editor.TaltaVioPlatformActions
import app.personalization.TaltaVioState
import dispatch.CoroutineDispatchers

/**
 * Collects the style items for [uncollectedKeys] while a settings screen is
 * open and [state] is not loading.
 */
suspend fun paywallSyncContinuation(
    settingsScreen: SettingsScreen?,
    state: TaltaVioState,
    actions: TaltaVioPlatformActions?,
    uncollectedKeys: Set<String>,
    dispatchers: CoroutineDispatchers
) {
    // Nothing is collected without an open settings screen or while loading. A null actions is
    // passed through as is.
    if (settingsScreen != null && !state.isLoading()) {
        TaltaVioStyleSearch.collectStyleItems(
            actions = actions,
            styleKeys = uncollectedKeys,
            dispatchers = dispatchers
        )
    }
}
