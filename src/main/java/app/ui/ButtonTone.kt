package app.ui

/** A button's colour role: plain, the accent colour, or the warning colour of actions that delete. */
enum class ButtonTone {
    Neutral,
    Accent,
    Destructive,
}
