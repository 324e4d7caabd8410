package app.ui

/** What a piece of text is, which sets its size and weight. */
enum class TextStyleType {
    Title,
    Body,
    Caption,
    BodyLarge,
    Display,
}
