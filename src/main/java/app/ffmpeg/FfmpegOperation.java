package app.ffmpeg;

/** The generic worker tasks that FfmpegTaskRunner sends (worker codes 1-7). */
public enum FfmpegOperation {
    MuxM4sToMp4, ExtractAudio, ExtractVideo, CompressVideo, ExtractThumbnail, RunCommand, RenderStaticPreview
}
