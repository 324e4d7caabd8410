package app.taltavio.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.gif.editor.TaltaVioOutput
import app.pay.PayStateHolder
import app.sticker.SavedStickerResult
import app.user.MmUserCapabilityAccess
import com.drarinex.fire.pay.api.CreditsController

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

    /** Whether the sticker catalog's root holds a pending sticker download (StickerSheetContent). */
    fun readPendingState(state: State<Boolean>): Boolean = state.value

    /** The credits the server reported after an online sticker download go to the account's credits. */
    fun handleOnlineStickerAvailableCreditsChanged(actionHandler: CreditsController, credits: Long) {
        actionHandler.onAvailableCreditsChanged(credits)
    }

    /**
     * A kept online sticker becomes a "my outputs" record (under the sticker's name, where it was saved), first in
     * [recordStore]; [publishState] counts the outputs published so.
     */
    fun publishOnlineStickerOutput(recordStore: GifOutputRecordStore, publishState: MutableState<Long>, saved: SavedStickerResult) {
        recordStore.register(
            GifOutputRecordStore.recordOf(TaltaVioOutput(saved.path, saved.sticker.name, mediaUri = saved.savedOutput.mediaUri)),
        )
        publishState.value = publishState.value + 1
    }

    /** Selects the outputs tab of [kind] (StickerSaveContent.saveAndNavigate: the GIF tab). */
    fun setOutputTab(state: MutableState<RecordKind>, kind: RecordKind) {
        state.value = kind
    }
}
