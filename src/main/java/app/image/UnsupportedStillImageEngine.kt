package app.image

/**
 * Transformer with an empty capability set that fails every transformMedia call using the stored
 * reason. The other operations go to the MediaTransformer defaults.
 */
class UnsupportedStillImageEngine(engine: MediaEngineType, val reason: String) : MediaTransformer {
    val info = MediaTransformCapabilities(engine, emptySet<Any>(), reason)

    override val capabilities: MediaTransformCapabilities get() = info

    /**
     * The message reads "<engine> media transform unsupported for <operation>: <reason>".
     */
    fun <T> unsupportedResult(operation: FfmpegOperation): Result<T> = Result.failure(
        UnsupportedStillImageOperationException("${capabilities.engine} media transform unsupported for $operation: $reason"),
    )

    // Always reports CompressVideo, whatever the request contains.
    override suspend fun transformMedia(request: VideoCompressionRequest, onProgress: (Float) -> Unit): Result<MediaTransformOutput> =
        unsupportedResult(FfmpegOperation.CompressVideo)
}
