package app.core

/** Fills the named placeholders of the app's message templates and picks their plural forms. */
object MessageFormatter {
    private val placeholder = Regex("\\{([A-Za-z0-9_]+)\\}")

    /** The template with each {name} that args holds replaced by its value; other braces stay. */
    fun format(template: String, args: Map<String, *>): String =
        placeholder.replace(template) { m -> if (args.containsKey(m.groupValues[1])) args[m.groupValues[1]].toString() else m.value }

    /** The plural category (CLDR's cardinal rules) of count in the locale's language. */
    fun pluralCategory(locale: AppLocale, count: Long): String {
        val n = Math.abs(count)
        return when (locale) {
            AppLocale.ZH, AppLocale.JA -> "other"
            AppLocale.EN -> if (n == 1L) "one" else "other"
            AppLocale.ES -> when {
                n == 1L -> "one"
                n != 0L && n % 1_000_000L == 0L -> "many"
                else -> "other"
            }
            AppLocale.AR -> when {
                n == 0L -> "zero"
                n == 1L -> "one"
                n == 2L -> "two"
                n % 100 in 3..10 -> "few"
                n % 100 in 11..99 -> "many"
                else -> "other"
            }
        }
    }
}
