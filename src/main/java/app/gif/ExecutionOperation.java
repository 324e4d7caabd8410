package app.gif;

/** The converter an editor job runs; AvcEncoder.dispatchJob switches on it. */
public enum ExecutionOperation {
    SameFramePlayback, RenameFile, TextEmoji, AddText, FormatRepair, TimelineFrames, Crop, EncodeFrames, JoinGifs,
    Compress, ImagesToGif, GifLoop, RemoveWatermark, GifToVideo, VideoToGif, LivePhotoToVideo, ResizeGif, Circle,
    Transform, ColorShift, AnimationTranscode, ExtractFrames, ResizeImage, ChangeImageFormat, MediaToLivePhoto,
    ExternalTask, NoConversion
}
