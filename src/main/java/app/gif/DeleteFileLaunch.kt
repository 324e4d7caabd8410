/*
 * Deletes the file at a path string, switching to the dispatcher returned by
 * receiver.dispatchers.io() for the file call.
 */
package app.gif

import java.io.File
import kotlinx.coroutines.withContext

class DeleteFileLaunch(
    private val receiver: AvcEncoder,
) {

    suspend operator fun invoke(path: String) {
        return invokeSuspend(path)
    }

    suspend fun invokeSuspend(path: String) {
        return withContext(receiver.dispatchers.io()) {
            with(receiver) {
                // The Boolean from delete is discarded, so a missing file or a failed delete is
                // not reported.
                File(path).delete()
            }
        }
    }

}
