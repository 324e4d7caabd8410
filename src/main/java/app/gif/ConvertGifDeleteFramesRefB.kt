/*
 * Forwards both arguments to convertGifDeleteFrames on the held AvcEncoder and hands back its
 * Result unchanged, so the object can be called like a suspend function.
 */
package app.gif

import com.drarinex.fire.taltavio.editor.ObbeMexJob

class ConvertGifDeleteFramesRefB(
    private val receiver: AvcEncoder,
) {

    suspend operator fun invoke(p1: ObbeMexJob, p2: (Int) -> Unit): Result<GifMediaProbeInfo> {
        return invokeConvert(p1, p2)
    }

    suspend fun invokeConvert(p1: ObbeMexJob, p2: (Int) -> Unit): Result<GifMediaProbeInfo> {
        return with(receiver) {
            convertGifDeleteFrames(p1, p2)
        }
    }

}
