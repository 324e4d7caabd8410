package app.media2

/**
 * Never creates a resource, so callers must handle the null.
 */
internal class NoopSuspend {
    // Ignores both arguments and always resolves to null.
    suspend fun create(path: String, size: Long): AutoCloseable? {
        return null
    }
}
