/*
 * Supplies user-facing texts in five languages by two routes. The t-based functions pass five
 * translations, in the parameter order zh, en, es, ja, ar, to MmStrings.T and return what its of
 * gives for the locale fixed at construction; forLocale hands out one prebuilt instance per
 * AppLocale entry. The consent getters at the end ignore that locale: they read LocalAppLocale
 * from the composer passed in and pick one of five private Texts bundles on each call, so they
 * follow the composition's language even through INSTANCE. Functions named ...Fmt return templates
 * with their {name} placeholders still unfilled.
 */
package app.ui

import F.l_2
import app.core.AppLocale

/**
 * The app's texts in its languages: the privacy-consent screens' texts (through INSTANCE, in the composition's language),
 * and, for one language (forLocale), the user, credits, invite, login and payment texts that MmUserStrings reads.
 */
class Strings private constructor(private val locale: AppLocale) {
    /**
     * All five parameters are String and positional, so a swapped pair still compiles but shows
     * one language's text to users of another. It passes on the constructor's locale, so the same
     * function can give different texts on INSTANCE (built for ZH) and on forLocale(AppLocale.EN).
     */
    private fun t(zh: String, en: String, es: String, ja: String, ar: String): String = MmStrings.T(zh, en, es, ja, ar).of(locale)

    // Account and sign-in
    fun accountSecurityTitle() = t("账号与安全", "Account and security", "Cuenta y seguridad", "アカウントとセキュリティ", "الحساب والأمان")
    /**
     * Its English and Spanish texts equal accountBindingBound's, so only the Chinese, Japanese and
     * Arabic texts tell a link just made apart from one already in place.
     */
    fun accountBindSuccess() = t("绑定成功", "Linked", "Vinculada", "連携しました", "تم الربط")
    /**
     * The provider name stays untranslated except in Chinese, where a local name replaces it;
     * accountBindingHuawei follows the same pattern.
     */
    fun accountBindingWechat() = t("微信", "WeChat", "WeChat", "WeChat", "WeChat")
    /**
     * All five texts are the same, so the locale makes no difference to the result;
     * accountBindingApple is built the same way.
     */
    fun accountBindingQQ() = t("QQ", "QQ", "QQ", "QQ", "QQ")
    fun accountBindingApple() = t("Apple", "Apple", "Apple", "Apple", "Apple")
    fun accountBindingHuawei() = t("华为", "Huawei", "Huawei", "Huawei", "Huawei")
    fun accountBindingBound() = t("已绑定", "Linked", "Vinculada", "連携済み", "مرتبط")
    fun accountBindingUnbound() = t("未绑定", "Not linked", "Sin vincular", "未連携", "غير مرتبط")
    fun accountBindingCurrent() = t("当前登录", "Signed in with this", "Sesión actual", "現在のログイン", "تسجيل الدخول الحالي")
    fun accountBindingConfirm() = t("去绑定", "Link", "Vincular", "連携する", "ربط")
    /**
     * Progress texts here and further down end in the single ellipsis character … in every
     * language rather than three full stops, so a search for "..." won't match them.
     */
    fun accountBindingInProgress() = t("正在绑定…", "Linking…", "Vinculando…", "連携しています…", "جارٍ الربط…")
    fun accountBindingOptional() = t("绑定其他账号后，可用任一方式登录", "Link another account to sign in either way", "Vincula otra cuenta para entrar con cualquiera de ellas", "別のアカウントを連携すると、どちらでもログインできます", "اربط حسابًا آخر لتسجيل الدخول بأي منهما")
    fun accountBindingSkip() = t("暂不绑定", "Not now", "Ahora no", "今はしない", "ليس الآن")
    fun loggedInViaWechat() = t("已通过微信登录", "Signed in with WeChat", "Sesión iniciada con WeChat", "WeChat でログイン中", "تم تسجيل الدخول عبر WeChat")
    /**
     * Unlike loggedInViaWechat's Chinese text, the Chinese text here sets the Latin name off with
     * spaces, as loginWithQQ's does.
     */
    fun loggedInViaQQ() = t("已通过 QQ 登录", "Signed in with QQ", "Sesión iniciada con QQ", "QQ でログイン中", "تم تسجيل الدخول عبر QQ")
    fun loggedInViaApple() = t("已通过 Apple 登录", "Signed in with Apple", "Sesión iniciada con Apple", "Apple でログイン中", "تم تسجيل الدخول عبر Apple")
    /**
     * The spaced slash belongs to every translation, so it need not be added when the prompt is
     * shown.
     */
    fun loginPrompt() = t("登录 / 注册", "Sign in / Sign up", "Iniciar sesión / Registrarse", "ログイン / 登録", "تسجيل الدخول / إنشاء حساب")
    fun loginRequiredPrompt() = t("请先登录", "Please sign in first", "Inicia sesión primero", "先にログインしてください", "يُرجى تسجيل الدخول أولًا")
    fun loginSheetTitle() = t("选择登录方式", "Choose how to sign in", "Elige cómo iniciar sesión", "ログイン方法を選択", "اختر طريقة تسجيل الدخول")
    fun loginInProgress() = t("正在登录…", "Signing in…", "Iniciando sesión…", "ログインしています…", "جارٍ تسجيل الدخول…")
    fun loginSheetSubtitleGuest() = t("登录后权益跨设备同步", "Sign in to keep your benefits on every device", "Inicia sesión para conservar tus ventajas en todos tus dispositivos", "ログインすると特典をすべての端末で使えます", "سجّل الدخول للاحتفاظ بمزاياك على كل أجهزتك")
    fun loginSheetSubtitleLoggedIn() = t("登录后，未登录时获得的权益会保留在账号中", "Sign in and what you got as a guest stays with your account", "Inicia sesión y lo que obtuviste como invitado se quedará en tu cuenta", "ログインすると、ゲストとして得た特典がアカウントに残ります", "سجّل الدخول ليبقى ما حصلت عليه كضيف في حسابك")
    fun loginSuccess() = t("登录成功", "Signed in", "Sesión iniciada", "ログインしました", "تم تسجيل الدخول")
    fun loginWithQQ() = t("QQ 登录", "Sign in with QQ", "Entrar con QQ", "QQ でログイン", "تسجيل الدخول عبر QQ")
    fun loginWithApple() = t("通过 Apple 登录", "Sign in with Apple", "Entrar con Apple", "Apple でサインイン", "تسجيل الدخول عبر Apple")
    fun loginWithHuawei() = t("华为账号登录", "Sign in with Huawei ID", "Entrar con Huawei ID", "Huawei ID でログイン", "تسجيل الدخول بمعرّف Huawei")
    fun guestAssetsAvailable() = t("未登录时的权益仍可使用", "What you got before signing in is still yours", "Lo que obtuviste sin iniciar sesión sigue disponible", "ログイン前に得た特典も引き続き使えます", "ما حصلت عليه قبل تسجيل الدخول لا يزال متاحًا")

    // Credits
    fun credits() = t("积分", "Credits", "Créditos", "クレジット", "الرصيد")
    fun creditsAvailable() = t("可用", "Available", "Disponibles", "利用可能", "متاح")
    fun creditsBuy() = t("积分可按需购买", "Credits can be bought when needed", "Puedes comprar créditos cuando los necesites", "クレジットは必要に応じて購入できます", "يمكن شراء الرصيد عند الحاجة")
    /**
     * An em dash in every language, so the same mark shows whatever the locale.
     */
    fun creditsUnknown() = t("—", "—", "—", "—", "—")
    fun creditsView() = t("查看积分", "View credits", "Ver créditos", "クレジットを見る", "عرض الرصيد")
    fun creditsGuestHint() = t("登录后可查看和使用积分", "Sign in to see and use your credits", "Inicia sesión para ver y usar tus créditos", "ログインするとクレジットを確認・利用できます", "سجّل الدخول لعرض رصيدك واستخدامه")
    fun creditsLoginToView() = t("登录查看积分", "Sign in to view credits", "Inicia sesión para ver los créditos", "ログインしてクレジットを見る", "سجّل الدخول لعرض الرصيد")
    /**
     * The only credits text made of two sentences in each language; the Chinese and Japanese
     * sentences end with the full-width full stop.
     */
    fun creditsPurchaseNotice() = t("积分购买后不退款，先了解用途，再按需购买。", "Credits are not refundable after purchase. Learn what they are for first, then buy only what you need.", "Los créditos no se reembolsan tras la compra. Consulta primero para qué sirven y compra solo lo que necesites.", "クレジットは購入後に返金できません。用途を確認してから、必要な分だけ購入してください。", "لا يُسترد الرصيد بعد الشراء. تعرّف أولًا على استخدامه، ثم اشترِ ما تحتاجه فقط.")
    fun creditsHistoryTitle() = t("积分明细", "Credits history", "Historial de créditos", "クレジット履歴", "سجل الرصيد")
    fun creditsHistoryEmpty() = t("暂无积分记录", "No credit activity yet", "Aún no hay movimientos de créditos", "クレジットの履歴はまだありません", "لا توجد حركة رصيد بعد")
    fun creditsHistoryLoadFailed() = t("积分明细加载失败", "Couldn't load the credits history", "No se pudo cargar el historial de créditos", "クレジット履歴を読み込めませんでした", "تعذر تحميل سجل الرصيد")
    fun creditsHistoryBalanceAfter() = t("余额", "Balance", "Saldo", "残高", "الرصيد المتبقي")
    fun creditsPaid() = t("实付", "Paid", "Pagado", "支払額", "المدفوع")
    fun creditsHistoryValidUntil() = t("有效期至", "Valid until", "Válido hasta", "有効期限", "صالح حتى")
    fun creditsDetailTitle() = t("积分详情", "Credits detail", "Detalle de créditos", "クレジットの詳細", "تفاصيل الرصيد")
    fun creditsDetailMore() = t("更多", "More", "Más", "その他", "المزيد")
    fun creditsDetailLoadFailed() = t("详情加载失败", "Couldn't load the detail", "No se pudo cargar el detalle", "詳細を読み込めませんでした", "تعذر تحميل التفاصيل")
    fun creditsDetailChange() = t("积分变动", "Change", "Cambio", "増減", "التغيير")
    fun creditsDetailTotal() = t("合计", "Total", "Total", "合計", "الإجمالي")
    fun creditsDetailFunding() = t("扣除来源", "Paid from", "Pagado con", "差し引き元", "مصدر الخصم")
    fun creditsDetailBillingBreakdown() = t("计费明细", "Billing breakdown", "Desglose del cobro", "課金の内訳", "تفاصيل الفوترة")
    fun creditsDetailChargeNo() = t("扣费单号", "Charge number", "N.º de cargo", "課金番号", "رقم الخصم")
    fun creditsDetailEventId() = t("记录编号", "Record ID", "ID del registro", "記録 ID", "معرّف السجل")
    fun creditsDetailTaskId() = t("任务编号", "Task ID", "ID de la tarea", "タスク ID", "معرّف المهمة")
    fun creditsDetailCreatedAt() = t("创建时间", "Created", "Creado", "作成日時", "تاريخ الإنشاء")
    fun creditsDetailFinishedAt() = t("完成时间", "Finished", "Finalizado", "完了日時", "تاريخ الانتهاء")
    /**
     * The English text says Source, while the Chinese and Japanese texts say original image and
     * the Spanish one Original.
     */
    fun creditsDetailSource() = t("原图", "Source", "Original", "元の画像", "المصدر")
    fun creditsDetailResult() = t("结果", "Result", "Resultado", "結果", "النتيجة")
    fun creditsDetailMedia() = t("任务文件", "Task files", "Archivos de la tarea", "タスクのファイル", "ملفات المهمة")
    fun creditsDetailViewMedia() = t("查看文件", "View files", "Ver archivos", "ファイルを見る", "عرض الملفات")
    fun creditsDetailReloadMedia() = t("重新加载", "Reload", "Volver a cargar", "再読み込み", "إعادة التحميل")
    fun creditsDetailPreview() = t("预览", "Preview", "Vista previa", "プレビュー", "معاينة")
    fun creditsDetailPreviewUnsupported() = t("此文件暂不支持预览", "This file can't be previewed", "Este archivo no admite vista previa", "このファイルはプレビューできません", "لا يمكن معاينة هذا الملف")
    fun creditsDetailPreparing() = t("正在准备文件…", "Preparing the file…", "Preparando el archivo…", "ファイルを準備しています…", "جارٍ تجهيز الملف…")
    fun creditsDetailPrepareFailed() = t("文件准备失败", "Couldn't prepare the file", "No se pudo preparar el archivo", "ファイルを準備できませんでした", "تعذر تجهيز الملف")
    fun creditsDetailMediaExpired() = t("文件已过期", "The file has expired", "El archivo ha caducado", "ファイルの期限が切れました", "انتهت صلاحية الملف")
    fun creditsDetailMediaFailed() = t("文件加载失败", "Couldn't load the file", "No se pudo cargar el archivo", "ファイルを読み込めませんでした", "تعذر تحميل الملف")
    fun creditsDetailMediaRestricted() = t("文件不可查看", "The file can't be viewed", "No se puede ver el archivo", "ファイルは表示できません", "لا يمكن عرض الملف")
    fun creditsDetailMediaUnavailable() = t("文件不可用", "The file is unavailable", "El archivo no está disponible", "ファイルは利用できません", "الملف غير متاح")
    fun creditsDetailMediaValidUntil() = t("文件保留至", "Kept until", "Se conserva hasta", "保存期限", "محفوظ حتى")
    /**
     * Pairs with creditsDetailTaskUnavailable: one says the details can't be viewed, the other
     * that they are not available, and every language keeps the two wordings distinct.
     */
    fun creditsDetailTaskRestricted() = t("该任务的详情不可查看", "This task's details can't be viewed", "No se pueden ver los detalles de esta tarea", "このタスクの詳細は表示できません", "لا يمكن عرض تفاصيل هذه المهمة")
    fun creditsDetailTaskUnavailable() = t("该任务的详情暂不可用", "This task's details are unavailable", "Los detalles de esta tarea no están disponibles", "このタスクの詳細は利用できません", "تفاصيل هذه المهمة غير متاحة")
    fun creditsDetailRefresh() = t("刷新状态", "Refresh status", "Actualizar estado", "状態を更新", "تحديث الحالة")
    fun creditsDetailRefreshProgress() = t("正在刷新…", "Refreshing…", "Actualizando…", "更新しています…", "جارٍ التحديث…")
    fun creditsDetailRefreshFailed() = t("刷新失败", "Couldn't refresh", "No se pudo actualizar", "更新できませんでした", "تعذر التحديث")
    /**
     * {media} is the only placeholder, and its place differs by language: first in Japanese, in
     * the middle in Arabic, last in the others. The template must therefore be filled by
     * substitution, not by appending.
     */
    fun creditsDetailSaveShareMediaFmt() = t("保存或分享{media}", "Save or share the {media}", "Guardar o compartir {media}", "{media}を保存・共有", "حفظ {media} أو مشاركته")
    fun creditsDetailExpand() = t("展开", "Show more", "Ver más", "もっと見る", "عرض المزيد")
    fun creditsDetailCollapse() = t("收起", "Show less", "Ver menos", "閉じる", "عرض أقل")
    /**
     * Begins the run of eight task status words that ends at creditsDetailUnknown; each is a short
     * label with no placeholder.
     */
    fun creditsDetailProcessing() = t("处理中", "Processing", "En proceso", "処理中", "قيد المعالجة")
    fun creditsDetailSuccess() = t("已完成", "Completed", "Completado", "完了", "مكتمل")
    fun creditsDetailFailed() = t("失败", "Failed", "Fallido", "失敗", "فشل")
    fun creditsDetailCancelled() = t("已取消", "Cancelled", "Cancelado", "キャンセル済み", "أُلغي")
    fun creditsDetailExpired() = t("已过期", "Expired", "Caducado", "期限切れ", "منتهي الصلاحية")
    fun creditsDetailReserved() = t("已冻结", "Reserved", "Reservado", "確保中", "محجوز")
    fun creditsDetailReleased() = t("已退回", "Returned", "Devuelto", "返還済み", "مُعاد")
    fun creditsDetailUnknown() = t("未知状态", "Unknown status", "Estado desconocido", "不明な状態", "حالة غير معروفة")

    // Invite
    fun inviteTitle() = t("邀请好友", "Invite friends", "Invitar amigos", "友だちを招待", "دعوة الأصدقاء")
    fun inviteMyCode() = t("我的邀请码", "My invite code", "Mi código de invitación", "自分の招待コード", "رمز دعوتي")
    fun inviteMyCodeDesc() = t("把邀请码分享给好友，好友填写后双方都得奖励", "Share your code; when a friend enters it, you both get a reward", "Comparte tu código; cuando un amigo lo introduzca, los dos recibiréis una recompensa", "コードを共有し、友だちが入力すると二人とも特典がもらえます", "شارك رمزك؛ عندما يُدخله صديق تحصلان كلاكما على مكافأة")
    /**
     * {count} stands first in English, Spanish and Japanese, between words in Chinese and last in
     * Arabic, so a number goes in place of the placeholder rather than in front of the text.
     */
    fun inviteMyCodeFooterFmt() = t("已邀请 {count} 人", "{count} invited", "{count} invitados", "{count} 人を招待済み", "تمت دعوة {count}")
    fun inviteLoadingCode() = t("正在获取邀请码…", "Getting your code…", "Obteniendo tu código…", "コードを取得しています…", "جارٍ جلب رمزك…")
    fun inviteCodeLoadingWait() = t("邀请码获取中，请稍候", "Your code is on its way, please wait", "Tu código está en camino, espera un momento", "コードを取得中です。しばらくお待ちください", "رمزك قيد الجلب، يُرجى الانتظار")
    fun inviteCopyAction() = t("复制", "Copy", "Copiar", "コピー", "نسخ")
    fun inviteCopySuccess() = t("已复制", "Copied", "Copiado", "コピーしました", "تم النسخ")
    fun inviteCopyFailed() = t("复制失败", "Couldn't copy", "No se pudo copiar", "コピーできませんでした", "تعذر النسخ")
    fun inviteShareAction() = t("分享", "Share", "Compartir", "共有", "مشاركة")
    /**
     * {appName} has no surrounding spaces in the Chinese and Japanese texts, so the value put in
     * must carry no padding of its own.
     */
    fun inviteShareTitleFmt() = t("一起用{appName}", "Try {appName} with me", "Prueba {appName} conmigo", "一緒に{appName}を使おう", "جرّب {appName} معي")
    fun inviteLinkDescription() = t("填写我的邀请码，一起领取奖励", "Enter my invite code and we both get a reward", "Introduce mi código y los dos recibiremos una recompensa", "招待コードを入力して一緒に特典をもらおう", "أدخل رمز دعوتي لنحصل كلانا على مكافأة")
    fun inviteRewardRuleFmt() = t("每邀请一位好友，得 {award}", "For each friend you invite: {award}", "Por cada amigo que invites: {award}", "友だち 1 人の招待ごとに {award}", "لكل صديق تدعوه: {award}")
    fun inviteBindTitle() = t("填写邀请码", "Enter an invite code", "Introducir código de invitación", "招待コードを入力", "إدخال رمز دعوة")
    fun inviteReceivedTitle() = t("收到的邀请", "Invitation received", "Invitación recibida", "受け取った招待", "الدعوة المستلمة")
    fun inviteAcceptedTitle() = t("已接受邀请", "Invitation accepted", "Invitación aceptada", "招待を受け取りました", "تم قبول الدعوة")
    fun inviteAcceptButton() = t("接受邀请", "Accept", "Aceptar", "招待を受ける", "قبول الدعوة")
    fun inviteAcceptRewardFmt() = t("接受后可得 {award}", "Accept to get {award}", "Acepta y recibe {award}", "受けると {award} がもらえます", "اقبل لتحصل على {award}")
    fun inviteLoginAndAccept() = t("登录并接受", "Sign in and accept", "Iniciar sesión y aceptar", "ログインして受ける", "سجّل الدخول واقبل")
    fun inviteWelcomeClaimed() = t("奖励已领取", "Reward claimed", "Recompensa obtenida", "特典を受け取りました", "تم استلام المكافأة")
    fun inviteCodeIncomplete() = t("请填写完整的邀请码", "Enter the whole invite code", "Introduce el código completo", "招待コードをすべて入力してください", "أدخل رمز الدعوة كاملًا")
    /**
     * This hint and the next two differ only in the kind of character they ask for (letters,
     * digits or both); each takes the same {count} placeholder.
     */
    fun inviteInputLettersHintFmt() = t("请输入 {count} 位字母", "Enter {count} letters", "Introduce {count} letras", "{count} 文字の英字を入力", "أدخل {count} أحرف")
    fun inviteInputNumericHintFmt() = t("请输入 {count} 位数字", "Enter {count} digits", "Introduce {count} dígitos", "{count} 桁の数字を入力", "أدخل {count} أرقام")
    fun inviteInputAlphanumericHintFmt() = t("请输入 {count} 位字母或数字", "Enter {count} letters or digits", "Introduce {count} letras o dígitos", "{count} 文字の英数字を入力", "أدخل {count} أحرف أو أرقام")
    /**
     * {date} goes in as given; this function does no date formatting of its own.
     */
    fun inviteAcceptedDescFmt() = t("已于 {date} 接受邀请", "Accepted on {date}", "Aceptada el {date}", "{date} に受け取りました", "تم القبول في {date}")
    /**
     * Chinese and Japanese use a full-width colon before {code}, the others an ASCII colon and a
     * space.
     */
    fun inviteShareDescriptionFmt() = t("我的邀请码：{code}", "My invite code: {code}", "Mi código de invitación: {code}", "招待コード：{code}", "رمز دعوتي: {code}")
    /**
     * The longest template, with five placeholders: {appName}, {profile}, {invite}, {code} and
     * {award}. The Arabic text points its arrow ← rather than →, and the Chinese one wraps the
     * page names in 「」, so the separators belong to each translation.
     */
    fun inviteShareMessageFmt() = t("我在用{appName}，打开「{profile}」→「{invite}」，填写我的邀请码 {code}，可得 {award}。", "I'm using {appName}. Open {profile} → {invite} and enter my code {code} to get {award}.", "Uso {appName}. Abre {profile} → {invite} e introduce mi código {code} para recibir {award}.", "{appName} を使っています。「{profile}」→「{invite}」で招待コード {code} を入力すると {award} がもらえます。", "أستخدم {appName}. افتح {profile} ← {invite} وأدخل رمزي {code} لتحصل على {award}.")
    fun inviteCheckResult() = t("邀请码已提交，请查看结果", "Code sent; check the result", "Código enviado; revisa el resultado", "コードを送信しました。結果を確認してください", "تم إرسال الرمز؛ تحقق من النتيجة")
    fun inviteUnknownResult() = t("暂时无法确认结果，请稍后再看", "The result isn't known yet; check again later", "Aún no se conoce el resultado; vuelve a mirar más tarde", "結果はまだ分かりません。後でもう一度確認してください", "النتيجة غير معروفة بعد؛ تحقق لاحقًا")

    // Pay and membership
    fun payAccountTitle() = t("账号", "Account", "Cuenta", "アカウント", "الحساب")
    fun payLoginWithWechat() = t("微信登录", "Sign in with WeChat", "Entrar con WeChat", "WeChat でログイン", "تسجيل الدخول عبر WeChat")
    fun payLogout() = t("退出登录", "Sign out", "Cerrar sesión", "ログアウト", "تسجيل الخروج")
    /**
     * The question mark is full-width in Chinese and Japanese, and the Spanish text opens with ¿.
     */
    fun payLogoutConfirm() = t("确定退出登录吗？", "Sign out now?", "¿Cerrar sesión ahora?", "ログアウトしますか？", "هل تريد تسجيل الخروج الآن؟")
    fun payReleaseAccount() = t("注销账号", "Delete account", "Eliminar cuenta", "アカウントを削除", "حذف الحساب")
    fun payReleaseConfirm() = t("注销后账号数据将被删除且无法恢复，确定注销吗？", "Deleting the account erases its data for good. Delete it?", "Al eliminar la cuenta se borran sus datos para siempre. ¿Eliminarla?", "削除するとアカウントのデータは元に戻せません。削除しますか？", "حذف الحساب يمحو بياناته نهائيًا. هل تريد حذفه؟")
    fun payCustomerSupport() = t("联系客服", "Contact support", "Contactar con soporte", "サポートに連絡", "التواصل مع الدعم")
    fun payManageSubscriptions() = t("管理订阅", "Manage subscriptions", "Gestionar suscripciones", "サブスクリプションを管理", "إدارة الاشتراكات")
    fun payRestorePurchases() = t("恢复购买", "Restore purchases", "Restaurar compras", "購入を復元", "استعادة المشتريات")
    fun payRestoring() = t("正在恢复购买…", "Restoring purchases…", "Restaurando compras…", "購入を復元しています…", "جارٍ استعادة المشتريات…")
    fun payProcessing() = t("正在处理…", "Processing…", "Procesando…", "処理しています…", "جارٍ المعالجة…")
    fun payProductsLoading() = t("正在加载套餐…", "Loading plans…", "Cargando planes…", "プランを読み込んでいます…", "جارٍ تحميل الخطط…")
    fun payProductsLoadFailed() = t("套餐加载失败", "Couldn't load the plans", "No se pudieron cargar los planes", "プランを読み込めませんでした", "تعذر تحميل الخطط")
    fun payPlansUnavailable() = t("暂无可购买的套餐", "No plans available", "No hay planes disponibles", "購入できるプランはありません", "لا توجد خطط متاحة")
    fun paySubscribeNow() = t("立即开通", "Subscribe now", "Suscribirse ahora", "今すぐ登録", "اشترك الآن")
    fun payVipActive() = t("会员已开通", "Membership active", "Membresía activa", "メンバーシップ有効", "العضوية مفعّلة")
    fun paySyncingEntitlement() = t("正在同步会员状态…", "Syncing membership…", "Sincronizando la membresía…", "メンバーシップを同期しています…", "جارٍ مزامنة العضوية…")
    /**
     * Identical in all five languages: the ¥ sign is fixed whatever the locale, so only {price}
     * varies.
     */
    fun payPriceFmt() = t("¥{price}", "¥{price}", "¥{price}", "¥{price}", "¥{price}")
    fun payOriginalPriceFmt() = t("原价 ¥{price}", "Was ¥{price}", "Antes ¥{price}", "通常価格 ¥{price}", "كان ¥{price}")
    /**
     * The Chinese text puts the price before the verb, the others after it, so the whole button
     * label has to come from this one template.
     */
    fun payActionPriceFmt() = t("¥{price} 立即支付", "Pay ¥{price}", "Pagar ¥{price}", "¥{price} を支払う", "ادفع ¥{price}")
    /**
     * Days, weeks and months each have their own template, so the unit word sits inside each
     * translation next to {count}.
     */
    fun payPlanDaysFmt() = t("{count} 天", "{count} days", "{count} días", "{count} 日", "{count} أيام")
    fun payPlanWeeksFmt() = t("{count} 周", "{count} weeks", "{count} semanas", "{count} 週間", "{count} أسابيع")
    fun payPlanMonthsFmt() = t("{count} 个月", "{count} months", "{count} meses", "{count} か月", "{count} أشهر")
    /**
     * Bare unit words with no placeholder; the {unit} slot of payPlanUnitPriceFmt takes a word of
     * this kind.
     */
    fun payPlanUnitDay() = t("天", "day", "día", "日", "يوم")
    fun payPlanUnitWeek() = t("周", "week", "semana", "週", "أسبوع")
    fun payPlanUnitMonth() = t("月", "month", "mes", "月", "شهر")
    /**
     * Has two placeholders plus a fixed ¥ and slash in every language. With a price of 30 and the
     * English text of payPlanUnitMonth, filling both gives ¥30/month.
     */
    fun payPlanUnitPriceFmt() = t("¥{price}/{unit}", "¥{price}/{unit}", "¥{price}/{unit}", "¥{price}/{unit}", "¥{price}/{unit}")
    fun payPlanOfferUnitPriceFmt() = t("优惠价 ¥{price}/{unit}", "Offer ¥{price}/{unit}", "Oferta ¥{price}/{unit}", "特別価格 ¥{price}/{unit}", "عرض ¥{price}/{unit}")
    /**
     * {saving} is a placeholder of its own, separate from {price}; the Japanese text puts the
     * amount first.
     */
    fun payPlanSavingFmt() = t("省 ¥{saving}", "Save ¥{saving}", "Ahorra ¥{saving}", "¥{saving} お得", "وفّر ¥{saving}")
    fun payPlanRecommended() = t("推荐", "Recommended", "Recomendado", "おすすめ", "موصى به")
    fun payBenefitVipHeader() = t("会员", "Member", "Miembro", "メンバー", "عضو")
    fun payBenefitFreeHeader() = t("免费", "Free", "Gratis", "無料", "مجاني")
    fun payBenefitCapabilityHeader() = t("功能", "Feature", "Función", "機能", "الميزة")
    fun payBenefitCurrentFeatureFmt() = t("当前功能：{description}", "This feature: {description}", "Esta función: {description}", "このページの機能：{description}", "هذه الميزة: {description}")
    fun payBenefitIncluded() = t("包含", "Included", "Incluido", "含む", "مشمول")
    fun payBenefitUnavailable() = t("不可用", "Not included", "No incluido", "含まない", "غير مشمول")
    fun payBenefitExpand() = t("查看全部权益", "See all benefits", "Ver todas las ventajas", "すべての特典を見る", "عرض كل المزايا")
    fun payBenefitCollapse() = t("收起权益", "Show fewer benefits", "Ver menos ventajas", "特典を閉じる", "عرض مزايا أقل")
    /**
     * Three placeholders, {feature}, {free} and {vip}; the Chinese and Japanese texts separate
     * them with a full-width colon and comma.
     */
    fun payBenefitRowDescriptionFmt() = t("{feature}：免费 {free}，会员 {vip}", "{feature}: free {free}, member {vip}", "{feature}: gratis {free}, miembro {vip}", "{feature}：無料 {free}、メンバー {vip}", "{feature}: مجانًا {free}، للعضو {vip}")
    fun payMembershipNotActivated() = t("未开通会员", "No membership", "Sin membresía", "メンバーシップ未加入", "لا توجد عضوية")
    fun payMembershipActivate() = t("开通会员", "Become a member", "Hazte miembro", "メンバーになる", "اشترك في العضوية")
    fun payMembershipRenew() = t("续费会员", "Renew membership", "Renovar membresía", "メンバーシップを更新", "تجديد العضوية")
    fun payMembershipActiveRemainingFmt() = t("会员剩余 {remaining}", "Membership: {remaining} left", "Membresía: quedan {remaining}", "メンバーシップ残り {remaining}", "العضوية: متبقٍ {remaining}")
    fun payMembershipSyncing() = t("正在同步会员状态", "Syncing membership", "Sincronizando la membresía", "メンバーシップを同期中", "جارٍ مزامنة العضوية")
    fun payMembershipSyncingButton() = t("同步中…", "Syncing…", "Sincronizando…", "同期中…", "جارٍ المزامنة…")
    fun payMembershipSyncFailed() = t("会员状态同步失败", "Couldn't sync the membership", "No se pudo sincronizar la membresía", "メンバーシップを同期できませんでした", "تعذرت مزامنة العضوية")
    fun payMembershipRetry() = t("重试", "Retry", "Reintentar", "再試行", "إعادة المحاولة")
    /**
     * The English and Spanish texts end on the and el, and the Japanese one on a colon, so the
     * prefix reads as a sentence only when a terms title follows it.
     */
    fun payMembershipLegalNotice() = t("开通即表示同意", "By subscribing you accept the", "Al suscribirte aceptas el", "登録すると次に同意したことになります：", "بالاشتراك فإنك توافق على")
    fun payOneTimePurchaseLegalPrefix() = t("购买即表示同意", "By buying you accept the", "Al comprar aceptas el", "購入すると次に同意したことになります：", "بالشراء فإنك توافق على")
    /**
     * The Chinese text wraps the title in 《》 while the other languages give it bare, so the
     * brackets come from this text and must not be added around it.
     */
    fun payAutoRenewalTermsLink() = t("《自动续费服务协议》", "Auto-renewal terms", "Condiciones de renovación automática", "自動更新規約", "شروط التجديد التلقائي")
    fun paySubscriptionTermsLink() = t("《会员服务协议》", "Membership terms", "Condiciones de la membresía", "メンバーシップ規約", "شروط العضوية")
    fun paySubscriptionDisclosure() = t("订阅到期前 24 小时自动续费，可随时在订阅管理中取消。", "The subscription renews 24 hours before it ends; cancel any time in subscription settings.", "La suscripción se renueva 24 horas antes de terminar; cancélala cuando quieras en los ajustes de suscripción.", "サブスクリプションは終了の 24 時間前に自動更新されます。いつでも管理画面で解約できます。", "يتجدد الاشتراك قبل انتهائه بـ 24 ساعة؛ ويمكنك الإلغاء في أي وقت من إعدادات الاشتراك.")
    fun paySubscriptionManageNotice() = t("可在系统设置的订阅管理中取消自动续费", "Turn off auto-renewal in the system's subscription settings", "Desactiva la renovación automática en los ajustes de suscripción del sistema", "自動更新はシステムのサブスクリプション設定で解除できます", "أوقف التجديد التلقائي من إعدادات الاشتراك في النظام")
    fun payHuaweiSubscriptionDisclosure() = t("通过华为应用内支付订阅，到期前自动续费，可随时取消。", "Subscribed through Huawei In-App Purchases; it renews before it ends and can be cancelled any time.", "Suscripción mediante las compras de Huawei; se renueva antes de terminar y se puede cancelar cuando quieras.", "Huawei のアプリ内課金で登録され、終了前に自動更新されます。いつでも解約できます。", "الاشتراك عبر مشتريات Huawei؛ يتجدد قبل انتهائه ويمكن إلغاؤه في أي وقت.")
    fun payHuaweiSubscriptionManageNotice() = t("可在华为账号的订阅管理中取消自动续费", "Turn off auto-renewal in your Huawei ID's subscriptions", "Desactiva la renovación automática en las suscripciones de tu Huawei ID", "自動更新は Huawei ID のサブスクリプション管理で解除できます", "أوقف التجديد التلقائي من اشتراكات معرّف Huawei")
    fun paySubscriptionPlanFmt() = t("套餐：{plan}", "Plan: {plan}", "Plan: {plan}", "プラン：{plan}", "الخطة: {plan}")
    fun paySubscriptionDurationFmt() = t("时长：{duration}", "Length: {duration}", "Duración: {duration}", "期間：{duration}", "المدة: {duration}")
    /**
     * Unlike payPriceFmt, the ¥ sits inside a sentence here, after a full-width colon in Chinese
     * and Japanese.
     */
    fun paySubscriptionRenewalPriceFmt() = t("续费价格：¥{price}", "Renews at ¥{price}", "Se renueva a ¥{price}", "更新価格：¥{price}", "يتجدد بسعر ¥{price}")
    fun paySubscriptionServicesFmt() = t("包含服务：{services}", "Includes: {services}", "Incluye: {services}", "含まれるサービス：{services}", "يشمل: {services}")
    fun paySubscriptionConsentTitle() = t("确认订阅", "Confirm the subscription", "Confirmar la suscripción", "サブスクリプションの確認", "تأكيد الاشتراك")
    fun paySubscriptionConsentDueNowFmt() = t("今日应付 ¥{price}", "Due today: ¥{price}", "A pagar hoy: ¥{price}", "本日のお支払い ¥{price}", "المستحق اليوم: ¥{price}")
    fun paySubscriptionConsentLegalPrefix() = t("继续即表示同意", "By continuing you accept the", "Al continuar aceptas el", "続けると次に同意したことになります：", "بالمتابعة فإنك توافق على")
    fun paySubscriptionConsentAccept() = t("同意并订阅", "Accept and subscribe", "Aceptar y suscribirse", "同意して登録", "موافقة واشتراك")
    /**
     * Same as accountBindingSkip in all but Chinese, where the verb names the subscription.
     */
    fun paySubscriptionConsentReject() = t("暂不订阅", "Not now", "Ahora no", "今はしない", "ليس الآن")
    /**
     * The Chinese text is the word for member while the other four use VIP, so the badge's width
     * varies with the locale.
     */
    fun vipBadge() = t("会员", "VIP", "VIP", "VIP", "VIP")
    fun vipNotActivated() = t("未开通", "Not active", "No activa", "未加入", "غير مفعّلة")
    /**
     * The Chinese and Japanese texts match creditsDetailExpired, but the Spanish is feminine
     * (Caducada) here and masculine (Caducado) there, so the two can't stand in for one another.
     */
    fun vipExpired() = t("已过期", "Expired", "Caducada", "期限切れ", "منتهية")
    /**
     * Starts in lower case in English and Spanish, unlike the texts around it.
     */
    fun vipLessThanMinute() = t("不足 1 分钟", "less than a minute", "menos de un minuto", "1 分未満", "أقل من دقيقة")
    /**
     * The English, Spanish and Arabic texts end in a colon and the Chinese and Japanese ones in
     * none, so the colon, where a language wants one, is already part of the text.
     */
    fun vipRemainingPrefix() = t("剩余", "Left:", "Quedan:", "残り", "المتبقي:")

    /**
     * Its members are built once, when the companion is first used. byLocale makes one instance
     * per AppLocale entry, and INSTANCE is one more instance, separate from byLocale's ZH
     * instance.
     */
    companion object {
        // associateWith keys every AppLocale entry, so forLocale's getValue finds any locale
        // passed and does not throw. The exhaustive when in texts shows five entries, so this map
        // holds five instances. Each of them builds its own copies of the five Texts bundles
        // below, because those are instance fields.
        private val byLocale = AppLocale.entries.associateWith { Strings(it) }

        /** The privacy-consent screens read their texts through this one (in the composition's language). */
        @JvmField
        val INSTANCE: Strings = Strings(AppLocale.ZH)

        @JvmField
        val `$stable` = 0

        /** The texts of [locale]. */
        @JvmStatic
        fun forLocale(locale: AppLocale): Strings = byLocale.getValue(locale)
    }

    /**
     * Fourteen String properties filled by position. None is named at the calls below, so each
     * bundle must list its texts in exactly this order; otherwise, for example, the agree button
     * would show the hint.
     */
    private class Texts(
        val dialogTitle: String,
        val dialogMessage: String,
        val privacyPolicyTitle: String,
        val userAgreementTitle: String,
        val thirdPartyListTitle: String,
        val collectedInfoListTitle: String,
        val checkboxLabel: String,
        val agreeButton: String,
        val agreeHint: String,
        val disagreeButton: String,
        val rejectedTitle: String,
        val rejectedMessage: String,
        val reconsiderButton: String,
        val exitButton: String,
    )

    /**
     * The Chinese bundle puts its document titles in 《》, and its message names the policy and the
     * agreement with the same bracketed titles that the two title fields hold.
     */
    private val zh = Texts(
        "个人信息保护提示",
        "欢迎使用 GIF工具箱。使用前请阅读《隐私政策》和《用户协议》，了解我们收集哪些信息、如何使用，以及你如何管理这些信息。点击“同意”即表示你已阅读并同意上述文件。",
        "《隐私政策》",
        "《用户协议》",
        "《第三方信息共享清单》",
        "《个人信息收集清单》",
        "我已阅读并同意上述文件",
        "同意",
        "请先勾选同意",
        "不同意",
        "需要你的同意",
        "不同意隐私政策将无法使用 GIF工具箱。你可以重新查看并同意，或退出应用。",
        "重新查看",
        "退出应用",
    )

    /**
     * The English bundle uses the same fourteen-argument order; here the titles are bare and the
     * message mentions them in plain text.
     */
    private val en = Texts(
        "Your privacy",
        "Welcome to GIF Toolbox. Before you start, please read the Privacy Policy and the User Agreement: they explain what information we collect, how it is used and how you can manage it. Tap Agree to confirm that you have read and accept them.",
        "Privacy Policy",
        "User Agreement",
        "Third-party sharing list",
        "Personal information collected",
        "I have read and accept the documents above",
        "Agree",
        "Tick the box first",
        "Disagree",
        "Your consent is needed",
        "GIF Toolbox can't be used without accepting the Privacy Policy. You can read it again and agree, or leave the app.",
        "Read again",
        "Exit",
    )

    /**
     * As in every bundle, the message quotes the agree button's text (Aceptar here), so the two
     * have to change together.
     */
    private val es = Texts(
        "Tu privacidad",
        "Te damos la bienvenida a GIF Toolbox. Antes de empezar, lee la Política de privacidad y el Acuerdo de usuario: explican qué información recopilamos, cómo se usa y cómo puedes gestionarla. Toca Aceptar para confirmar que los has leído y los aceptas.",
        "Política de privacidad",
        "Acuerdo de usuario",
        "Lista de terceros",
        "Información personal recopilada",
        "He leído y acepto los documentos anteriores",
        "Aceptar",
        "Marca la casilla primero",
        "No acepto",
        "Necesitamos tu consentimiento",
        "GIF Toolbox no se puede usar sin aceptar la Política de privacidad. Puedes volver a leerla y aceptar, o salir de la app.",
        "Volver a leer",
        "Salir",
    )

    /**
     * The Japanese bundle ends its sentences with the full-width 。, and its message quotes the
     * agree button inside 「」.
     */
    private val ja = Texts(
        "プライバシーについて",
        "GIF Toolbox へようこそ。ご利用の前に、プライバシーポリシーと利用規約をお読みください。収集する情報、その使い方、管理の方法を説明しています。「同意する」をタップすると、内容を読み同意したことになります。",
        "プライバシーポリシー",
        "利用規約",
        "第三者提供リスト",
        "収集する個人情報",
        "上記の文書を読み、同意します",
        "同意する",
        "先にチェックを入れてください",
        "同意しない",
        "同意が必要です",
        "プライバシーポリシーに同意しないと GIF Toolbox は使えません。もう一度読んで同意するか、アプリを終了できます。",
        "もう一度読む",
        "終了",
    )

    /**
     * Arabic text is shown right to left, but the arguments keep the same order as in the other
     * four bundles.
     */
    private val ar = Texts(
        "خصوصيتك",
        "مرحبًا بك في GIF Toolbox. قبل البدء، يُرجى قراءة سياسة الخصوصية واتفاقية المستخدم: فهما توضحان المعلومات التي نجمعها وكيفية استخدامها وكيف يمكنك إدارتها. اضغط على موافق لتأكيد أنك قرأتهما وتقبلهما.",
        "سياسة الخصوصية",
        "اتفاقية المستخدم",
        "قائمة مشاركة الأطراف الثالثة",
        "المعلومات الشخصية التي نجمعها",
        "قرأت المستندات أعلاه وأقبلها",
        "موافق",
        "حدّد المربع أولًا",
        "غير موافق",
        "نحتاج إلى موافقتك",
        "لا يمكن استخدام GIF Toolbox دون قبول سياسة الخصوصية. يمكنك قراءتها مرة أخرى والموافقة، أو مغادرة التطبيق.",
        "القراءة مرة أخرى",
        "خروج",
    )

    /**
     * Reads LocalAppLocale through the given composer on every call, so the bundle follows the
     * composition's language and not the locale this instance was built with. For example,
     * Strings.INSTANCE, built for ZH, gives Spanish here when the composition's locale is ES.
     */
    private fun texts(composer: l_2): Texts = when (LocalAppLocale.current(composer)) {
        AppLocale.ZH -> zh
        AppLocale.EN -> en
        AppLocale.ES -> es
        AppLocale.JA -> ja
        // There is no else branch, so the when must cover each AppLocale entry; a new entry stops
        // this from compiling until it has a bundle and a branch.
        AppLocale.AR -> ar
    }

    /**
     * changed is not read; only composer matters. Like each getter below, this one returns a field
     * of the bundle that texts picks, so with the composition's locale at EN it gives Your
     * privacy.
     */
    fun getDialogTitle(composer: l_2, changed: Int): String = texts(composer).dialogTitle
    fun getDialogMessage(composer: l_2, changed: Int): String = texts(composer).dialogMessage
    fun getPrivacyPolicyTitle(composer: l_2, changed: Int): String = texts(composer).privacyPolicyTitle
    fun getUserAgreementTitle(composer: l_2, changed: Int): String = texts(composer).userAgreementTitle
    fun getThirdPartyListTitle(composer: l_2, changed: Int): String = texts(composer).thirdPartyListTitle
    fun getCollectedInfoListTitle(composer: l_2, changed: Int): String = texts(composer).collectedInfoListTitle
    fun getCheckboxLabel(composer: l_2, changed: Int): String = texts(composer).checkboxLabel
    /**
     * agreeButton and agreeHint come from the same bundle, so within one composition the hint and
     * the button it refers to share a language.
     */
    fun getAgreeButton(composer: l_2, changed: Int): String = texts(composer).agreeButton
    fun getAgreeHint(composer: l_2, changed: Int): String = texts(composer).agreeHint
    fun getDisagreeButton(composer: l_2, changed: Int): String = texts(composer).disagreeButton
    fun getRejectedTitle(composer: l_2, changed: Int): String = texts(composer).rejectedTitle
    /**
     * Each call looks the locale up again instead of keeping a bundle, so repeated calls in one
     * composition redo the when.
     */
    fun getRejectedMessage(composer: l_2, changed: Int): String = texts(composer).rejectedMessage
    fun getReconsiderButton(composer: l_2, changed: Int): String = texts(composer).reconsiderButton
    /**
     * The last of fourteen getters, one per Texts field; a new field needs an argument in all five
     * bundles and a getter here.
     */
    fun getExitButton(composer: l_2, changed: Int): String = texts(composer).exitButton
}
