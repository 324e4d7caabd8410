package app.ui

/** How prominent a button is: filled, outlined or plain text. */
enum class ButtonEmphasis {
    Primary,
    Secondary,
    Tertiary,
}
