// Stand-in for Compose's text Locale: a java.util.Locale under its language tag.
package androidx.compose.ui.text.intl

class Locale(val platformLocale: PlatformLocale) {
    constructor(languageTag: String) : this(AndroidLocale(java.util.Locale.forLanguageTag(languageTag)))
    constructor(javaLocale: java.util.Locale) : this(AndroidLocale(javaLocale))
    private val javaLocale: java.util.Locale get() = (platformLocale as AndroidLocale).javaLocale
    val language: String get() = javaLocale.language
    val region: String get() = javaLocale.country
    fun toLanguageTag(): String = javaLocale.toLanguageTag()
    override fun equals(other: Any?) = other is Locale && other.toLanguageTag() == toLanguageTag()
    override fun hashCode() = toLanguageTag().hashCode()
    override fun toString() = toLanguageTag()
    companion object { val current: Locale get() = Locale(java.util.Locale.getDefault()) }
}

interface PlatformLocale

/** The Android platform locale: a java.util.Locale. */
class AndroidLocale(val javaLocale: java.util.Locale) : PlatformLocale
