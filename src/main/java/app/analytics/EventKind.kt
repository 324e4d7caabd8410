package app.analytics

/** What an analytics event records: something shown, something tapped, or an operation's course. */
enum class EventKind {
    EXPOSURE,
    CLICK,
    OPERATION,
}
