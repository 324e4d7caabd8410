package app.search2

/** Where one search source stands in loading its items. */
enum class SourceStatus {
    Pending,
    Loading,
    Ready,
    Failed,
    Unavailable,
}
