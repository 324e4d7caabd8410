package app.gif

/**
 * A sticker sheet's split (buildStickerSheet): the PNG sheet at [sourcePath] ([width] x [height], digest [sha256])
 * cut into the grid cells [indices] (row-major, 0..8), each written as a PNG to the path at the same position of
 * [outputPaths].
 */
data class StickerSheetSplitRequest(
    val sourcePath: String,
    val outputPaths: List<String>,
    val width: Int,
    val height: Int,
    val sha256: String,
    val indices: List<Int>,
)
