package app.gif.editor

/**
 * A grip on a free-layout window: Move drags the whole window; the others sit on an edge or a
 * corner. A sign of -1 moves the left or top edge, 1 the right or bottom edge, 0 neither.
 */
enum class GifWindowHandle(val horizontalSign: Int, val verticalSign: Int) {
    Move(0, 0),
    TopLeft(-1, -1),
    Top(0, -1),
    TopRight(1, -1),
    Left(-1, 0),
    Right(1, 0),
    BottomLeft(-1, 1),
    Bottom(0, 1),
    BottomRight(1, 1),
}
