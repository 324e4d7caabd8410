package app.gif.editor

/** The effect a media preview draws over its source: none, the colour shift, the circle mask, or a transform. */
enum class MediaShape {
    None,
    ColorShift,
    Circle,
    Transform,
}
