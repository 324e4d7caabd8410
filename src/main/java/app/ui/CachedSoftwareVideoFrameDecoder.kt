/*
 * Serves a video frame from the cached software frame supplier, but only for requests the software
 * decoder accepts that also carry such a cache.
 */
package app.ui

import app.media.FrameResult

internal object CachedSoftwareVideoFrameDecoder : FrameDecoder {
    override val name: String = "android-cached-software-video-frame"

    override fun accepts(request: FrameRequest<*>): Boolean = SoftwareVideoFrameDecoder.accepts(request) &&
        request.cachedSoftwareFrame != null

    override suspend fun handle(request: FrameRequest<*>): FrameResult<*> {
        val cached = checkNotNull(request.cachedSoftwareFrame)
        // If the cached supplier returns null, the decoder returns Empty rather than wrapping null
        // in Success.
        return FrameResult.Success(cached.invoke() ?: return FrameResult.Empty)
    }
}
