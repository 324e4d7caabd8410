package app.image

/**
 * A media engine. Each operation returns its outcome as a Result; progress goes from 0 to 1.
 */
interface MediaTransformer {
    val capabilities: MediaTransformCapabilities

    /** Does nothing, so an engine with nothing to stop can inherit this. */
    fun cancel() {}

    suspend fun transformMedia(request: VideoCompressionRequest, onProgress: (Float) -> Unit = {}): Result<MediaTransformOutput>

    /**
     * Fallback for engines without preview support: a failed Result naming the engine and
     * RenderStaticPreview; the callback is never called.
     */
    suspend fun renderStaticPreview(request: StaticPreviewRequest, onProgress: (Float) -> Unit = {}): Result<StaticPreviewOutput> =
        Result.failure(
            UnsupportedStillImageOperationException(
                "${capabilities.engine} media transform unsupported for ${FfmpegOperation.RenderStaticPreview}",
            ),
        )

    /** Fails with DecodeErrorCode.Unsupported. */
    suspend fun inspectMedia(request: StillImagePreparationRequest): Result<StillImagePreparationResult> =
        Result.failure(StillImagePreparationException(DecodeErrorCode.Unsupported, "no_primary_image_decoder", null))
}
