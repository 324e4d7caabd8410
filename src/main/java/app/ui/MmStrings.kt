/*
 * Holds every shared text as a T row of five translations and turns it into one string each time a
 * getter runs, by switching on the locale read from LocalAppLocale. Two private extensions do the
 * lookup. text reads the locale without a composer and backs the properties and no-argument
 * functions. inComposer passes the caller's Composer to LocalAppLocale.current and backs every
 * function that takes (c, changed). Nothing is cached, so a string follows the locale in force at
 * the moment of the call, and several rows can be reached under more than one name.
 */
package app.ui

import app.core.AppLocale
import app.frame.Composer

/**
 * The design system's shared texts (buttons, states, colour picker, font sizes, legal links), in the
 * app's languages. Kotlin screens read the properties and functions; compiled screens call the
 * (composer, changed) forms. Each reads the language in force below (LocalAppLocale).
 */
object MmStrings {
    @JvmField val `$stable` = 0
    @JvmField val stable = 0
    @JvmField val STABLE = 0
    @JvmField val STABILITY = 0
    @JvmField val DEFAULT_INDEX = 0
    /**
     * Exposes the object itself as a field named instance, beside the INSTANCE field that Kotlin
     * generates for every object declaration.
     */
    @JvmField val instance = this

    /** One text in Chinese, English, Spanish, Japanese and Arabic. */
    internal class T(val zh: String, val en: String, val es: String, val ja: String, val ar: String) {
        /**
         * The when has no else branch, so it must cover every AppLocale value. Adding a locale to
         * that type stops this from compiling until T gets a column for it and every row below
         * fills that column.
         */
        fun of(locale: AppLocale): String = when (locale) {
            AppLocale.ZH -> zh
            AppLocale.EN -> en
            AppLocale.ES -> es
            AppLocale.JA -> ja
            AppLocale.AR -> ar
        }
    }

    /**
     * Rows pass their translations by position in the order zh, en, es, ja, ar, so swapped
     * arguments still compile and only show the wrong language. For example,
     * RETRY.of(AppLocale.ES) returns "Reintentar".
     */
    private val RETRY = T("重试", "Retry", "Reintentar", "再試行", "إعادة المحاولة")
    private val CANCEL = T("取消", "Cancel", "Cancelar", "キャンセル", "إلغاء")
    private val LOADING = T("加载中…", "Loading…", "Cargando…", "読み込み中…", "جارٍ التحميل…")
    private val CONFIRM = T("确定", "OK", "Aceptar", "OK", "موافق")
    private val NONE = T("无", "None", "Ninguno", "なし", "لا شيء")
    private val SAVE = T("保存", "Save", "Guardar", "保存", "حفظ")
    private val SEARCHING_ALL = T("正在搜索全部…", "Searching everything…", "Buscando en todo…", "すべてを検索中…", "جارٍ البحث في الكل…")
    private val SAVE_AND_MOVE = T("保存并移到最前", "Save and move to the top", "Guardar y mover al principio", "保存して先頭に移動", "حفظ ونقل إلى الأعلى")
    private val REMOVE = T("移除", "Remove", "Quitar", "削除", "إزالة")
    private val PREVIEW = T("预览", "Preview", "Vista previa", "プレビュー", "معاينة")
    private val NO_RESULTS = T("没有结果", "No results", "Sin resultados", "結果はありません", "لا توجد نتائج")
    private val ENLARGE = T("放大预览", "Enlarge preview", "Ampliar vista previa", "プレビューを拡大", "تكبير المعاينة")
    private val MANAGE_ACCESS = T("管理权限", "Manage access", "Gestionar acceso", "アクセスを管理", "إدارة الوصول")
    private val DEFAULT_COLOR = T("默认颜色", "Default colour", "Color predeterminado", "デフォルトの色", "اللون الافتراضي")
    /**
     * Brand texts keep one spelling in most columns: HUAWEI differs only in Chinese, and VIP
     * further down differs only in Chinese as well.
     */
    private val HUAWEI = T("华为账号", "HUAWEI ID", "HUAWEI ID", "HUAWEI ID", "HUAWEI ID")
    private val SHOW_STATS = T("显示统计", "Show stats", "Mostrar estadísticas", "統計を表示", "عرض الإحصاءات")
    private val HIDE_STATS = T("隐藏统计", "Hide stats", "Ocultar estadísticas", "統計を隠す", "إخفاء الإحصاءات")
    private val LOGIN = T("登录", "Sign in", "Iniciar sesión", "ログイン", "تسجيل الدخول")
    private val LOGIN_WECHAT = T("微信登录", "Sign in with WeChat", "Iniciar sesión con WeChat", "WeChat でログイン", "تسجيل الدخول عبر WeChat")
    private val LOGIN_QQ = T("QQ 登录", "Sign in with QQ", "Iniciar sesión con QQ", "QQ でログイン", "تسجيل الدخول عبر QQ")
    private val LOGIN_APPLE = T("通过 Apple 登录", "Sign in with Apple", "Iniciar sesión con Apple", "Apple でサインイン", "تسجيل الدخول عبر Apple")
    private val LOGGED_WECHAT = T("已通过微信登录", "Signed in with WeChat", "Sesión iniciada con WeChat", "WeChat でログイン中", "تم تسجيل الدخول عبر WeChat")
    private val LOGGED_QQ = T("已通过 QQ 登录", "Signed in with QQ", "Sesión iniciada con QQ", "QQ でログイン中", "تم تسجيل الدخول عبر QQ")
    private val LOGGED_APPLE = T("已通过 Apple 登录", "Signed in with Apple", "Sesión iniciada con Apple", "Apple でサインイン中", "تم تسجيل الدخول عبر Apple")
    private val GO_TO_SETTINGS = T("去设置", "Go to Settings", "Ir a Ajustes", "設定を開く", "الانتقال إلى الإعدادات")
    private val CREDIT_PACK_NOTICE = T("积分包为一次性购买，不会自动续费", "Credit packs are one-time purchases and do not renew", "Los paquetes de créditos son compras únicas y no se renuevan", "クレジットパックは買い切りで、自動更新されません", "باقات الرصيد عملية شراء لمرة واحدة ولا تتجدد")
    private val SKIP = T("跳过", "Skip", "Omitir", "スキップ", "تخطي")
    private val OPEN_SETTINGS = T("打开设置", "Open Settings", "Abrir Ajustes", "設定を開く", "فتح الإعدادات")
    private val GRANT_ACCESS = T("授予权限", "Grant access", "Conceder acceso", "アクセスを許可", "منح الإذن")
    /**
     * CLOSE and DISMISS share the Chinese and Japanese words but differ in English, Spanish and
     * Arabic, so the two rows are not interchangeable.
     */
    private val CLOSE = T("关闭", "Close", "Cerrar", "閉じる", "إغلاق")
    private val GUIDE_GRANT = T("去授权", "Allow access", "Permitir acceso", "許可する", "السماح بالوصول")
    private val GUIDE_SETTINGS_TITLE = T("权限已关闭", "Access is turned off", "El acceso está desactivado", "アクセスがオフです", "الوصول متوقف")
    private val GUIDE_SETTINGS_HINT = T("请在系统设置中允许访问照片和视频", "Allow access to photos and videos in system settings", "Permite el acceso a fotos y vídeos en los ajustes del sistema", "システム設定で写真と動画へのアクセスを許可してください", "اسمح بالوصول إلى الصور والفيديو من إعدادات النظام")
    private val GUIDE_LATER = T("以后再说", "Not now", "Ahora no", "後で", "ليس الآن")
    private val SELECT_ALL = T("全选", "Select all", "Seleccionar todo", "すべて選択", "تحديد الكل")
    private val INVERT_SELECTION = T("反选", "Invert", "Invertir", "選択を反転", "عكس التحديد")
    private val CLEAR_SELECTION = T("清除选择", "Clear", "Borrar", "選択を解除", "مسح التحديد")
    /**
     * The {n} slot sits at a different place in each language, which is why frameNumber
     * substitutes into the translated text rather than appending the number. In Japanese,
     * frameNumber("3") gives "3 フレーム目".
     */
    private val FRAME_NUMBER = T("第 {n} 帧", "Frame {n}", "Fotograma {n}", "{n} フレーム目", "الإطار {n}")
    private val PLAYER_NOT_AVAILABLE = T("播放器不可用", "Player not available", "Reproductor no disponible", "プレーヤーを利用できません", "المشغّل غير متاح")
    private val FULLSCREEN = T("全屏", "Fullscreen", "Pantalla completa", "全画面", "ملء الشاشة")
    private val EXIT_FULLSCREEN = T("退出全屏", "Exit fullscreen", "Salir de pantalla completa", "全画面を終了", "الخروج من ملء الشاشة")
    private val MORE = T("更多", "More", "Más", "その他", "المزيد")
    private val VIP = T("会员", "VIP", "VIP", "VIP", "VIP")
    private val MEDIA_FILE_NAME = T("文件名", "File name", "Nombre del archivo", "ファイル名", "اسم الملف")
    private val MEDIA_MIME_TYPE = T("文件类型", "File type", "Tipo de archivo", "ファイルの種類", "نوع الملف")
    private val MEDIA_RESOLUTION = T("分辨率", "Resolution", "Resolución", "解像度", "الدقة")
    private val TRANSPARENT = T("透明", "Transparent", "Transparente", "透明", "شفاف")
    private val FONT_SIZE = T("字体大小", "Font size", "Tamaño de fuente", "文字サイズ", "حجم الخط")
    private val FONT_SMALL = T("小", "Small", "Pequeño", "小", "صغير")
    private val FONT_MEDIUM = T("标准", "Medium", "Mediano", "標準", "متوسط")
    private val FONT_LARGE = T("大", "Large", "Grande", "大", "كبير")
    private val FONT_EXTRA_LARGE = T("特大", "Extra large", "Muy grande", "特大", "كبير جدًا")
    private val FONT_HUGE = T("超大", "Huge", "Enorme", "最大", "ضخم")
    private val REQUESTING_PERMISSION = T("正在请求权限…", "Requesting permission…", "Solicitando permiso…", "権限をリクエスト中…", "جارٍ طلب الإذن…")
    /**
     * EMPTY_VALUE, like HEX_PLACEHOLDER below, has the same text in every column, so it reads the
     * same whatever the locale.
     */
    private val EMPTY_VALUE = T("—", "—", "—", "—", "—")
    private val CUSTOM_COLOR_TITLE = T("自定义颜色", "Custom colour", "Color personalizado", "カスタムカラー", "لون مخصص")
    private val CUSTOM_COLOR_DESCRIPTION = T("选择任意颜色", "Pick any colour", "Elige cualquier color", "任意の色を選択", "اختر أي لون")
    private val CUSTOM_COLOR_LABEL = T("自定义", "Custom", "Personalizado", "カスタム", "مخصص")
    private val MORE_COLORS = T("更多颜色", "More colours", "Más colores", "その他の色", "مزيد من الألوان")
    private val MORE_COLORS_DESCRIPTION = T("打开调色板选择更多颜色", "Open the palette for more colours", "Abre la paleta para ver más colores", "パレットを開いて色を選ぶ", "افتح لوحة الألوان لمزيد من الألوان")
    private val EDIT_COLOR = T("编辑颜色", "Edit colour", "Editar color", "色を編集", "تعديل اللون")
    private val CHOOSE_COLOR = T("选择颜色", "Choose colour", "Elegir color", "色を選択", "اختيار اللون")
    private val COLOR_PREFIX = T("颜色", "Colour", "Color", "色", "اللون")
    private val DISMISS = T("关闭", "Dismiss", "Descartar", "閉じる", "تجاهل")
    private val BACK = T("返回", "Back", "Atrás", "戻る", "رجوع")
    /**
     * This link row differs from USER_AGREEMENT only in Chinese, where the title sits inside 《》
     * brackets; the English columns of the two rows are the same string.
     */
    private val USER_AGREEMENT_LINK = T("《用户协议》", "User Agreement", "Acuerdo de usuario", "利用規約", "اتفاقية المستخدم")
    private val USER_AGREEMENT = T("用户协议", "User Agreement", "Acuerdo de usuario", "利用規約", "اتفاقية المستخدم")
    private val PRIVACY_POLICY = T("隐私政策", "Privacy Policy", "Política de privacidad", "プライバシーポリシー", "سياسة الخصوصية")
    private val SUBSCRIPTION_TERMS = T("会员服务协议", "Membership terms", "Condiciones de la suscripción", "会員サービス規約", "شروط الاشتراك")
    private val AUTO_RENEWAL_TERMS = T("自动续费协议", "Auto-renewal terms", "Condiciones de renovación automática", "自動更新規約", "شروط التجديد التلقائي")
    private val DISCLAIMER = T("免责声明", "Disclaimer", "Aviso legal", "免責事項", "إخلاء المسؤولية")
    private val PERSONAL_INFO = T("个人信息收集清单", "Personal information collected", "Información personal recopilada", "収集する個人情報の一覧", "المعلومات الشخصية التي يتم جمعها")
    private val THIRD_PARTY_SDK = T("第三方信息共享清单", "Third-party sharing list", "Lista de datos compartidos con terceros", "第三者との情報共有一覧", "قائمة المشاركة مع الأطراف الثالثة")
    /**
     * localize walks this list in order and takes the first row whose Chinese or English column
     * equals the title, so order decides ties. "User Agreement" matches USER_AGREEMENT_LINK before
     * USER_AGREEMENT and yields "《用户协议》" under AppLocale.ZH, while "用户协议" matches only
     * USER_AGREEMENT. A title in Spanish, Japanese or Arabic, or one that matches no row, comes
     * back unchanged.
     */
    private val LEGAL_TITLES = listOf(USER_AGREEMENT_LINK, USER_AGREEMENT, PRIVACY_POLICY, SUBSCRIPTION_TERMS, AUTO_RENEWAL_TERMS, DISCLAIMER, PERSONAL_INFO, THIRD_PARTY_SDK)
    private val SAVED = T("已保存", "Saved", "Guardado", "保存しました", "تم الحفظ")
    private val SAVED_CAPTION = T("已保存到相册", "Saved to your gallery", "Guardado en la galería", "ギャラリーに保存しました", "تم الحفظ في المعرض")
    private val FILE_NAME_PLACEHOLDER = T("输出文件名", "Output file name", "Nombre del archivo de salida", "出力ファイル名", "اسم ملف الإخراج")
    private val NO_CHANGES = T("没有更改", "No changes", "Sin cambios", "変更はありません", "لا توجد تغييرات")
    private val DISCARD_TITLE = T("放弃更改？", "Discard changes?", "¿Descartar los cambios?", "変更を破棄しますか？", "تجاهل التغييرات؟")
    private val DISCARD_MESSAGE = T("未保存的更改将丢失。", "Your unsaved changes will be lost.", "Se perderán los cambios sin guardar.", "保存していない変更は失われます。", "ستفقد التغييرات غير المحفوظة.")
    private val NAMING_RULES = T("命名规则", "Naming rules", "Reglas de nombres", "命名ルール", "قواعد التسمية")
    private val DONE = T("完成", "Done", "Listo", "完了", "تم")
    private val HEX_LABEL = T("十六进制", "Hex", "Hex", "16進数", "سداسي عشري")
    private val HEX_PLACEHOLDER = T("#RRGGBB", "#RRGGBB", "#RRGGBB", "#RRGGBB", "#RRGGBB")
    private val INVALID_HEX = T("请输入 6 位十六进制颜色", "Enter a 6-digit hex colour", "Introduce un color hex de 6 dígitos", "6 桁の16進カラーを入力してください", "أدخل لونًا سداسيًا من 6 خانات")
    private val RED = T("红", "Red", "Rojo", "赤", "أحمر")
    private val GREEN = T("绿", "Green", "Verde", "緑", "أخضر")
    private val BLUE = T("蓝", "Blue", "Azul", "青", "أزرق")
    private val PROFILE = T("我的", "Me", "Yo", "マイページ", "حسابي")
    private val SECTION_ABOUT = T("关于", "About", "Acerca de", "このアプリについて", "حول")
    private val DEBUG_ENTRY = T("调试", "Debug", "Depuración", "デバッグ", "تصحيح الأخطاء")
    private val CHECK_UPDATE = T("检查更新", "Check for updates", "Buscar actualizaciones", "アップデートを確認", "التحقق من التحديثات")
    private val NEW_VERSION = T("有新版本", "New version available", "Hay una versión nueva", "新しいバージョンがあります", "يتوفر إصدار جديد")
    private val COLOR_PICKER_SETTINGS = T("取色器设置", "Colour picker settings", "Ajustes del selector de color", "カラーピッカーの設定", "إعدادات منتقي الألوان")

    /**
     * Reads the locale with no composer argument, so every getter built on it goes through
     * LocalAppLocale.current each time it is read.
     */
    private val T.text: String get() = of(LocalAppLocale.current)
    /**
     * Passes the caller's Composer to LocalAppLocale.current(c), so the (c, changed) functions
     * resolve the same T row against the locale they read through that composer.
     */
    private fun T.inComposer(c: Composer): String = of(LocalAppLocale.current(c))

    // Kotlin screens
    @get:JvmName("retryText") val retry: String get() = RETRY.text
    /**
     * On the JVM, the getters of retry, cancel and save would otherwise be named getRetry,
     * getCancel and getSave. Those names clash with the functions of the same names further down.
     * The JvmName annotations rename the getters to retryText, cancelText and saveText; removing
     * them stops the object from compiling.
     */
    @get:JvmName("cancelText") val cancel: String get() = CANCEL.text
    @get:JvmName("saveText") val save: String get() = SAVE.text
    /**
     * getLoading and getPreview below take (c, changed), so these getters' JVM names getLoading()
     * and getPreview() differ in parameters and do not clash.
     */
    val loading: String get() = LOADING.text
    val fullscreen: String get() = FULLSCREEN.text
    val exitFullscreen: String get() = EXIT_FULLSCREEN.text
    val confirm: String get() = CONFIRM.text
    val none: String get() = NONE.text
    val searchingAll: String get() = SEARCHING_ALL.text
    val saveAndMoveHint: String get() = SAVE_AND_MOVE.text
    val remove: String get() = REMOVE.text
    val preview: String get() = PREVIEW.text
    /**
     * The media info labels are plain functions rather than properties, but each call still looks
     * up the locale afresh.
     */
    fun getMediaInfoFileName(): String = MEDIA_FILE_NAME.text
    fun getMediaInfoMimeType(): String = MEDIA_MIME_TYPE.text
    fun getMediaInfoResolution(): String = MEDIA_RESOLUTION.text
    val noResults: String get() = NO_RESULTS.text
    val mediaPreviewEnlarge: String get() = ENLARGE.text
    val manageAccess: String get() = MANAGE_ACCESS.text
    val defaultColor: String get() = DEFAULT_COLOR.text
    val discardTitle: String get() = DISCARD_TITLE.text
    val discardMessage: String get() = DISCARD_MESSAGE.text
    /**
     * A function may share the name retry with the property above because Kotlin keeps properties
     * and functions apart. retry(), getRetry(), actionRetry() and statusAction all return the
     * RETRY row.
     */
    fun retry(): String = RETRY.text
    /** A status row's action (the search page's rows retry). */
    fun statusAction(c: Composer, changed: Int): String = RETRY.inComposer(c)
    fun getRetry(): String = RETRY.text
    fun getCancel(): String = CANCEL.text
    fun getSave(): String = SAVE.text
    /**
     * These three are short in English ("Invert", "Clear") but spelled out in Japanese and Arabic,
     * so their width changes with the locale.
     */
    val selectAll: String get() = SELECT_ALL.text
    val invertSelection: String get() = INVERT_SELECTION.text
    val clearSelection: String get() = CLEAR_SELECTION.text
    /**
     * getClose labels the dismiss button that MmPaySheet and MmLoginSheet place next to cancel.
     * The CLOSE row is also reached through actionClose and, for compiled screens,
     * getCloseDescription.
     */
    fun getClose(): String = CLOSE.text
    fun huaweiAccount(): String = HUAWEI.text
    fun showStats(): String = SHOW_STATS.text
    fun hideStats(): String = HIDE_STATS.text
    /**
     * The sign-in labels come in pairs. The login forms name the action, and the loggedInWith
     * forms report the method already in use; each resolves its own row.
     */
    fun login(): String = LOGIN.text
    fun loginWithWechat(): String = LOGIN_WECHAT.text
    fun loginWithQq(): String = LOGIN_QQ.text
    fun loginWithApple(): String = LOGIN_APPLE.text
    fun loggedInWithWechat(): String = LOGGED_WECHAT.text
    fun loggedInWithQq(): String = LOGGED_QQ.text
    fun loggedInWithApple(): String = LOGGED_APPLE.text
    fun goToSettings(): String = GO_TO_SETTINGS.text
    /**
     * getGoToSettings exists with no arguments here and again with (c, changed) further down, and
     * the argument count picks one. Both read GO_TO_SETTINGS, which shares its Japanese text with
     * OPEN_SETTINGS.
     */
    fun getGoToSettings(): String = GO_TO_SETTINGS.text
    fun creditPackNotice(): String = CREDIT_PACK_NOTICE.text
    /** The login sheet's line: a guest's, or, once a sign-in method was used, the one that keeps a guest's gains. */
    fun loginSheetSubtitle(method: app.account.LoginMethod?): String = Strings.forLocale(LocalAppLocale.current)
        .let { if (method == null) it.loginSheetSubtitleGuest() else it.loginSheetSubtitleLoggedIn() }
    /**
     * actionRetry and actionClose return the same rows as getRetry and getClose, while the other
     * action functions read rows of their own.
     */
    fun actionSkip(): String = SKIP.text
    fun actionRetry(): String = RETRY.text
    fun actionOpenSettings(): String = OPEN_SETTINGS.text
    fun actionGrantAccess(): String = GRANT_ACCESS.text
    fun actionClose(): String = CLOSE.text
    fun getPermissionGuideGrantAction(): String = GUIDE_GRANT.text
    /**
     * GUIDE_LATER is also exposed through a (c, changed) overload further down, which reads the
     * same row through the composer.
     */
    fun getPermissionGuideLaterAction(): String = GUIDE_LATER.text
    /**
     * Every {n} in the translated text is replaced by number exactly as given, with no formatting.
     * In English, frameNumber("12") gives "Frame 12".
     */
    fun frameNumber(number: String): String = FRAME_NUMBER.text.replace("{n}", number)

    // Compiled screens
    fun getPlayerNotAvailable(c: Composer, changed: Int): String = PLAYER_NOT_AVAILABLE.inComposer(c)
    /**
     * From here on, every function takes (c, changed) and resolves through inComposer; only c
     * takes part in the lookup.
     */
    fun getMore(c: Composer, changed: Int): String = MORE.inComposer(c)
    fun vipBadge(c: Composer, changed: Int): String = VIP.inComposer(c)
    /**
     * getLoading and loadingDescription both return the LOADING row.
     */
    fun getLoading(c: Composer, changed: Int): String = LOADING.inComposer(c)
    fun loadingDescription(c: Composer, changed: Int): String = LOADING.inComposer(c)
    fun getPreview(c: Composer, changed: Int): String = PREVIEW.inComposer(c)
    fun getSaveLabel(c: Composer, changed: Int): String = SAVE.inComposer(c)
    fun getSavedLabel(c: Composer, changed: Int): String = SAVED.inComposer(c)
    fun getSavedCaption(c: Composer, changed: Int): String = SAVED_CAPTION.inComposer(c)
    fun getDone(c: Composer, changed: Int): String = DONE.inComposer(c)
    fun getGoToSettings(c: Composer, changed: Int): String = GO_TO_SETTINGS.inComposer(c)
    fun getPermissionGuideLaterAction(c: Composer, changed: Int): String = GUIDE_LATER.inComposer(c)
    fun getPermissionGuideSettingsTitle(c: Composer, changed: Int): String = GUIDE_SETTINGS_TITLE.inComposer(c)
    fun getPermissionGuideSettingsHint(c: Composer, changed: Int): String = GUIDE_SETTINGS_HINT.inComposer(c)
    fun getButtonDisabledPermissionRequesting(c: Composer, changed: Int): String = REQUESTING_PERMISSION.inComposer(c)
    /**
     * getCloseDescription reads CLOSE while dismissLabel reads DISMISS, so in English they give
     * "Close" and "Dismiss" but in Chinese both give "关闭".
     */
    fun getCloseDescription(c: Composer, changed: Int): String = CLOSE.inComposer(c)
    fun dismissLabel(c: Composer, changed: Int): String = DISMISS.inComposer(c)
    fun backDescription(c: Composer, changed: Int): String = BACK.inComposer(c)
    fun emptyValue(c: Composer, changed: Int): String = EMPTY_VALUE.inComposer(c)
    fun transparent(c: Composer, changed: Int): String = TRANSPARENT.inComposer(c)
    fun customColorTitle(c: Composer, changed: Int): String = CUSTOM_COLOR_TITLE.inComposer(c)
    fun customColorDescription(c: Composer, changed: Int): String = CUSTOM_COLOR_DESCRIPTION.inComposer(c)
    fun customColorLabel(c: Composer, changed: Int): String = CUSTOM_COLOR_LABEL.inComposer(c)
    fun moreColors(c: Composer, changed: Int): String = MORE_COLORS.inComposer(c)
    fun moreColorsDescription(c: Composer, changed: Int): String = MORE_COLORS_DESCRIPTION.inComposer(c)
    fun editColorTitle(c: Composer, changed: Int): String = EDIT_COLOR.inComposer(c)
    fun chooseColor(c: Composer, changed: Int): String = CHOOSE_COLOR.inComposer(c)
    fun colorPrefix(c: Composer, changed: Int): String = COLOR_PREFIX.inComposer(c)
    fun getColorPickerSettings(c: Composer, changed: Int): String = COLOR_PICKER_SETTINGS.inComposer(c)
    fun hexLabel(c: Composer, changed: Int): String = HEX_LABEL.inComposer(c)
    fun hexPlaceholder(c: Composer, changed: Int): String = HEX_PLACEHOLDER.inComposer(c)
    fun invalidHex(c: Composer, changed: Int): String = INVALID_HEX.inComposer(c)
    fun red(c: Composer, changed: Int): String = RED.inComposer(c)
    fun green(c: Composer, changed: Int): String = GREEN.inComposer(c)
    fun blue(c: Composer, changed: Int): String = BLUE.inComposer(c)
    /**
     * This cancel sits beside the cancel property without a clash, because the property's JVM
     * getter is cancelText and this function takes two parameters.
     */
    fun cancel(c: Composer, changed: Int): String = CANCEL.inComposer(c)
    fun getLabelFontSize(c: Composer, changed: Int): String = FONT_SIZE.inComposer(c)
    fun getFontSizeSmall(c: Composer, changed: Int): String = FONT_SMALL.inComposer(c)
    fun getFontSizeMedium(c: Composer, changed: Int): String = FONT_MEDIUM.inComposer(c)
    fun getFontSizeLarge(c: Composer, changed: Int): String = FONT_LARGE.inComposer(c)
    fun getFontSizeExtraLarge(c: Composer, changed: Int): String = FONT_EXTRA_LARGE.inComposer(c)
    fun getFontSizeHuge(c: Composer, changed: Int): String = FONT_HUGE.inComposer(c)
    fun getUserAgreementLink(c: Composer, changed: Int): String = USER_AGREEMENT_LINK.inComposer(c)
    fun getLabelUserAgreement(c: Composer, changed: Int): String = USER_AGREEMENT.inComposer(c)
    /**
     * MmPaySheet calls this with currentComposer cast to app.frame.Composer to label its privacy
     * policy link.
     */
    fun getLabelPrivacyPolicy(c: Composer, changed: Int): String = PRIVACY_POLICY.inComposer(c)
    fun getLabelSubscriptionTerms(c: Composer, changed: Int): String = SUBSCRIPTION_TERMS.inComposer(c)
    fun getLabelAutoRenewalTerms(c: Composer, changed: Int): String = AUTO_RENEWAL_TERMS.inComposer(c)
    fun getLabelDisclaimer(c: Composer, changed: Int): String = DISCLAIMER.inComposer(c)
    fun getLabelPersonalInfoCollection(c: Composer, changed: Int): String = PERSONAL_INFO.inComposer(c)
    fun getLabelThirdPartySdkSharing(c: Composer, changed: Int): String = THIRD_PARTY_SDK.inComposer(c)

    /** A legal document's Chinese or English title in the language in force; other titles stay as given. */
    fun localize(title: String, c: Composer, changed: Int): String =
        LEGAL_TITLES.firstOrNull { it.zh == title || it.en == title }?.inComposer(c) ?: title

    fun getOutputFileNamePlaceholder(c: Composer, changed: Int): String = FILE_NAME_PLACEHOLDER.inComposer(c)
    fun getNoChangesHint(c: Composer, changed: Int): String = NO_CHANGES.inComposer(c)
    fun getNamingRules(c: Composer, changed: Int): String = NAMING_RULES.inComposer(c)
    fun getProfile(c: Composer, changed: Int): String = PROFILE.inComposer(c)
    fun getSectionAbout(c: Composer, changed: Int): String = SECTION_ABOUT.inComposer(c)
    fun getDebugEntry(c: Composer, changed: Int): String = DEBUG_ENTRY.inComposer(c)
    fun getCheckUpdate(c: Composer, changed: Int): String = CHECK_UPDATE.inComposer(c)
    /**
     * getNewVersion returns a fixed label and carries no version information of its own.
     */
    fun getNewVersion(c: Composer, changed: Int): String = NEW_VERSION.inComposer(c)
}
