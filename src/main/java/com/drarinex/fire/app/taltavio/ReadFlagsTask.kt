package com.drarinex.fire.app.taltavio

import app.gif.ObbeMexEngine

class ReadFlagsTask(
    private val engine: Lazy<ObbeMexEngine>,
){
    /**
     * Arguments go to chooseFrameCount in the same order, unchanged.
     */
    suspend fun invokeScoped(
        maxHeight: Int,
        minSizeBytes: Int,
        flags: Int,
        sourceHeight: Boolean,
    ): Result<Int> = engine.value.chooseFrameCount(maxHeight, minSizeBytes, flags, sourceHeight)
}
