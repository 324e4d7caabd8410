package app.gate

/** How a request for the store's review prompt ended, as the app-rating gate reports it. */
enum class GateResult { REQUESTED, UNAVAILABLE, FAILED }
