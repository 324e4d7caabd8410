package app.api

import kotlinx.coroutines.flow.StateFlow

/** Privacy consent as the app sees it: the state, the decision calls, and actions held until agreement. */
interface MediaItem {
    val state: StateFlow<EntitlementState>

    fun isAgreed(): Boolean

    fun agree(source: ConsentSource)

    fun reject(source: ConsentSource)

    /** Runs [action] once consent is agreed (at once if it already is); dispose drops it. */
    fun requestConsent(key: String, action: () -> Unit): FailureReason
}
