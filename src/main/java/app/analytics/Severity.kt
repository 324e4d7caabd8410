package app.analytics

/** How much an analytics event matters: LOW for interruptions, CRITICAL for failures. */
enum class Severity {
    LOW,
    NORMAL,
    CRITICAL,
}
