package app.gif.editor

/** The effect a media preview draws over its source: none, the colour shift, or the circle mask. */
enum class MediaShape {
    None,
    ColorShift,
    Circle,
}
