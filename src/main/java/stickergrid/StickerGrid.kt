package stickergrid

/**
 * Whether a sticker sheet of this width and [height] uses the one grid layout the app supports:
 * a 3x3 row-major sheet of nine stickers ("grid3x3-v1"), large enough for one pixel per cell.
 */
fun Int.isValidGridLayout(
    height: Int,
    rows: Int,
    columns: Int,
    count: Int,
    order: String,
    layoutVersion: String,
): Boolean =
    rows == 3 && columns == 3 && count == rows * columns && order == "row_major" &&
        layoutVersion == "grid3x3-v1" && this >= columns && height >= rows
