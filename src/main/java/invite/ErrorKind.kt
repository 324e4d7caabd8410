/*
 * Each public function returns one fixed failure message, picking one of five translations through
 * text at each call, so the language follows AppLocale.Default as it is when the message is built.
 */
package invite

import app.core.AppLocale

/** The invite service's messages for failures it finds itself, in the device's language. */
object ErrorKind {
    /**
     * Arguments come in the order zh, en, es, ja, ar. The when has no else branch, so it compiles
     * only while these five branches cover every AppLocale value; adding a language means a new
     * parameter here and a new argument in every message.
     */
    private fun text(zh: String, en: String, es: String, ja: String, ar: String): String =
        when (AppLocale.Default) {
            AppLocale.ZH -> zh
            AppLocale.EN -> en
            AppLocale.ES -> es
            AppLocale.JA -> ja
            AppLocale.AR -> ar
        }

    fun missingAppIdMessage() = text("应用信息缺失", "App information is missing", "Falta la información de la app", "アプリ情報がありません", "معلومات التطبيق مفقودة")

    fun missingAccountNoMessage() = text("请先登录", "Please sign in first", "Inicia sesión primero", "先にログインしてください", "يرجى تسجيل الدخول أولاً")

    fun emptyInviteCodeMessage() = text("请输入邀请码", "Enter an invite code", "Introduce un código de invitación", "招待コードを入力してください", "أدخل رمز الدعوة")

    fun networkErrorMessage() = text("网络异常，请稍后重试", "Network error, try again later", "Error de red, inténtalo más tarde", "ネットワークエラーです。後でもう一度お試しください", "خطأ في الشبكة، حاول لاحقاً")

    fun parseErrorMessage() = text("数据解析失败", "Could not read the response", "No se pudo leer la respuesta", "応答を読み取れませんでした", "تعذرت قراءة الاستجابة")

    fun inviteInfoUnavailableMessage() = text("暂时无法获取邀请信息", "Invite information is unavailable", "La información de invitación no está disponible", "招待情報を取得できません", "معلومات الدعوة غير متاحة")

    fun alreadyBoundMessage() = text("已绑定该邀请码", "This invite code is already bound", "Este código ya está vinculado", "この招待コードは登録済みです", "رمز الدعوة هذا مرتبط بالفعل")

    fun alreadyHasInviterMessage() = text("你已绑定过邀请人", "You already have an inviter", "Ya tienes un invitador", "すでに招待者が登録されています", "لديك داعٍ بالفعل")
}
