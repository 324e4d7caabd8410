package app.ui

import app.core.AppLocale

/** The texts of one language, as MmUserStrings reads them (Strings.forLocale). */
object LocaleStrings {
    @JvmStatic
    fun forLocale(locale: AppLocale): Strings = Strings.forLocale(locale)
}
