/*
 * Handles file or content URIs that point to video and carry a software frame supplier, and wraps
 * whatever that supplier returns in Success.
 */
package app.ui

import app.media.FrameResult

internal object SoftwareVideoFrameDecoder : FrameDecoder {
    override val name: String = "android-software-video-frame"

    override fun accepts(request: FrameRequest<*>): Boolean = request.uri.scheme in listOf("file", "content") &&
        isVideoUri(request.uri) &&
        request.softwareFrame != null

    override suspend fun handle(request: FrameRequest<*>): FrameResult<*> =
        FrameResult.Success(checkNotNull(request.softwareFrame).invoke())
}
