package app.ui

import app.media.FrameResult
import app.media.FrameResults
import java.util.concurrent.CancellationException

/**
 * Decodes any video URI through the hardware frame path and wraps the result as the primary value
 * under this decoder's name.
 */
internal object VideoFrameDecoder : FrameDecoder {
    override val name: String = "android-video-frame"

    override fun accepts(request: FrameRequest<*>): Boolean = isVideoUri(request.uri)

    override suspend fun handle(request: FrameRequest<*>): FrameResult<*> =
        try {
            FrameResults.wrap(request.hardwareFrame(), name, valueIsPrimary = true)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Cancellation is rethrown. Any other exception becomes Error, with its flag set to
            // the opposite of isFatal().
            FrameResult.Error(error, !error.isFatal())
        }
}
