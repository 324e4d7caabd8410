package app.gif.editor

/** Where the output's base name comes from: the source file, a naming rule, or the user's own text. */
enum class NamingMode {
    SourceFile, NamingRule, Manual,
}
