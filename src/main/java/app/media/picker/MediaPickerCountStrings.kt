package app.media.picker

import app.core.AppLocale

/** The import's counted texts in the locale's words, the numbers already formatted. */
object MediaPickerCountStrings {
    /** "正在添加 3/9" */
    fun formatProgress(locale: AppLocale, done: String, total: String): String =
        MediaPickerStrings2.forLocale(locale).values[47].toString().replace("{completed}", done).replace("{total}", total)

    /** "已添加：2 · 已存在：1 · 未添加：0" */
    fun formatImportSummary(locale: AppLocale, added: String, failed: String, skipped: String): String =
        MediaPickerStrings2.forLocale(locale).values[48].toString()
            .replace("{added}", added).replace("{skipped}", skipped).replace("{failed}", failed)
}
