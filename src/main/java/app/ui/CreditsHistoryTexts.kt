package app.ui

import app.ui.MmStrings.T

/** The credits history page's texts, in the app's languages (MmStrings.T); each reads the language in force below (LocalAppLocale). */
object CreditsHistoryTexts {
    private val TITLE = T("积分明细", "Credits history", "Historial de créditos", "クレジット履歴", "سجل الرصيد")
    private val EMPTY = T("暂无积分记录", "No credit activity yet", "Aún no hay movimientos de créditos", "クレジットの履歴はまだありません", "لا توجد حركة رصيد بعد")
    private val ERROR = T("积分明细加载失败", "Couldn't load the credits history", "No se pudo cargar el historial de créditos", "クレジット履歴を読み込めませんでした", "تعذر تحميل سجل الرصيد")
    private val CREDITS = T("积分", "Credits", "Créditos", "クレジット", "الرصيد")
    private val UNKNOWN = T("—", "—", "—", "—", "—")
    private val AVAILABLE = T("可用", "Available", "Disponibles", "利用可能", "متاح")
    private val BUY = T("积分可按需购买", "Credits can be bought when needed", "Puedes comprar créditos cuando los necesites", "クレジットは必要に応じて購入できます", "يمكن شراء الرصيد عند الحاجة")
    private val MORE = T("购买积分", "Buy credits", "Comprar créditos", "クレジットを購入", "شراء رصيد")
    private val NOTICE = T("积分购买后不退款，先了解用途，再按需购买。", "Credits are not refundable after purchase. Learn what they are for first, then buy only what you need.", "Los créditos no se reembolsan tras la compra. Consulta primero para qué sirven y compra solo lo que necesites.", "クレジットは購入後に返金できません。用途を確認してから、必要な分だけ購入してください。", "لا يُسترد الرصيد بعد الشراء. تعرّف أولًا على استخدامه، ثم اشترِ ما تحتاجه فقط.")
    private val PAID = T("实付", "Paid", "Pagado", "支払額", "المدفوع")
    private val BALANCE_AFTER = T("余额", "Balance", "Saldo", "残高", "الرصيد المتبقي")

    private val T.text: String get() = of(LocalAppLocale.current)

    fun getCreditsHistoryTitle(): String = TITLE.text
    fun getCreditsHistoryEmpty(): String = EMPTY.text
    fun getCreditsHistoryError(): String = ERROR.text
    fun getCredits(): String = CREDITS.text
    fun getCreditsUnknown(): String = UNKNOWN.text
    fun getCreditsAvailable(): String = AVAILABLE.text
    fun getCreditsBuy(): String = BUY.text
    fun getCreditsDetailMore(): String = MORE.text
    fun getCreditsPurchaseNotice(): String = NOTICE.text
    fun getCreditsPaid(): String = PAID.text
    fun getCreditsBalanceAfter(): String = BALANCE_AFTER.text
}
