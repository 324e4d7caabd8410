package app.gif.editor

/** What a same-frame gesture works on: the media inside a cell (Framing) or the cell's container. */
enum class FramingMode {
    Framing,
    Container,
}
