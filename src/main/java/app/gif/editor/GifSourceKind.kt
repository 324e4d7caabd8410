package app.gif.editor

/** The Kotlin name of SourceKind. */
typealias GifSourceKind = SourceKind
