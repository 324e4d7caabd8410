package app.media

/** A checked sticker file (fetchStickerGif): its size and how long its one frame shows. */
data class StaticPngResult(val width: Int, val height: Int, val durationMillis: Long)
