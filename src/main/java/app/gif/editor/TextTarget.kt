package app.gif.editor

/** What the text-overlay editor is adjusting: the source's placement, the selected text, or the canvas. */
enum class TextTarget { Source, Text, Canvas }
