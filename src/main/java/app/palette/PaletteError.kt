package app.palette

/** Why the palette editor refused a colour. */
enum class PaletteError {
    DuplicateColor,
}
