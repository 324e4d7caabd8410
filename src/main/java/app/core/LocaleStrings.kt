/*
 * Resolves a chosen AppLocale into what screens read: a ThemeColors, or a LocaleTexts whose every
 * text comes from one exhaustive switch over the five locales. LocaleTexts keeps only the locale
 * and a java.util.Locale made from its tag, and builds each text again on every call, so instances
 * hold no other state. The templates carry {name} markers that this code leaves in place.
 */
package app.core

import app.theme.ThemeColors
import java.util.Locale

/** Builds the per-locale view for a resolved locale. */
object LocaleStrings {
    /**
     * A new ThemeColors on each call; nothing is cached here.
     */
    @JvmStatic
    fun colorsOf(locale: AppLocale): ThemeColors = ThemeColors(locale)

    /** How a language names and tags itself, and the templates of its short value texts. */
    class LocaleTexts(private val locale: AppLocale) {
        // Made from the bare tag, so it carries a language and no region, e.g. "ja" rather than
        // "ja-JP".
        private val javaLocale: Locale = Locale.forLanguageTag(locale.tag)

        /** The language's own name for itself, e.g. 中文, English, español. */
        fun localeName(): String = javaLocale.getDisplayLanguage(javaLocale)
        // Returns the same text as localeName.
        fun getName(): String = localeName()
        // Adds localeRegion to the tag and names the pair in the language itself, e.g. EN gives
        // "English (United States)" and ZH gives "中文 (中国)".
        fun localeDisplay(): String = Locale.of(locale.tag, localeRegion()).getDisplayName(javaLocale)
        // For EN this gives "English (en)".
        fun localeLabel(): String = "${localeName()} (${localeTag()})"
        // For ZH this gives "ZH".
        fun shortLabel(): String = locale.tag.uppercase(Locale.ROOT)
        fun localeTag(): String = locale.tag

        /** The region each of the app's languages is written for. */
        fun localeRegion(): String = when (locale) {
            // Chinese is paired with CN, so localeDisplay names Chinese as written in China.
            AppLocale.ZH -> "CN"
            AppLocale.EN -> "US"
            AppLocale.ES -> "ES"
            AppLocale.JA -> "JP"
            AppLocale.AR -> "SA"
        }

        /** The ISO 15924 script the language is written in. */
        fun localeScript(): String = when (locale) {
            // Hans is simplified Han, matching the CN region above.
            AppLocale.ZH -> "Hans"
            AppLocale.EN, AppLocale.ES -> "Latn"
            // Jpan covers Japanese writing that mixes kanji and kana.
            AppLocale.JA -> "Jpan"
            AppLocale.AR -> "Arab"
        }

        // With no else branch, adding an AppLocale entry stops this from compiling until it is
        // named here, as it must also be in localeRegion and localeScript.
        private fun pick(zh: String, en: String, es: String, ja: String, ar: String): String = when (locale) {
            AppLocale.ZH -> zh
            AppLocale.EN -> en
            AppLocale.ES -> es
            AppLocale.JA -> ja
            AppLocale.AR -> ar
        }

        // Arguments follow the order zh, en, es, ja, ar; the {version} marker is the same in each
        // language.
        fun versionTemplate(): String = pick("版本 {version}", "Version {version}", "Versión {version}", "バージョン {version}", "الإصدار {version}")
        // Each language wraps the title in its own quotation marks, e.g. 《…》 for Chinese and 『…』
        // for Japanese.
        fun titleTemplate(): String = pick("《{title}》", "“{title}”", "«{title}»", "『{title}』", "«{title}»")
        /** A frame count. */
        fun valueTemplate(): String = pick("{value} 帧", "{value} frames", "{value} fotogramas", "{value} フレーム", "{value} إطارات")
        /** A frame rate. */
        fun labelTemplate(): String = pick("{value} 帧/秒", "{value} fps", "{value} fps", "{value} fps", "{value} إطار/ث")
        /** A time per frame. */
        fun durationTemplate(): String = pick("每帧 {duration}", "{duration} per frame", "{duration} por fotograma", "1 フレーム {duration}", "{duration} لكل إطار")
        // Japanese joins the two ends with a full-width tilde, the others with an en dash; for EN
        // a range of 24 to 60 reads "24–60" once filled.
        fun rangeTemplate(): String = pick("{minimum}–{maximum}", "{minimum}–{maximum}", "{minimum}–{maximum}", "{minimum}～{maximum}", "{minimum}–{maximum}")
        /** A loop count. */
        fun indexTemplate(): String = pick("{index} 次", "{index} times", "{index} veces", "{index} 回", "{index} مرات")
        /** Milliseconds. */
        fun itemTemplate(): String = pick("{value} 毫秒", "{value} ms", "{value} ms", "{value} ミリ秒", "{value} ملي ثانية")
        // Identical in all five languages.
        fun dimensionsTemplate(): String = pick("{width} × {height}", "{width} × {height}", "{width} × {height}", "{width} × {height}", "{width} × {height}")
        /** Seconds. */
        fun sourceTemplate(): String = pick("{value} 秒", "{value} s", "{value} s", "{value} 秒", "{value} ث")

        // Labels of the media details sheet.
        val unknownLabel: String get() = pick("未知", "Unknown", "Desconocido", "不明", "غير معروف")
        val typeLabel: String get() = pick("类型", "Type", "Tipo", "種類", "النوع")
        val resolutionLabel: String get() = pick("分辨率", "Resolution", "Resolución", "解像度", "الدقة")
        val fileSizeLabel: String get() = pick("文件大小", "File size", "Tamaño del archivo", "ファイルサイズ", "حجم الملف")
        val durationLabel: String get() = pick("时长", "Duration", "Duración", "長さ", "المدة")
        val animatedDurationLabel: String get() = pick("动画时长", "Animation length", "Duración de la animación", "アニメーションの長さ", "مدة الحركة")
        val framesLabel: String get() = pick("帧数", "Frames", "Fotogramas", "フレーム数", "الإطارات")
        val fpsLabel: String get() = pick("帧率", "Frame rate", "Fotogramas por segundo", "フレームレート", "معدل الإطارات")
        val loopLabel: String get() = pick("循环", "Loop", "Bucle", "ループ", "التكرار")
        val loopInfiniteLabel: String get() = pick("无限循环", "Forever", "Infinito", "無限", "بلا نهاية")
        val loopOnceLabel: String get() = pick("播放一次", "Once", "Una vez", "1 回", "مرة واحدة")
        val transparencyLabel: String get() = pick("透明", "Transparency", "Transparencia", "透明度", "الشفافية")
        val yesLabel: String get() = pick("是", "Yes", "Sí", "はい", "نعم")
        val noLabel: String get() = pick("否", "No", "No", "いいえ", "لا")
        val frameTimingLabel: String get() = pick("帧间隔", "Frame timing", "Tiempo por fotograma", "フレーム間隔", "توقيت الإطارات")
        val aspectRatioLabel: String get() = pick("宽高比", "Aspect ratio", "Relación de aspecto", "アスペクト比", "نسبة الأبعاد")
        val sizeLabel: String get() = pick("大小", "Size", "Tamaño", "サイズ", "الحجم")
        val createdLabel: String get() = pick("创建时间", "Created", "Creado", "作成日時", "تاريخ الإنشاء")
        val modifiedLabel: String get() = pick("修改时间", "Modified", "Modificado", "更新日時", "تاريخ التعديل")
        val coordinatesLabel: String get() = pick("坐标", "Coordinates", "Coordenadas", "座標", "الإحداثيات")
        val cameraLabel: String get() = pick("相机", "Camera", "Cámara", "カメラ", "الكاميرا")
        val descriptionLabel: String get() = pick("描述", "Description", "Descripción", "説明", "الوصف")
        val copyrightLabel: String get() = pick("版权", "Copyright", "Derechos de autor", "著作権", "حقوق النشر")
        val mimeTypeLabel: String get() = pick("MIME 类型", "MIME type", "Tipo MIME", "MIME タイプ", "نوع MIME")
        val imageLabel: String get() = pick("图片", "Image", "Imagen", "画像", "صورة")
        // Only Chinese adds a word (动图, animated image) after the format name.
        val gifLabel: String get() = pick("GIF 动图", "GIF", "GIF", "GIF", "GIF")
        // Names the APNG format; Chinese keeps the APNG abbreviation, the other languages say
        // animated PNG.
        val pngLabel: String get() = pick("APNG 动图", "Animated PNG", "PNG animado", "アニメーション PNG", "PNG متحرك")
        val webpLabel: String get() = pick("WebP 动图", "Animated WebP", "WebP animado", "アニメーション WebP", "WebP متحرك")
        val animatedImageLabel: String get() = pick("动图", "Animated image", "Imagen animada", "アニメーション画像", "صورة متحركة")
        val videoLabel: String get() = pick("视频", "Video", "Vídeo", "動画", "فيديو")
        val audioLabel: String get() = pick("音频", "Audio", "Audio", "音声", "صوت")
        val livePhotoLabel: String get() = pick("实况照片", "Live Photo", "Live Photo", "Live Photo", "صورة حية")
    }

    /**
     * Builds a new LocaleTexts on each call; of below does the same.
     */
    @JvmStatic
    fun forLocale(locale: AppLocale): LocaleTexts = LocaleTexts(locale)

    /**
     * Same as forLocale: another name for building a LocaleTexts.
     */
    @JvmStatic
    fun of(locale: AppLocale): LocaleTexts = LocaleTexts(locale)
}
