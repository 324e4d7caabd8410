package app.core

import app.theme.ThemeColors
import java.util.Locale

/** Builds the per-locale view for a resolved locale. */
object LocaleStrings {
    @JvmStatic
    fun colorsOf(locale: AppLocale): ThemeColors = ThemeColors(locale)

    /** How a language names and tags itself, and the templates of its short value texts. */
    class LocaleTexts(private val locale: AppLocale) {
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

        private fun pick(zh: String, en: String, es: String, ja: String, ar: String): String = when (locale) {
            AppLocale.ZH -> zh
            AppLocale.EN -> en
            AppLocale.ES -> es
            AppLocale.JA -> ja
            AppLocale.AR -> ar
        }

        fun versionTemplate(): String = pick("版本 {version}", "Version {version}", "Versión {version}", "バージョン {version}", "الإصدار {version}")
        fun titleTemplate(): String = pick("《{title}》", "“{title}”", "«{title}»", "『{title}』", "«{title}»")
        /** A frame count. */
        fun valueTemplate(): String = pick("{value} 帧", "{value} frames", "{value} fotogramas", "{value} フレーム", "{value} إطارات")
        /** A frame rate. */
        fun labelTemplate(): String = pick("{value} 帧/秒", "{value} fps", "{value} fps", "{value} fps", "{value} إطار/ث")
        /** A time per frame. */
        fun durationTemplate(): String = pick("每帧 {duration}", "{duration} per frame", "{duration} por fotograma", "1 フレーム {duration}", "{duration} لكل إطار")
        fun rangeTemplate(): String = pick("{minimum}–{maximum}", "{minimum}–{maximum}", "{minimum}–{maximum}", "{minimum}～{maximum}", "{minimum}–{maximum}")
        /** A loop count. */
        fun indexTemplate(): String = pick("{index} 次", "{index} times", "{index} veces", "{index} 回", "{index} مرات")
        /** Milliseconds. */
        fun itemTemplate(): String = pick("{value} 毫秒", "{value} ms", "{value} ms", "{value} ミリ秒", "{value} ملي ثانية")
        fun dimensionsTemplate(): String = pick("{width} × {height}", "{width} × {height}", "{width} × {height}", "{width} × {height}", "{width} × {height}")
        /** Seconds. */
        fun sourceTemplate(): String = pick("{value} 秒", "{value} s", "{value} s", "{value} 秒", "{value} ث")
    }

    @JvmStatic
    fun forLocale(locale: AppLocale): LocaleTexts = LocaleTexts(locale)

    @JvmStatic
    fun of(locale: AppLocale): LocaleTexts = LocaleTexts(locale)
}
