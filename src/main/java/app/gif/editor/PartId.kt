package app.gif.editor

/** The Kotlin parts' name for ToolFeature. */
typealias PartId = ToolFeature
