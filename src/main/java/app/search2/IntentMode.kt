package app.search2

/** How a search intent rule weighs its targets: Prefer ranks them first. */
enum class IntentMode {
    Prefer,
}
