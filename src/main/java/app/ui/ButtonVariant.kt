package app.ui

/** How prominent a button is: filled, outlined or plain text. */
enum class ButtonVariant {
    Primary,
    Secondary,
    Tertiary,
}
