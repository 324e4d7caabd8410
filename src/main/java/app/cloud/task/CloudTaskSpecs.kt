package app.cloud.task

/** The five cloud image services. */
object CloudTaskSpecs {
    val imageBackgroundRemoveSpec =
        CloudTaskSpec("image_background_remove", Presentation.TransparentBackground, OutputKind.StaticImage)

    val imageClarityRestoreSpec =
        CloudTaskSpec("image_clarity_restore", Presentation.ImageClarityRestore, OutputKind.StaticImage, outputScale = 2)

    val aiImageStyleTransferSpec =
        CloudTaskSpec("ai_image_style_transfer", Presentation.AiImageStyleTransfer, OutputKind.StaticImage)

    val aiImageToGifSpec = CloudTaskSpec("ai_image_to_gif", Presentation.AiImageToGif, OutputKind.Gif)

    val aiImageToStickersSpec =
        CloudTaskSpec("ai_image_to_stickers", Presentation.AiImageToStickers, OutputKind.StickerSheet)

    /** The object itself, as the Kotlin callers that read it as CloudTaskSpecs.instance spell it. */
    val instance: CloudTaskSpecs get() = this
}
