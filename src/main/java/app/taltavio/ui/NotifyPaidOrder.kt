package app.taltavio.ui

import app.sticker.OnlineStickerDownloader
import com.drarinex.fire.pay.model.UserOrder
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the downloader to check again when the order has a non-blank id.
 */
internal class NotifyPaidOrder(
    private val order: UserOrder?,
    private val downloader: OnlineStickerDownloader?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null order or null id counts as blank, so nothing is checked; a null downloader also
        // skips the check.
        if (!order?.orderId.isNullOrBlank()) {
            downloader?.forceCheckItem()
        }
    }
}
