package com.drarinex.fire.app.taltavio

import app.gif.editor.GifSourceFile
import app.gif.ObbeMexEngine

class SaveSnapshotTask(
    private val engine: Lazy<ObbeMexEngine>,
){
    suspend fun invokeScoped(
        source: GifSourceFile,
        delay: Long,
        height: Int,
        forwardProgress: suspend (Int, String) -> Unit,
    ): Result<Any?> {
        // engine.value creates the engine on first use. delay and height map to durationMs and
        // frameCount.
        return engine.value.cutSegment(
            sourcePath = source.localPathOrUri,
            sha256 = source.sourceVersion,
            durationMs = delay,
            frameCount = height,
            onFrame = forwardProgress,
        )
    }
}
