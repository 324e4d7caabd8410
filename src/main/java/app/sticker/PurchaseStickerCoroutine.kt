/*
 * Runs one sticker download within a batch of parallel downloads, limited by a shared semaphore.
 * After the download it reports the sticker's result. Then, under a shared mutex, it updates the
 * batch's counters, keeps the latest credit balance, notes any price change and emits progress.
 * The counters and flags are references shared across the batch, and this code touches them only
 * while holding the lock.
 */
package app.sticker

import com.drarinex.fire.taltavio.online.OnlineSticker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

internal class PurchaseStickerCoroutine(
    private val `$futureGate`: Semaphore,
    private val `this$0`: OnlineStickerDownloader,
    private val `$sticker`: OnlineSticker,
    private val `$token`: Long,
    private val `$onSaved`: Function2<Any?, Any?, Any?>,
    private val `$onCustomRefresh`: Function1<Any?, Any?>,
    private val `$onSettled`: Function2<Any?, Any?, Any?>,
    private val `$onStickerInstalled`: Function2<OnlineSticker, Result<Any?>, kotlin.Unit>,
    private val `$finishLock`: Mutex,
    private val `$finished`: Ref.IntRef,
    private val `$succeeded`: Ref.IntRef,
    private val `$failed`: Ref.IntRef,
    private val `$latestCredits`: Ref.ObjectRef<Any?>,
    private val `$sawPriceChanged`: Ref.BooleanRef,
    private val `$emitProgress`: Function3<Any?, Any?, Any?, kotlin.Unit>,
) {
    suspend fun PurchaseStickerCoroutine.runWith(scope: CoroutineScope) {
        // Waits for a free slot before downloading. The outer finally returns the slot even when
        // the download, a callback or the lock step throws.
        `$futureGate`.acquire()
        try {
            val downloadResult = OnlineStickerDownloader.downloadOneBridge(
                receiver = `this$0`,
                sticker = `$sticker`,
                downloadTaskGeneration = `$token`,
                onSaved = `$onSaved`,
                onCustomRefresh = `$onCustomRefresh`,
                onSettled = `$onSettled`
            )
            // The install callback runs before the lock is taken, so it is not serialized with
            // other downloads' callbacks.
            `$onStickerInstalled`.invoke(`$sticker`, downloadResult)
            // Counters are shared between parallel downloads.
            `$finishLock`.lock()
            try {
                // Finished always grows by one, and exactly one of succeeded or failed grows with
                // it, so finished equals their sum.
                `$finished`.element++
                if (downloadResult.isSuccess) {
                    `$succeeded`.element++
                } else {
                    `$failed`.element++
                }
                val downloaderException = downloadResult.exceptionOrNull() as? OnlineStickerException
                val latestCredits = downloaderException?.creditsBalance
                // The balance is kept only for an insufficient-credits failure that carries one. A
                // later such failure overwrites an earlier value.
                if (downloaderException?.code == "INSUFFICIENT_CREDITS" && latestCredits != null) {
                    `$latestCredits`.element = latestCredits as Any?
                }
                // The flag only ever turns on here and is never reset.
                if (downloaderException?.code == "PRICE_CHANGED") {
                    `$sawPriceChanged`.element = true
                }
                // For example, after three downloads with one failure this emits (3, 2, 1).
                `$emitProgress`.invoke(
                    `$finished`.element,
                    `$succeeded`.element,
                    `$failed`.element
                )
            } finally {
                `$finishLock`.unlock()
            }
        } finally {
            `$futureGate`.release()
        }
    }
}
