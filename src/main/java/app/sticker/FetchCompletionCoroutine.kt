/*
 * Asks the downloader's service to authorize the download id held by a pending completion, and
 * returns the service's Long result unchanged.
 */
package app.sticker

import com.drarinex.fire.taltavio.online.OnlineStickerPendingCompletion
import kotlinx.coroutines.CoroutineScope

internal class FetchCompletionCoroutine(
    private val `this$0`: OnlineStickerDownloader,
    private val `$completion`: OnlineStickerPendingCompletion,
) {
    suspend fun FetchCompletionCoroutine.runWith(scope: CoroutineScope): Result<Long> =
        OnlineStickerDownloader.getService(`this$0`).requestAuthorization(`$completion`.downloadId)
}
