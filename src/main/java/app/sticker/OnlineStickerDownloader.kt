package app.sticker

import com.drarinex.fire.taltavio.online.OnlineSticker
import com.drarinex.fire.taltavio.online.RequestStore
import app.core.Logger
import app.taltavio.ui.SavedOutput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.media.ImageInfo
import kotlin.time.TimeSource

/**
 * A paid online sticker download: authorize (the server takes the credits), fetch into the cache, keep it as the
 * user's GIF, then complete the download, or release it (the credits come back) when nothing was kept.
 */
class OnlineStickerDownloader(
    private val service: StickerRemoteApi,
    private val requestStore: RequestStore,
    private val onlineActions: OnlineStickerPlatformActions,
    private val creditsListener: CreditsListener,
) {
    /** Told the account's credits whenever the server reports them. */
    fun interface CreditsListener {
        fun onCreditsSettled(newCredits: Long)
    }

    private var activeRequestRef: String? = null
    private val mutex = Mutex()
    private val activeStickerIds = mutableSetOf<String>()

    /** Downloads and keeps one sticker at its price; the kept sticker. */
    suspend fun downloadOne(sticker: OnlineSticker, acceptedCredits: Long): Result<SavedStickerResult> {
        val startedAt = TimeSource.Monotonic.markNow()
        mutex.withLock {
            if (!activeStickerIds.add(sticker.id)) return Result.failure(IllegalStateException("sticker download already running"))
        }
        var librarySaved = false
        var chargeable: OnlineStickerDownloadAuthorization? = null
        try {
            return runCatching {
                // A retry reuses the stored request, so the server sees the same client request id.
                val request = requestStore.getOrCreatePending(sticker.id, acceptedCredits)
                val authorization = service.authorizeDownload(sticker.id, request.clientRequestId, request.acceptedCredits).getOrThrow()
                chargeable = authorization
                creditsListener.onCreditsSettled(authorization.availableCredits)
                val fetch = checkNotNull(onlineActions.fetchToCache) { "online sticker download is unavailable" }
                val cached = fetch(authorization.downloadUrl, sticker.name.ifBlank { sticker.id }).getOrThrow()
                val info = ImageInfo(0, 0, format = "gif", totalFrames = 0, totalDuration = 0, averageFps = null, fileSize = java.io.File(cached).length())
                download(sticker, cached, info, request.clientRequestId) { result ->
                    librarySaved = true
                    // The sticker is kept: the saved result is stored before the service is told, so a completion
                    // that fails is done again later (forceCheckItem); once completed, the request is done.
                    requestStore.completePending(sticker.id, request.clientRequestId, authorization.downloadId, result)
                    service.completeDownload(authorization.downloadId).onSuccess { credits ->
                        credits?.let(creditsListener::onCreditsSettled)
                        requestStore.clearPendingIfMatches(sticker.id, request.clientRequestId)
                    }
                    Logger.info("OnlineStickerDownload", "download RESULT status=success durationMs=${startedAt.elapsedNow().inWholeMilliseconds}")
                }.getOrThrow()
            }
        } finally {
            withContext(NonCancellable) {
                // The held charge is only given back when the sticker was not kept.
                val authorization = chargeable
                if (!librarySaved && authorization != null) {
                    service.releaseDownload(authorization.downloadId, authorization.chargeNo).getOrNull()
                        ?.let(creditsListener::onCreditsSettled)
                }
                mutex.withLock { activeStickerIds.remove(sticker.id) }
            }
        }
    }

    /** Completes again every kept sticker whose completion the server has not confirmed (after a paid order). */
    suspend fun forceCheckItem() {
        requestStore.pendingCompletions().forEach { (stickerId, request) ->
            val completion = request.pendingCompletion ?: return@forEach
            service.completeDownload(completion.downloadId).onSuccess { credits ->
                credits?.let(creditsListener::onCreditsSettled)
                requestStore.clearPendingIfMatches(stickerId, request.clientRequestId)
            }
        }
    }

    suspend fun download(
        sticker: OnlineSticker,
        filePath: String,
        mediaInfo: ImageInfo,
        requestRef: String,
        onDeliver: suspend (SavedStickerResult) -> Unit,
    ): Result<SavedStickerResult> {
        val startedAt = TimeSource.Monotonic.markNow()
        val mutex = Mutex()
        var savedCount = 0
        activeRequestRef = requestRef

        // Counts a finished library save even if the caller gets cancelled.
        val onResult: suspend () -> Unit = {
            withContext(NonCancellable) {
                mutex.withLock {
                    savedCount++
                }
            }
        }
        return withContext(Dispatchers.IO) {
            // A failed save is rethrown here, so the caller gets an exception rather than
            // Result.failure.
            val persist = checkNotNull(onlineActions.persistGif) { "online sticker output is unavailable" }
            val keptPath = persist(filePath, "${sticker.name.ifBlank { sticker.id }}.gif").getOrThrow()
            val result = SavedStickerResult(
                sticker,
                keptPath,
                SavedOutput(keptPath, keptPath, null, false, emptySet(), java.io.File(keptPath).name),
                mediaInfo,
            )
            onDeliver(result)
            onResult()
            Logger.info(
                "OnlineStickerDownload",
                "delivery RESULT requestRef=$requestRef status=success librarySaved=true durationMs=${
                    startedAt.elapsedNow().inWholeMilliseconds
                }",
            )
            Result.success(result)
        }
    }
}
