/*
 * Converts a static image into a GIF for online sticker delivery: accepts admits only non-animated
 * images, and deliver builds an ImageToGif project sized from the image, runs it through the
 * platform job and returns an output path.
 */
package app.sticker

import app.gif.FailureReason
import app.gif.editor.GifSourceFile
import app.gif.editor.TaltaVioOutput
import app.gif.editor.TaltaVioPlatformActions
import app.gif.MediaKind
import app.gif.editor.ToolId
import app.gif.editor.ToolRegistry
import app.gif.editor.computeFrameSizes
import app.gif.editor.createProject
import app.logging.Logger
import app.media.ImageInfo
import app.media.InspectionResult
import app.media.MediaType

internal class ConvertImageAction(
    private val actions: TaltaVioPlatformActions,
) : OnlineStickerHandler {

    override val key: String = "convert_image"

    /**
     * A null format fails the comparison with false, so images of unknown format are rejected.
     */
    override fun accepts(inspection: InspectionResult): Boolean {
        return inspection.getMedia().getType() == MediaType.Image &&
            inspection.getMedia().getAnimation() == null &&
            inspection.getFormat()?.isAnimated() == false
    }

    override suspend fun deliver(
        source: GifSourceFile,
        imageInfo: ImageInfo,
        outputName: String,
    ): Result<String> {
        if (imageInfo.getWidth() <= 0 || imageInfo.getHeight() <= 0) {
            return Result.failure(IllegalArgumentException("invalid static sticker dimensions"))
        }
        val runJob = actions.getRunJob()
            ?: return Result.failure(IllegalStateException("image to GIF is unavailable"))
        val tool = ToolRegistry.findTool(ToolId.ImageToGif)
        // maxDimension 3000 bounds the baseline; first is used as the output width and second as
        // the output height.
        val baseline = computeFrameSizes(imageInfo.getWidth(), imageInfo.getHeight(), maxDimension = 3000)
        val draft = createProject(ToolId.ImageToGif).copy(
            sourceFiles = listOf(source),
            outputName = outputName,
            outputWidthPx = baseline.first,
            outputHeightPx = baseline.second,
            outputFormat = MediaKind.Gif,
            frameDelayMs = 500,
        )
        // A null plan means the draft failed validation; the reason is logged and the caller gets
        // a generic error.
        val runPlan = draft.createRunPlan(tool) ?: run {
            Logger.error("OnlineStickerDelivery", "static conversion rejected failureCode=${draft.getValidationError(tool)}")
            return Result.failure(IllegalArgumentException("invalid static sticker media"))
        }
        var baked: TaltaVioOutput? = null
        // The output arrives only through the callback; if it never fires, baked stays null and
        // ProcessingFailed is returned.
        runJob(runPlan, {}, { baked = it })
        val rendered = baked
        // Falls back from the single output path to the first listed path, then to the first
        // produced output.
        val outputPath = rendered?.getOutputPath()
            ?: rendered?.getOutputPaths()?.firstOrNull()
            ?: rendered?.getProducedOutputs()?.firstOrNull()?.getPath()
        return if (outputPath != null) Result.success(outputPath)
        else Result.failure(StickerConversionException(rendered?.getFailureReason() ?: FailureReason.ProcessingFailed))
    }
}
