package app.core

/** Log levels of [Logger]; value follows android.util.Log's priorities, label is the file column. */
enum class LogLevel(val value: Int, val label: String) {
    VERBOSE(2, "V"),
    DEBUG(3, "D"),
    INFO(4, "I"),
    WARN(5, "W"),
    ERROR(6, "E"),
}
