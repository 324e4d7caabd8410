package app.core

/** One queued log line and the file it belongs to. */
data class LogEntry(val filePath: String, val line: String, val level: LogLevel)
