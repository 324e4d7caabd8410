/*
 * Probes a path string through the probe extension and returns its Result.
 */
package app.gif

import com.drarinex.fire.media.probe

class GifInfoSuspend {
    suspend fun invokeSuspend(path: String): Result<GifMediaInfo> = path.probe()
}
