/*
 * Deletes the held file inside withIo with the encoder's dispatchers and returns File.delete's
 * Boolean, which is false when nothing was deleted, including a missing file.
 */
package app.gif

import dispatch.withIo
import java.io.File
import kotlinx.coroutines.CoroutineScope

class DeleteFileSuspend(
    private val receiver: AvcEncoder,
    private val file: File,
) {
    suspend operator fun invoke(p1: CoroutineScope): Boolean {
        return runSuspend(p1)
    }

    suspend fun runSuspend(p1: CoroutineScope): Boolean {
        return withIo(receiver.dispatchers) {
            file.delete()
        }
    }

}
