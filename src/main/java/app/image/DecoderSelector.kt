/*
 * Picks a decoding engine for a still-image request and enforces a pixel budget on its output. The
 * constructor copies the engine list and checks it once; transform then validates the request,
 * takes the first matching engine, derives the budget from that engine's frameRate, runs it and
 * checks the result's size.
 */
package app.image

import app.media.MediaContentFormat

class DecoderSelector(
    strategies: List<MediaEngine>,
) {
    private val strategies: List<MediaEngine> = strategies.toList()
    private val operations: Set<MediaContentFormat>

    init {
        // Duplicate ids fail construction; ids [a, a] give a set of size 1 against a list size of
        // 2.
        require(this.strategies.map { it.id }.toSet().size == this.strategies.size) {
            "Still-image decoder ids must be unique"
        }
        require(this.strategies.all { it.frameRate >= 4 })
        operations = this.strategies
            .flatMap { it.supportedOperations.filterIsInstance<MediaContentFormat>() }
            .toSet()
    }

    suspend fun transform(
        request: StillImagePreparationRequest,
    ): StillImagePreparationResult {
        StillImageSupport.validateRequest(request)?.let { throw it }
        // List order sets priority, and probe runs only for engines whose operations contain the
        // request's format.
        val strategy = strategies.firstOrNull { candidate ->
            request.contentFormat in candidate.supportedOperations && candidate.probe(request) as Boolean
        } ?: throw StillImagePreparationException(DecodeErrorCode.Unsupported, "no_complete_image_strategy", null)
        val budget = request.pixelBudget(strategy.frameRate)
        if (budget <= 0L) {
            throw StillImagePreparationException(DecodeErrorCode.ResourceLimit, "pixel_budget", null)
        }
        val result = strategy.transform(request) as StillImagePreparationResult
        val resultPixels = result.widthPx.toLong() * result.heightPx.toLong()
        // The size is checked after decoding, in Long to avoid Int overflow; with a budget of
        // 1_000_000, a 1200x900 result (1_080_000 pixels) throws.
        if (resultPixels > budget) {
            throw StillImagePreparationException(DecodeErrorCode.ResourceLimit, "decoder_pixel_budget", null)
        }
        return result
    }
}
