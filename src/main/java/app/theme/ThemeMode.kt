package app.theme

import app.core.AppLocale
import app.core.Settings2

/**
 * The language the user chose for the app's texts: one of the app's locales, or SYSTEM to follow
 * the device. Stored by name under the locale settings key.
 */
enum class ThemeMode(private val locale: AppLocale?) {
    SYSTEM(null),
    ZH(AppLocale.ZH),
    EN(AppLocale.EN),
    ES(AppLocale.ES),
    JA(AppLocale.JA),
    AR(AppLocale.AR);

    /** The locale this choice stands for; SYSTEM resolves to the device's language each time. */
    fun toLocale(): AppLocale = locale ?: AppLocale.Default

    companion object {
        /** The stored choice, or SYSTEM when none or an unknown name is stored. */
        fun load(settingsKey: String): ThemeMode =
            entries.firstOrNull { it.name == Settings2.getString(settingsKey, SYSTEM.name) } ?: SYSTEM
    }
}
