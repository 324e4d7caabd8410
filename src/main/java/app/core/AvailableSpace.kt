package app.core

/**
 * This returns null when the space is negative or unknown, so callers never see the
 * Long.MAX_VALUE fallback.
 */
fun FileManager.availableSpace(path: String): Long? {
    val bytes = availableBytes(path)
    // availableBytes reports Long.MAX_VALUE when the free space cannot be read
    return if (0 > bytes || bytes >= Long.MAX_VALUE) null else bytes
}
