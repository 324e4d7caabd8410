package app.sticker2

/** The style whose cover stands for the AI sticker tool, and the style a route opens at. */
data class StickerStyleCover(
    val styleId: String,
    val styleVersion: String,
    val coverUrl: String,
)
