package app.ui

/** The colour of the status- and navigation-bar icons: Light icons for dark content, Dark icons for light content. */
enum class SystemBarIconStyle {
    Light,
    Dark,
}
