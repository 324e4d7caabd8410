/*
 * Probes the source's localPathOrUri with the lazily created engine and returns its SourceInfo
 * Result unchanged.
 */
package com.drarinex.fire.app.taltavio

import app.gif.editor.GifSourceFile
import app.gif.ObbeMexEngine
import app.media.ImageInfo as SourceInfo

class LookupValueTask(
    private val engine: Lazy<ObbeMexEngine>,
){
    suspend fun invokeScoped(
        source: GifSourceFile,
    ): Result<SourceInfo> = engine.value.probeSource(source.localPathOrUri)
}
