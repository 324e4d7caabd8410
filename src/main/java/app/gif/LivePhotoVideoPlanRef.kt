/*
 * Binds the engine's suspend planLivePhotoVideo into a function of three Ints and a Boolean.
 */
package app.gif

fun LivePhotoVideoPlanRef(engine: ObbeMexEngine): suspend (
    Int,
    Int,
    Int,
    Boolean,
) -> Result<LivePhotoVideoPlan> = engine::planLivePhotoVideo
