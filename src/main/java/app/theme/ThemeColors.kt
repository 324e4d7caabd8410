package app.theme

import app.core.AppLocale

/** The per-locale view that ThemeSetting.getColors hands out for the resolved locale. */
class ThemeColors(val locale: AppLocale)
