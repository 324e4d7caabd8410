package app.core

/** Marks points of the app's start with the milliseconds since the tracer was made, and logs them. */
class StartupTracer {
    private val startedAt = System.nanoTime()
    private val marks = LinkedHashMap<String, Long>()

    @Synchronized
    fun mark(name: String) {
        val elapsed = (System.nanoTime() - startedAt) / 1_000_000
        marks.putIfAbsent(name, elapsed)
        Logger.debug("Startup", "$name at ${elapsed}ms")
    }
}
