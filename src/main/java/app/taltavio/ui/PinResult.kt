package app.taltavio.ui

/** What a pin toggle did. */
sealed interface PinResult {
    /** Another load or toggle held the lock; nothing changed. */
    data object PinResultSkipped : PinResult

    /** The pins could not be read or written, or the item may not be pinned. */
    data object PinResultRejected : PinResult

    /** Pinning needs VIP; count is the number of pins the toggle would reach. */
    data class PinResultCount(val count: Int) : PinResult

    /** The toggle was saved; pinned tells whether the item is now pinned. */
    data class PinResultSuccess(val pinned: Boolean) : PinResult
}

/** Whether a pin toggle may go ahead. */
enum class PinAccess {
    Toggle,
    RequireVip,
}
