/*
 * Exposes the lazily built engine's output validation as a one-argument suspend function over a
 * style comparison request.
 */
package com.drarinex.fire.app.taltavio

import app.gif.ObbeMexEngine
import app.gif.StyleComparisonRequest

internal class CollectSnapshotCoroutine(
    private val engine: Lazy<ObbeMexEngine>,
) : suspend (StyleComparisonRequest) -> Result<Any?> {
    override suspend fun invoke(request: StyleComparisonRequest): Result<Any?> {
        // The first call creates the engine; the Result is returned as given.
        return engine.value.validateOutput(request)
    }
}
