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
        forwardProgress: (Any?, Any?, Any?) -> Unit,
    ): Result<GifSegmentSnapshot> {
        // engine.value creates the engine on first use. delay and height map to outDelay and
        // outHeight.
        return engine.value.cutSegment(
            input = source.localPathOrUri,
            sourceVersion = source.sourceVersion,
            outDelay = delay,
            outHeight = height,
            onProgress = forwardProgress,
        )
    }
}
