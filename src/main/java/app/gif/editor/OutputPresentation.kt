package app.gif.editor

/** Where the editor goes after a run publishes its outputs: the output tab, or back to the unit. */
enum class OutputPresentation {
    OpenOutputTab,
    StayInUnit,
}
