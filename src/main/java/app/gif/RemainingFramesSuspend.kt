/*
 * Turns the job's remaining frame names into absolute paths, returning a failed Result instead of
 * throwing when a named file is missing or no frames remain.
 */
package app.gif

import com.drarinex.fire.taltavio.editor.ObbeMexJob
import java.io.File
import kotlinx.coroutines.CoroutineScope

class RemainingFramesSuspend(
    private val job: ObbeMexJob,
) {
    suspend fun invokeSuspend(p1: CoroutineScope): Result<List<String>> = kotlin.runCatching {
        job.remainingFrameNames.map { name ->
            val frame = File(name)
            // The first missing file aborts the map, so its path becomes the failure message.
            require(frame.exists()) {
                "remaining GIF frame does not exist: ${frame.absolutePath}"
            }
            // The emptiness check runs only after mapping, so an empty name list fails with the
            // empty-frames message.
            frame.absolutePath
        }.also { frames ->
            require(frames.isNotEmpty()) {
                "remaining GIF frames are empty"
            }
        }
    }
}
