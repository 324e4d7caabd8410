package app.gif.editor;

/** Identifies each editor part (control block) that a unit lists; Kotlin code names it ToolFeature. */
public enum ToolFeature {
    TopBar, MediaPreview, VideoPlayer, SequencePreview, MediaInfo, TrimRange, FileCrop, OutputGifSettings, BatchFile,
    MultiImagePicker, ImageFrameDuration, CanvasBackground, ImageToGif, GifCompress, GifResize, UnGifResize,
    GifDisColor, GifRadius, GifLoop, RepeatCount, MediaSpeed, OperDelogo, GifReverse, MediaRotate, MediaFlip,
    ModifyImageMime, ScanImageMime, DeleteImageMime, EditTextSticker, TextProperties, TextEmoji, MediaSplit,
    ExtractFrames, FramesDisplay, DelFrame, GifMerge, JigsawTemplate, JigsawSelect, GifJigsaw, CloudTask,
    RememberParameters, OutputFileName, RunAction, SameFramePreview, MediaSplitPreview
}
