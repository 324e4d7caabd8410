package app.taltavio.ui

import app.orders.PayResult
import app.orders.PayType
import app.personalization.BatchDispatcher

/**
 * Reacts to a pay result:
 * - [PayResult.Text] shows [fallbackMessage].
 * - [PayResult.Message] shows [message] when there is one.
 * - A failed Login or Payment, unless the entitlement sync failed, asks the
 *   [dispatcher] to retry.
 */
fun syncResultHandler(
    result: PayResult,
    dispatcher: BatchDispatcher?,
    message: String?,
    onMessage: (String) -> Unit,
    fallbackMessage: String
) {
    // Other result kinds are ignored. A null message or dispatcher also means nothing happens.
    when (result) {
        is PayResult.Text -> onMessage(fallbackMessage)
        is PayResult.Message -> message?.let(onMessage)
        is PayResult.Failed -> {
            val isLoginOrPayment = result.type in listOf(PayType.Login, PayType.Payment)
            // Only this exact error string skips the retry. Any other Login or Payment failure
            // retries.
            val syncFailed = result.error == "pay.entitlement_sync_failed"
            if (isLoginOrPayment && !syncFailed) {
                dispatcher?.retryPending()
            }
        }
        else -> {}
    }
}
