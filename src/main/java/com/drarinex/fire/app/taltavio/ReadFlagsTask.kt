package com.drarinex.fire.app.taltavio

import app.gif.LivePhotoVideoPlan
import app.gif.ObbeMexEngine

class ReadFlagsTask(
    private val engine: Lazy<ObbeMexEngine>,
){
    /**
     * Arguments go to planLivePhotoVideo (width, height, frame rate, downscale allowed) in the same order, unchanged.
     */
    suspend fun invokeScoped(
        maxHeight: Int,
        minSizeBytes: Int,
        flags: Int,
        sourceHeight: Boolean,
    ): Result<LivePhotoVideoPlan> = engine.value.planLivePhotoVideo(maxHeight, minSizeBytes, flags, sourceHeight)
}
