package app.cloud.task

/** Which cloud service a screen presents; texts and credits notes are chosen by it. */
enum class Presentation {
    TransparentBackground,
    ImageClarityRestore,
    AiImageStyleTransfer,
    AiImageToGif,
    AiImageToStickers,
}
