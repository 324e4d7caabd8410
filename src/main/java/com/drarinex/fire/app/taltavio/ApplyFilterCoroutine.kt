package com.drarinex.fire.app.taltavio

import com.drarinex.fire.taltavio.editor.ImportState
import app.gif.ObbeMexEngine
import app.image.StillImageEncodingRequest

internal class ApplyFilterCoroutine(
    private val engine: Lazy<ObbeMexEngine>,
) : suspend (StillImageEncodingRequest, (ImportState) -> Unit) -> Result<GifMediaSource> {
    override suspend fun invoke(
        request: StillImageEncodingRequest,
        publishResult: (ImportState) -> Unit,
    ): Result<GifMediaSource> {
        // The engine is created on first use. publishResult reaches writeOutput as is, unwrapped.
        return engine.value.writeOutput(request, publishResult)
    }
}
