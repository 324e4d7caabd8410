package app.ui

/** A button's height and padding: the full control, a compact one, or one that sits inside a line of text. */
enum class ButtonSize {
    Standard,
    Compact,
    Inline,
}
