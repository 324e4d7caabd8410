package com.drarinex.fire.app.taltavio

import app.gif.ObbeMexEngine
import app.gif.MediaSplitRequest

internal class ApplyPatchCoroutine(
    private val engine: Lazy<ObbeMexEngine>,
) : suspend (MediaSplitRequest, (Float) -> Unit) -> Result<List<String>> {
    override suspend fun invoke(
        patch: MediaSplitRequest,
        publishResult: (Float) -> Unit,
    ): Result<List<String>> {
        // The engine is created on first use. publishResult reaches executeCommand unwrapped; the result is the
        // split's written paths.
        return engine.value.executeCommand(patch, publishResult).map { it.outputPaths }
    }
}
