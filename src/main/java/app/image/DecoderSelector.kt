package app.image

class DecoderSelector(
    strategies: List<MediaEngine>,
) {
    private val strategies: List<MediaEngine> = strategies.toList()
    private val operations: Set<ContentFormat>

    init {
        // Each strategy id may appear only once.
        require(this.strategies.map(MediaEngine::id).toSet().size == this.strategies.size) {
            "Still-image decoder ids must be unique"
        }
        require(this.strategies.all { it.priority >= 4 })
        operations = this.strategies
            .flatMap(MediaEngine::supportedOperations)
            .toSet()
    }

    suspend fun transform(
        request: StillImagePreparationRequest,
    ): StillImagePreparationResult {
        StillImageSupport.validateRequest(request)?.let { throw it }
        // List order decides: the first strategy that supports the format and whose probe accepts
        // wins.
        val strategy = strategies.firstOrNull { candidate ->
            request.contentFormat in candidate.supportedOperations && candidate.probe(request)
        } ?: throw StillImagePreparationException(
            code = DecodeErrorCode.Unsupported,
            message = "no_complete_image_strategy",
        )
        val budget = request.pixelBudget(strategy.priority)
        if (budget <= 0L) {
            throw StillImagePreparationException(
                code = DecodeErrorCode.ResourceLimit,
                message = "pixel_budget",
            )
        }
        val result = strategy.transform(request)
        // Long math avoids Int overflow: 50000x50000 is 2.5 billion pixels.
        val resultPixels = result.widthPx.toLong() * result.heightPx.toLong()
        // Checked after decoding because the real output size is only known then.
        if (resultPixels > budget) {
            throw StillImagePreparationException(
                code = DecodeErrorCode.ResourceLimit,
                message = "decoder_pixel_budget",
            )
        }
        return result
    }
}
