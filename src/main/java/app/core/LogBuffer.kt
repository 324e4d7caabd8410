package app.core

/** Lines queued by [Logger] until its flush worker writes them. */
class LogBuffer {
    private val entries = ArrayList<LogEntry>()

    @Synchronized
    fun add(entry: LogEntry) {
        entries.add(entry)
    }

    /** Removes and returns up to [max] of the oldest lines. */
    @Synchronized
    fun drain(max: Int = 128): List<LogEntry> {
        val count = minOf(max, entries.size)
        val taken = ArrayList(entries.subList(0, count))
        entries.subList(0, count).clear()
        return taken
    }
}
