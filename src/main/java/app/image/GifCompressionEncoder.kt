package app.image

/** The backend GifCompressor hands GIF inspection and encoding to. */
interface GifCompressionEncoder {
    /** Encodes the request and returns the path of the GIF it wrote; throws when it can't. */
    suspend fun encode(request: GifCompressionEncodeRequest, onProgress: (Float) -> Unit): String

    suspend fun inspect(inputPath: String): GifCompressionInfo
}
