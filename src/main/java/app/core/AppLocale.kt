package app.core

import java.util.Locale

/** The languages the app's texts come in; [tag] is the language code. */
enum class AppLocale(val tag: String) {
    ZH("zh"),
    EN("en"),
    ES("es"),
    JA("ja"),
    AR("ar");

    companion object {
        /** The locale for a language tag such as "zh-CN"; null when the language isn't one of ours. */
        fun fromTag(tag: String): AppLocale? = entries.firstOrNull { tag.lowercase(Locale.ROOT).startsWith(it.tag) }

        /** The device's language when it is one of ours, else Chinese. */
        val Default: AppLocale get() = fromTag(Locale.getDefault().language) ?: ZH
    }
}
