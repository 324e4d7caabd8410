package app.taltavio.header

/** The home list's header (its banner): whether it shows above the first tool group. */
class HeaderState(val isVisible: Boolean)
