/*
 * Keeps a non-empty snapshot of attachment files and releases their temporary workspace. resolve
 * runs the release under a mutex inside NonCancellable, so concurrent callers run it one at a time
 * and a cancelled caller cannot stop it midway.
 */
package app.media2

import app.core.TempWorkspace
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class MediaAttachmentResolver(
    files: List<MediaAttachmentFile>,
    private val workspace: TempWorkspace?,
    private val releaseWorkspace: suspend () -> Unit = {
        if (workspace != null) {
            // When deletion reports failure, this throws IllegalStateException; a null workspace
            // makes the default release do nothing.
            check(workspace.deleteFiles()) { "Media attachment workspace was not deleted" }
        }
    },
) {
    val files: List<MediaAttachmentFile> = files.toList()
    private val mutex = Mutex()
    private var released = false

    init {
        require(files.isNotEmpty()) { "Media attachment resolution must contain at least one file" }
    }

    // Releases the workspace at most once; later calls do nothing.
    suspend fun resolve() = withContext(NonCancellable) {
        mutex.withLock {
            if (released) return@withLock
            releaseWorkspace()
            // The flag is set only after the release returns, so if the release throws, a later
            // resolve tries again.
            released = true
        }
    }
}
