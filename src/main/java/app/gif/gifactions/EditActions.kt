/*
 * Maps every ToolId to the ExecutionOperation that runs it, and several tools share one operation.
 * The when has no else branch, so it compiles only while each ToolId has a branch; a new constant
 * must get one here.
 */
package app.gif.gifactions

import app.gif.ExecutionOperation
import app.gif.editor.ToolId

/**
 * The converter AvcEncoder.dispatchJob runs for each tool. Cloud tools run on the server
 * (ExternalTask); tools whose parts do the work themselves have no conversion.
 */
fun operationFor(id: ToolId): ExecutionOperation = when (id) {
    // The live photo tool uses the VideoToGif operation too, so changing that operation changes
    // both tools.
    ToolId.VideoToGif, ToolId.LivePhotoToGif -> ExecutionOperation.VideoToGif
    ToolId.LivePhotoToVideo -> ExecutionOperation.LivePhotoToVideo
    ToolId.GifCompress -> ExecutionOperation.Compress
    ToolId.GifResize -> ExecutionOperation.ResizeGif
    ToolId.ImageResize -> ExecutionOperation.ResizeImage
    ToolId.ColorShift -> ExecutionOperation.ColorShift
    ToolId.GifCrop -> ExecutionOperation.Crop
    ToolId.CircleGif -> ExecutionOperation.Circle
    // These five tools share ExternalTask, so the operation alone does not tell them apart.
    ToolId.TransparentBackground, ToolId.AiImageStyleTransfer, ToolId.AiImageToStickers, ToolId.AiImageToGif,
    ToolId.ImageClarityRestore -> ExecutionOperation.ExternalTask
    ToolId.GifToVideo -> ExecutionOperation.GifToVideo
    ToolId.GifToLivePhoto, ToolId.VideoToLivePhoto -> ExecutionOperation.MediaToLivePhoto
    ToolId.GifLoop -> ExecutionOperation.GifLoop
    // Speed, reverse and cut share TimelineFrames, while DeleteFrames just below takes
    // EncodeFrames.
    ToolId.SpeedAdjust, ToolId.ReversePlayback, ToolId.CutSplit -> ExecutionOperation.TimelineFrames
    ToolId.DeleteFrames -> ExecutionOperation.EncodeFrames
    ToolId.RemoveWatermark -> ExecutionOperation.RemoveWatermark
    ToolId.Rotate, ToolId.MirrorFlip -> ExecutionOperation.Transform
    ToolId.RenameFile -> ExecutionOperation.RenameFile
    ToolId.AnimatedToGif, ToolId.AnimatedToWebp, ToolId.AnimatedToApng -> ExecutionOperation.AnimationTranscode
    ToolId.ChangeImageFormat -> ExecutionOperation.ChangeImageFormat
    ToolId.FormatRepair -> ExecutionOperation.FormatRepair
    ToolId.ImageToGif -> ExecutionOperation.ImagesToGif
    ToolId.GifAddText -> ExecutionOperation.AddText
    ToolId.ExtractFrames -> ExecutionOperation.ExtractFrames
    ToolId.StitchSequence -> ExecutionOperation.JoinGifs
    ToolId.SameFramePlayback -> ExecutionOperation.SameFramePlayback
    ToolId.TextEmoji -> ExecutionOperation.TextEmoji
    // The result is never null: tools without a converter still get NoConversion.
    ToolId.DeleteFormatMismatch, ToolId.GridSplit, ToolId.GifInfo -> ExecutionOperation.NoConversion
}
