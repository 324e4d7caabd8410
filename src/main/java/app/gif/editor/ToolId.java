/*
 * Names the tools as constants whose declaration order is their ordinal order, and all() returns
 * them in that order as a list.
 */
package app.gif.editor;

import java.util.Arrays;
import java.util.List;

/** Identifies each tool of the registry; ToolRegistry lists one GifToolSpec per value, in this order. */
public enum ToolId {
    VideoToGif, LivePhotoToGif, LivePhotoToVideo, GifCompress, GifResize, ImageResize, ColorShift, GifCrop, CircleGif,
    TransparentBackground, AiImageStyleTransfer, AiImageToStickers, AiImageToGif, ImageClarityRestore, GifToVideo,
    GifToLivePhoto, VideoToLivePhoto, GifLoop, SpeedAdjust, RemoveWatermark, ReversePlayback, Rotate, MirrorFlip,
    RenameFile, AnimatedToGif, AnimatedToWebp, AnimatedToApng, ChangeImageFormat, FormatRepair, DeleteFormatMismatch,
    ImageToGif, GifAddText, GridSplit, ExtractFrames, CutSplit, DeleteFrames, StitchSequence, SameFramePlayback,
    TextEmoji, GifInfo;

    public static List<ToolId> all() {
        // values() builds a fresh array on each call, so each list is a new fixed-size view: set
        // changes only that copy, while add and remove throw.
        return Arrays.asList(values());
    }
}
