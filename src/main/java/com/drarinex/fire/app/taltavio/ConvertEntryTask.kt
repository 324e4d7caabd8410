/*
 * Extracts one frame through the lazily created engine from the source's localPathOrUri,
 * forwarding the progress callback and returning the engine's Result unchanged.
 */
package com.drarinex.fire.app.taltavio

import app.gif.editor.GifSourceFile
import app.gif.ObbeMexEngine

class ConvertEntryTask(
    private val engine: Lazy<ObbeMexEngine>,
){
    suspend fun invokeScoped(
        source: GifSourceFile,
        frame: Int,
        forwardProgress: suspend (Int, String) -> Unit,
    ): Result<List<String>> = engine.value.extractFrame(
        source.localPathOrUri,
        frame,
        forwardProgress,
    )
}
