package app.core

import app.theme.ThemeColors

/** Builds the per-locale view for a resolved locale. */
object LocaleStrings {
    @JvmStatic
    fun colorsOf(locale: AppLocale): ThemeColors = ThemeColors(locale)
}
