package app.ui

import F.l_2
import app.core.AppLocale

/** The texts of the privacy-consent screens, in the app's languages. */
object Strings {
    @JvmField
    val `$stable` = 0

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

    private fun texts(composer: l_2): Texts = when (LocalAppLocale.current(composer)) {
        AppLocale.ZH -> zh
        AppLocale.EN -> en
        AppLocale.ES -> es
        AppLocale.JA -> ja
        AppLocale.AR -> ar
    }

    fun getDialogTitle(composer: l_2, changed: Int): String = texts(composer).dialogTitle
    fun getDialogMessage(composer: l_2, changed: Int): String = texts(composer).dialogMessage
    fun getPrivacyPolicyTitle(composer: l_2, changed: Int): String = texts(composer).privacyPolicyTitle
    fun getUserAgreementTitle(composer: l_2, changed: Int): String = texts(composer).userAgreementTitle
    fun getThirdPartyListTitle(composer: l_2, changed: Int): String = texts(composer).thirdPartyListTitle
    fun getCollectedInfoListTitle(composer: l_2, changed: Int): String = texts(composer).collectedInfoListTitle
    fun getCheckboxLabel(composer: l_2, changed: Int): String = texts(composer).checkboxLabel
    fun getAgreeButton(composer: l_2, changed: Int): String = texts(composer).agreeButton
    fun getAgreeHint(composer: l_2, changed: Int): String = texts(composer).agreeHint
    fun getDisagreeButton(composer: l_2, changed: Int): String = texts(composer).disagreeButton
    fun getRejectedTitle(composer: l_2, changed: Int): String = texts(composer).rejectedTitle
    fun getRejectedMessage(composer: l_2, changed: Int): String = texts(composer).rejectedMessage
    fun getReconsiderButton(composer: l_2, changed: Int): String = texts(composer).reconsiderButton
    fun getExitButton(composer: l_2, changed: Int): String = texts(composer).exitButton
}
