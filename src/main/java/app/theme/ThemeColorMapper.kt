package app.theme

import app.core.AppLocale

/** Each locale's name, written in that language, as the language choice shows it. */
object ThemeColorMapper {
    @JvmStatic
    fun labelOf(locale: AppLocale): String = when (locale) {
        AppLocale.ZH -> "简体中文"
        AppLocale.EN -> "English"
        AppLocale.ES -> "Español"
        AppLocale.JA -> "日本語"
        AppLocale.AR -> "العربية"
    }
}
