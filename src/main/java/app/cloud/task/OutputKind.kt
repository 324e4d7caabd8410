package app.cloud.task

/** What a cloud service delivers. */
enum class OutputKind {
    StaticImage,
    Gif,
    StickerSheet,
    LivePhotoAsset,
}
