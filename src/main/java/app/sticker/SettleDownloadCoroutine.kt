/*
 * Finishes a download once the sticker is saved to the library. It marks the shared state as saved
 * and complete, stores the saved result in the request store, then asks the service for the
 * download's authorization result. On success it forwards the returned credits to the credits
 * listener, releases the pending request from the store and logs the elapsed time. A failed result
 * or any exception is logged as a pending settlement instead.
 */
package app.sticker

import com.drarinex.fire.taltavio.online.OnlineSticker
import com.drarinex.fire.taltavio.online.OnlineStickerPendingDownloadRequest
import app.core.Logger
import kotlin.jvm.internal.Ref
import kotlin.time.TimeSource

internal class SettleDownloadCoroutine(
    private val `$librarySaved`: Ref.ObjectRef<Any?>,
    private val `$settleStatus`: Ref.ObjectRef<Any?>,
    private val `this$0`: OnlineStickerDownloader,
    private val `$sticker`: OnlineSticker,
    private val `$request`: OnlineStickerPendingDownloadRequest,
    private val `$authorization`: OnlineStickerDownloadAuthorization,
    private val `$requestRef`: Ref.ObjectRef<Any?>,
    private val `$startedAt`: TimeSource.Monotonic.ValueTimeMark,
) {
    suspend fun SettleDownloadCoroutine.runWith(savedResult: SavedStickerResult) {
        // These flags are set before any store or service call, so a later failure still leaves
        // the download marked saved and complete. Code that reads this reference then sees the
        // saved state.
        `$librarySaved`.element = "true"
        `$settleStatus`.element = "complete"
        try {
            // The saved result is stored first, so it remains recorded if the service call below
            // fails or throws.
            OnlineStickerDownloader.getRequestStore(`this$0`).settleDownload(
                    stickerId = `$sticker`.id,
                    clientRequestId = `$request`.clientRequestId,
                    downloadId = `$authorization`.downloadId,
                    value = savedResult
                )
            val settlementResult = OnlineStickerDownloader.getService(`this$0`).requestAuthorization(`$authorization`.downloadId)
            // On failure the request stays in the store and no credits are reported.
            if (!settlementResult.isSuccess) {
                Logger.warn(
                    tag = "OnlineStickerDownload",
                    message = "download settlement pending requestRef=${`$requestRef`.element} librarySaved=true"
                )
            } else {
                settlementResult.getOrNull()?.let(
                    block = { credits ->
                        OnlineStickerDownloader.getCreditsListener(`this$0`).onCreditsSettled(newCredits = credits)
                    }
                )
                // The request is released only after a successful settlement, so a pending one
                // keeps its stored entry.
                OnlineStickerDownloader.getRequestStore(`this$0`).release(
                    stickerId = `$sticker`.id,
                    clientRequestId = `$request`.clientRequestId
                )
                Logger.info(
                    tag = "OnlineStickerDownload",
                    message = "download RESULT requestRef=${`$requestRef`.element} status=success librarySaved=true durationMs=${
                        `$startedAt`.elapsedNow().inWholeMilliseconds
                    }"
                )
            }
        } catch (e: Exception) {
            // Exceptions from the store, the service or the listener are logged here and not
            // rethrown.
            Logger.warn(
                tag = "OnlineStickerDownload",
                message = "download settlement pending requestRef=${`$requestRef`.element} librarySaved=true errorType=${e::class.simpleName}"
            )
        }
    }
}
