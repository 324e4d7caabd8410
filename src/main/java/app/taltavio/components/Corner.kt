package app.taltavio.components

/** The corner handles of a selection rectangle, which drag-resize it. */
enum class Corner {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight,
}
