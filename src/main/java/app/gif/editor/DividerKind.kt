package app.gif.editor

/** Which of a same-frame container's three split lists a divider belongs to. */
enum class DividerKind { Primary, Secondary, Tertiary }
