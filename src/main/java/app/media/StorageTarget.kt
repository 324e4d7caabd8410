package app.media

/** The folder an output is saved to: a resolved path, or not chosen yet. */
sealed class StorageTarget {
    data object Unresolved : StorageTarget()

    data class Resolved(val path: String) : StorageTarget()
}
