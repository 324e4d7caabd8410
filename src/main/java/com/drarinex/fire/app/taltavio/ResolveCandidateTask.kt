/*
 * Hands a source normalization request to the engine's encodeMedia, with forwardProgress as its
 * listener. The engine is created on first access, and its Result is returned unchanged.
 */
package com.drarinex.fire.app.taltavio

import app.gif.ObbeMexEngine
import app.image.GifSourceNormalizationRequest
import app.image.GifSourceNormalizationResult

class ResolveCandidateTask(
    private val engine: Lazy<ObbeMexEngine>,
){
    suspend fun invokeScoped(
        request: GifSourceNormalizationRequest,
        forwardProgress: (Any?) -> Unit,
    ): Result<GifSourceNormalizationResult> = engine.value.encodeMedia(
        request = request,
        listener = forwardProgress,
    )
}
