package com.drarinex.fire.app.taltavio

import com.drarinex.fire.taltavio.editor.ImportState
import app.gif.ObbeMexEngine
import app.gif.MediaSplitRequest

internal class ApplyPatchCoroutine(
    private val engine: Lazy<ObbeMexEngine>,
) : suspend (MediaSplitRequest, (ImportState) -> Unit) -> Result<GifMediaItem> {
    override suspend fun invoke(
        patch: MediaSplitRequest,
        publishResult: (ImportState) -> Unit,
    ): Result<GifMediaItem> {
        // The engine is created on first use. publishResult reaches executeCommand unwrapped.
        return engine.value.executeCommand(patch, publishResult)
    }
}
