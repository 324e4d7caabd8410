package app.core

import app.theme.ThemeColors
import java.util.Locale

/** Builds the per-locale view for a resolved locale. */
object LocaleStrings {
    @JvmStatic
    fun colorsOf(locale: AppLocale): ThemeColors = ThemeColors(locale)

    /** How a language names and tags itself, for the language lists and labels. */
    class LocaleNames(private val locale: AppLocale) {
        private val javaLocale: Locale = Locale.forLanguageTag(locale.tag)

        /** The language's own name for itself, e.g. 中文, English, español. */
        fun localeName(): String = javaLocale.getDisplayLanguage(javaLocale)
        fun getName(): String = localeName()
        fun localeDisplay(): String = Locale.of(locale.tag, localeRegion()).getDisplayName(javaLocale)
        fun localeLabel(): String = "${localeName()} (${localeTag()})"
        fun shortLabel(): String = locale.tag.uppercase(Locale.ROOT)
        fun localeTag(): String = locale.tag

        /** The region each of the app's languages is written for. */
        fun localeRegion(): String = when (locale) {
            AppLocale.ZH -> "CN"
            AppLocale.EN -> "US"
            AppLocale.ES -> "ES"
            AppLocale.JA -> "JP"
            AppLocale.AR -> "SA"
        }

        /** The ISO 15924 script the language is written in. */
        fun localeScript(): String = when (locale) {
            AppLocale.ZH -> "Hans"
            AppLocale.EN, AppLocale.ES -> "Latn"
            AppLocale.JA -> "Jpan"
            AppLocale.AR -> "Arab"
        }
    }

    @JvmStatic
    fun forLocale(locale: AppLocale): LocaleNames = LocaleNames(locale)

    @JvmStatic
    fun of(locale: AppLocale): LocaleNames = LocaleNames(locale)
}
