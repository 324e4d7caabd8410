package app.gif.editor

/** The editor bars that chrome action providers are asked to fill. */
enum class ChromeRegion {
    Header,
    RunDock,
    Toolbar,
}
