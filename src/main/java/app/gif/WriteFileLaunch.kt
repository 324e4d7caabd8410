/*
 * Writes a string to the file at a path, replacing any existing content, after switching to the
 * dispatcher returned by receiver.dispatchers.io().
 */
package app.gif

import java.io.File
import kotlinx.coroutines.withContext

class WriteFileLaunch(
    private val receiver: AvcEncoder,
) {

    suspend operator fun invoke(path: String, content: String) {
        return invokeSuspend(path, content)
    }

    suspend fun invokeSuspend(path: String, content: String) {
        return withContext(receiver.dispatchers.io()) {
            with(receiver) {
                // writeText encodes as UTF-8, and any exception it throws, such as for a missing
                // parent folder, reaches the caller.
                File(path).writeText(content)
            }
        }
    }

}
