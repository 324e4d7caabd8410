/*
 * Adapts a lazily built engine into a suspend function that runs a sticker-sheet split request
 * through the engine's pipeline and reports each import state to the caller.
 */
package com.drarinex.fire.app.taltavio

import com.drarinex.fire.taltavio.editor.ImportState
import app.gif.ObbeMexEngine
import app.gif.StickerSheetSplitRequest

internal class ApplyDiffCoroutine(
    private val engine: Lazy<ObbeMexEngine>,
) : suspend (StickerSheetSplitRequest, (ImportState) -> Unit) -> Result<GifMediaItem> {
    override suspend fun invoke(
        diff: StickerSheetSplitRequest,
        publishResult: (ImportState) -> Unit,
    ): Result<GifMediaItem> {
        // The engine is built on the first call only; the pipeline's Result comes back unchanged.
        return engine.value.runPipeline(diff, publishResult)
    }
}
