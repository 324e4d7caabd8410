/*
 * Hands a list of frames, an input path, an output path and a progress callback to the editor's
 * GIF palette pass, and returns its untyped result.
 */
package app.gif2

import com.lansosdk.videoeditor.VideoEditor

class PalettePassRefA(private val receiver: VideoEditor) {
	suspend fun invokePalettePass(frames: List<String>, inputPath: String, outputPath: String, onProgress: (Float) -> Unit): Any? =
        receiver.executeGifPalettePass(frames, inputPath, outputPath, onProgress)

    /**
     * Untyped entry point: a null or mistyped argument throws at its cast.
     */
    suspend operator fun invoke(frames: Any?, inputPath: Any?, outputPath: Any?, onProgress: Any?): Any? =
        invokePalettePass(
            frames as List<String>,
            inputPath as String,
            outputPath as String,
            onProgress as (Float) -> Unit,
        )
}
