package app.ui

/** The theme the user chose; System follows the device's night mode. Stored by name. */
enum class ThemeMode { System, Light, Dark }
