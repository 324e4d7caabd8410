package feedback

import app.api.CmsBackendError
import app.core.AppLocale

/** The feedback screens' texts that the submit path picks itself. */
class BatchRepository private constructor(private val locale: AppLocale) {
    /** Shown after a successful submit when the server sent no message of its own. */
    fun defaultReply(): String = when (locale) {
        AppLocale.ZH -> "感谢你的反馈，我们会尽快处理"
        AppLocale.EN -> "Thanks for your feedback. We will look into it soon."
        AppLocale.ES -> "Gracias por tus comentarios. Los revisaremos pronto."
        AppLocale.JA -> "ご意見ありがとうございます。早急に対応いたします。"
        AppLocale.AR -> "شكراً لملاحظاتك، سنراجعها قريباً."
    }

    fun submitFailed(): String = when (locale) {
        AppLocale.ZH -> "提交失败，请稍后重试"
        AppLocale.EN -> "Could not send. Try again later."
        AppLocale.ES -> "No se pudo enviar. Inténtalo más tarde."
        AppLocale.JA -> "送信できませんでした。後でもう一度お試しください。"
        AppLocale.AR -> "تعذر الإرسال، حاول لاحقاً."
    }

    companion object {
        fun forLocale(locale: AppLocale): BatchRepository = BatchRepository(locale)
    }
}

/** What the user is told when a submit fails: the backend's own message when it sent one, else a plain note. */
fun Throwable.toFeedbackErrorMessage(locale: AppLocale = AppLocale.Default): String =
    (this as? CmsBackendError)?.message?.takeIf { it.isNotBlank() } ?: BatchRepository.forLocale(locale).submitFailed()

/** A result callback that can also be told that its submit was cancelled. */
interface CancellableCallback {
    fun cancel()
}
