package app.ui

import Q3.CoreBuilder

/** Hands the app's theme to the core, which gives it to every screen's root. */
object ThemeBinder {
    fun bindTheme(builder: CoreBuilder, themeConfig: ThemeConfig) {
        builder.setTheme(themeConfig)
    }
}
