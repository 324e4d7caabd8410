package app.image;

/**
 * The kinds of work a media engine can be asked for; an engine lists those it supports in its
 * capabilities.
 */
public enum FfmpegOperation {
    Probe,
    Remux,
    MuxM4sToMp4,
    ExtractAudio,
    ExtractVideo,
    ExtractThumbnail,
    RenderStaticPreview,
    CompressVideo,
    NormalizeGifSource,
    PrepareStillImage,
    RunCommand
}
