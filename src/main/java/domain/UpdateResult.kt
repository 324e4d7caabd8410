package domain

/** Whether the update page could be opened. */
enum class UpdateResult {
    REQUESTED,
    UNAVAILABLE,
}
