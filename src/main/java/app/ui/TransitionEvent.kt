/*
 * Builds the feedback page's texts that carry a value: each function takes the text for the locale
 * from five translations through pick and hands it to MessageFormatter.format with a map that
 * holds each value under its placeholder's name.
 */
package app.ui

import app.core.AppLocale
import app.core.MessageFormatter

/** The feedback page's texts that carry values: the attachment size limits, the QQ group and the support email. */
object TransitionEvent {
    private fun pick(locale: AppLocale, zh: String, en: String, es: String, ja: String, ar: String) = MmStrings.T(zh, en, es, ja, ar).of(locale)

    /**
     * The names image and video appear in braces in every translation and as keys of the map, so
     * an edit to any of the five texts must keep both names.
     */
    fun attachmentHelp(locale: AppLocale, imageLimit: String, videoLimit: String): String = MessageFormatter.format(
        pick(locale, "图片不超过 {image}，视频不超过 {video}", "Pictures up to {image}, videos up to {video}",
            "Imágenes de hasta {image}, vídeos de hasta {video}", "画像は {image} まで、動画は {video} まで", "الصور حتى {image}، والفيديوهات حتى {video}"),
        mapOf("image" to imageLimit, "video" to videoLimit),
    )

    fun qqGroupNumber(locale: AppLocale, number: String): String = MessageFormatter.format(
        pick(locale, "QQ 群：{number}", "QQ group: {number}", "Grupo de QQ: {number}", "QQ グループ：{number}", "مجموعة QQ: {number}"),
        mapOf("number" to number),
    )

    fun customerSupportEmail(locale: AppLocale, email: String): String = MessageFormatter.format(
        pick(locale, "客服邮箱：{email}", "Support email: {email}", "Correo de soporte: {email}", "サポートのメール：{email}", "بريد الدعم: {email}"),
        mapOf("email" to email),
    )
}
