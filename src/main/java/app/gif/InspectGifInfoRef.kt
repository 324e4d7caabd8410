/*
 * Forwards its string argument to inspectGifInfo on the held ObbeMexEngine and returns that Result
 * unchanged, making the object callable.
 */
package app.gif

class InspectGifInfoRef(
    private val receiver: ObbeMexEngine,
) {

    suspend operator fun invoke(p1: String): Result<GifMediaProbeInfo> {
        return invokeInspect(p1)
    }

    suspend fun invokeInspect(p1: String): Result<GifMediaProbeInfo> {
        return with(receiver) {
            inspectGifInfo(p1)
        }
    }

}
