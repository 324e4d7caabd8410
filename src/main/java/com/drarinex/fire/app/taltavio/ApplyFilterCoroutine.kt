/*
 * Adapts a lazily built engine into a suspend function that writes a still-image encoding request
 * through the engine.
 */
package com.drarinex.fire.app.taltavio

import app.gif.ObbeMexEngine
import app.image.StillImageEncodingRequest

internal class ApplyFilterCoroutine(
    private val engine: Lazy<ObbeMexEngine>,
) : suspend (StillImageEncodingRequest, (Any?) -> Any?) -> Result<Any?> {
    override suspend fun invoke(
        request: StillImageEncodingRequest,
        publishResult: (Any?) -> Any?,
    ): Result<Any?> {
        // The callback and the untyped Result pass through unchanged; the first call builds the
        // engine.
        return engine.value.writeOutput(request, publishResult)
    }
}
