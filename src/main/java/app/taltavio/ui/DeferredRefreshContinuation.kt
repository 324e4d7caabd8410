package app.taltavio.ui

import app.events.EventDispatcher

/**
 * Refreshes through [events] once no refresh is pending and the state is ready.
 */
fun deferredRefreshContinuation(
    refreshPending: Boolean,
    stateReady: Boolean,
    events: EventDispatcher
) {
    // A pending refresh suppresses this call even when the state is ready.
    if (!refreshPending && stateReady) {
        events.refresh()
    }
}
