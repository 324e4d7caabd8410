package app.gif.editor

/** Where an editor session was opened from: the home tool list, or the output quick panel. */
enum class Origin {
    HomeSelection,
    OutputQuickPanel,
}
