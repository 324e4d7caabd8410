package app.orders

/** Where the VIP membership stands, as the pay sheets show it. */
sealed class PayUiState {
    /** The membership is being checked with the backend. */
    data object Syncing : PayUiState()

    /** The last check failed; the sheet offers to check again. */
    data object SyncFailed : PayUiState()

    /** VIP is active for [remainingMillis] more. */
    data class Active(val remainingMillis: Long) : PayUiState()

    /** VIP is not active; [isExpired] when it was active once. */
    data class Inactive(val isExpired: Boolean) : PayUiState()
}
