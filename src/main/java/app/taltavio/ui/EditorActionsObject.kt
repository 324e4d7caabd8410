package app.taltavio.ui

import androidx.compose.runtime.MutableState
import app.pay.PayStateHolder
import app.user.MmUserCapabilityAccess

/**
 * The root's actions that its lambda classes (CloudCreditCheck, CreditsAvailabilityCheck, OpenCreditPacksAction, the
 * sticker pages) call by name: the writes of the root's remembered states, and opening the credit packs.
 */
internal object EditorActions {
    /** Whether the AI image-to-stickers service holds a finished task (CloudCreditCheck). */
    fun setCloudPending(state: MutableState<Boolean>, pending: Boolean) {
        state.value = pending
    }

    /** Whether the AI image style service holds a finished task (CreditsAvailabilityCheck). */
    fun setCreditPending(state: MutableState<Boolean>, pending: Boolean) {
        state.value = pending
    }

    /**
     * Opens the credit-pack sheet: the pay state asks for the packs (PayStateHolder.startPayment: no paywall context,
     * loading, which the pay overlays show as the credit-pack sheet). Nothing opens where account and pay are not
     * shown (review mode) or there is no pay state.
     */
    fun openCreditPacks(access: MmUserCapabilityAccess, payState: PayStateHolder?) {
        if (!access.showAccountAndPay || payState == null) return
        payState.startPayment()
    }
}
