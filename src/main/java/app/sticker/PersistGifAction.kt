/*
 * Hands an already valid GIF to the platform unchanged: accepts admits only GIF-format inspections
 * that need no conversion and report no problems, and deliver passes the source location to the
 * persist callback.
 */
package app.sticker

import app.gif.editor.GifSourceFile
import app.media.ImageInfo
import app.media.ImageFormats
import app.media.InspectionResult

internal class PersistGifAction(
    private val actions: OnlineStickerPlatformActions,
) : OnlineStickerHandler {

    override val key: String = "persist_gif"

    override fun accepts(inspection: InspectionResult): Boolean {
        return inspection.getFormat() == ImageFormats.getGif().getFormat() &&
            !inspection.requiresConversion() &&
            inspection.getProblems().isEmpty()
    }

    override suspend fun deliver(
        source: GifSourceFile,
        imageInfo: ImageInfo,
        outputName: String,
    ): Result<String> {
        val persist = actions.getPersistGif()
            ?: return Result.failure(IllegalStateException("online sticker output is unavailable"))
        // Appends .gif to outputName, so sticker becomes sticker.gif.
        return persist(source.getLocalPathOrUri(), "$outputName.gif")
    }
}
