package app.core

/** The locale the app's texts are currently shown in, as the language setting last resolved it. */
object LocaleSettings {
    var locale: AppLocale = AppLocale.Default
}
