/*
 * Passes a list of strings to releaseGifFrames on the held ObbeMexEngine; invoking the object and
 * calling invokeRelease do the same.
 */
package app.gif

class ReleaseGifFramesRef(
    private val receiver: ObbeMexEngine,
) {

    suspend operator fun invoke(p1: List<String>) {
        return invokeRelease(p1)
    }

    suspend fun invokeRelease(p1: List<String>) {
        return with(receiver) {
            releaseGifFrames(p1)
        }
    }

}
