package app.api

/** Where a consent decision came from: read back from storage, or made by the user just now. */
enum class ConsentSource {
    Persisted,
    UserAction,
}
