// Stand-in for Compose's text Locale: a java.util.Locale under its language tag.
package androidx.compose.ui.text.intl

class Locale(val platformLocale: java.util.Locale) {
    constructor(languageTag: String) : this(java.util.Locale.forLanguageTag(languageTag))
    val language: String get() = platformLocale.language
    val region: String get() = platformLocale.country
    fun toLanguageTag(): String = platformLocale.toLanguageTag()
    companion object { val current: Locale get() = Locale(java.util.Locale.getDefault()) }
}

typealias AndroidLocale = java.util.Locale
