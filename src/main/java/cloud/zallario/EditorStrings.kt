/*
 * Gives the upload's error texts in one of five languages. forLocale turns a language tag into an
 * AppLocale and falls back to AppLocale.Default when fromTag gives null, and each text function
 * picks its language's form through text.
 */
package cloud.zallario

import app.core.AppLocale

/** The upload's error texts, in the app's language. */
class EditorStrings private constructor(private val locale: AppLocale) {
    /**
     * The when names all five locales and has no else, so a new AppLocale value needs a branch
     * here before this compiles.
     */
    private fun text(zh: String, en: String, es: String, ja: String, ar: String): String = when (locale) {
        AppLocale.ZH -> zh
        AppLocale.EN -> en
        AppLocale.ES -> es
        AppLocale.JA -> ja
        AppLocale.AR -> ar
    }

    fun unsupportedMediaType() = text("不支持的文件类型", "This file type is not supported", "Tipo de archivo no admitido", "このファイル形式には対応していません", "نوع الملف غير مدعوم")

    fun emptyPayload() = text("文件内容为空", "The file is empty", "El archivo está vacío", "ファイルが空です", "الملف فارغ")

    fun missingIdentity() = text("请先登录", "Please sign in first", "Inicia sesión primero", "先にログインしてください", "يرجى تسجيل الدخول أولاً")

    fun errorMessage(status: Int) = text("获取上传地址失败（$status）", "Could not start the upload ($status)", "No se pudo iniciar la subida ($status)", "アップロードを開始できませんでした（$status）", "تعذر بدء الرفع ($status)")

    /**
     * The status goes into each translation unchanged: httpError(413) under EN gives "Upload
     * failed (413)".
     */
    fun httpError(status: Int) = text("上传失败（$status）", "Upload failed ($status)", "La subida falló ($status)", "アップロードに失敗しました（$status）", "فشل الرفع ($status)")

    companion object {
        fun forLocale(tag: String): EditorStrings = EditorStrings(AppLocale.fromTag(tag) ?: AppLocale.Default)
    }
}
