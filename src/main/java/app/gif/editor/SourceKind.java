package app.gif.editor;

/** What sources a tool takes; the picker and the preview follow it. Kotlin code names it GifSourceKind. */
public enum SourceKind {
    None, Video, LivePhoto, GifImage, StillImage, AnyImage, OriginalImage, MixedMedia, MultiImage, SameFrameImage,
    Provider, TransparentBackgroundImage, AiImageStyleTransferImage, AiImageToStickersImage, AiImageToGifImage,
    ImageClarityRestoreImage
}
