package app.core

/**
 * A folder of [TemporaryStorage] owned by one job. [close] hands it back for deletion in the
 * background; [deleteFiles] deletes it now.
 */
class TempWorkspace(
    val owner: String,
    val path: String,
    val deleteFiles: suspend () -> Boolean,
    private val close: (TempWorkspace) -> Unit,
) {
    /** The path of [name] inside this workspace. */
    fun path(name: String): String = "$path/$name"

    fun close() {
        close(this)
    }
}
