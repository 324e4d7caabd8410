/*
 * Decodes a bitmap from the request's file path on the Default dispatcher and tags the result with
 * this decoder's name.
 */
package app.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** [MediaDecoder] over Android's `BitmapFactory`, for requests that carry a path. */
public object BitmapFactoryDecoder : MediaDecoder<DecodeRequest> {
    override val name = "android-bitmapfactory"
    /**
     * decode throws when path is null.
     */
    override fun matches(request: DecodeRequest): Boolean = request.path != null
    override suspend fun decode(request: DecodeRequest) = withContext(Dispatchers.Default) {
        val path = requireNotNull(request.path)
        decodedImage(decodeBitmap(path, request.options), name)
    }
}
