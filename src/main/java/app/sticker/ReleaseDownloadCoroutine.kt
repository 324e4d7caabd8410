/*
 * Cleans up after a sticker download attempt. If the sticker is not marked saved and a charge
 * authorization is held, it asks the service to complete the download for that charge number. It
 * then passes any returned credit balance to the credits listener and logs the outcome. Any
 * exception is logged as a pending release and not rethrown. In every case the sticker's id is
 * then removed from the downloader's active set under its mutex.
 */
package app.sticker

import com.drarinex.fire.taltavio.online.OnlineSticker
import app.core.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class ReleaseDownloadCoroutine(
    private val `$librarySaved`: Ref.ObjectRef<Any?>,
    private val `$chargeable`: Ref.ObjectRef<OnlineStickerDownloadAuthorization?>,
    private val `$requestRef`: Ref.ObjectRef<Any?>,
    private val `this$0`: OnlineStickerDownloader,
    private val `$sticker`: OnlineSticker,
) {
    suspend fun ReleaseDownloadCoroutine.runWith(scope: CoroutineScope) {
        // Saved is marked by the string "true"; null or any other value counts as unsaved.
        try {
            // The held charge is only given back when the sticker was not saved.
            if (`$librarySaved`.element != "true") {
                // With no authorization held, no service call or log happens.
                `$chargeable`.element?.let(
                    block = { authorization ->
                        val kotlinResult = OnlineStickerDownloader.getService(`this$0`).completeDownload(
                            downloadId = authorization.downloadId,
                            chargeNo = authorization.chargeNo
                        )
                        kotlinResult.getOrNull()?.let(block = { releasedCredits ->
                            OnlineStickerDownloader.getCreditsListener(`this$0`).onCreditsSettled(newCredits = releasedCredits)
                        })
                        Logger.info(
                            tag = "OnlineStickerDownload",
                            message = "download release requestRef=${`$requestRef`.element} success=${kotlinResult.isSuccess}"
                        )
                    }
                )
            }
        } catch (e: Exception) {
            Logger.warn(
                tag = "OnlineStickerDownload",
                message = "download release pending requestRef=${`$requestRef`.element} errorType=${e::class.simpleName}"
            )
        } finally {
            // This runs in the finally, so the id is removed even when the release throws.
            OnlineStickerDownloader.getMutex(`this$0`).withLock {
                OnlineStickerDownloader.getActiveStickerIds(`this$0`).remove(`$sticker`.id)
            }
        }
    }
}
