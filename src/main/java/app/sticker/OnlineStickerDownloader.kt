package app.sticker

import com.drarinex.fire.taltavio.online.OnlineSticker
import app.core.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.media.ImageInfo
import kotlin.time.TimeSource

internal class OnlineStickerDownloader {
    private var activeRequestRef: String? = null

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
        var savedMetadata: Map<String, String> = emptyMap()
        var deliveryCompleted = false
        var currentRef: String? = requestRef
        var previousRef: String? = activeRequestRef
        // The previous ref is captured before being replaced, so it can still be cancelled if this
        // call never delivers.
        activeRequestRef = requestRef

        // Only the first non-empty metadata reported while saving is kept.
        val onSave: suspend (Map<String, String>) -> Unit = { metadata ->
            mutex.withLock {
                if (savedMetadata.isEmpty()) {
                    savedMetadata = metadata
                }
            }
        }
        // Counts a finished library save even if the caller gets cancelled.
        val onResult: suspend () -> Unit = {
            withContext(NonCancellable) {
                mutex.withLock {
                    savedCount++
                }
            }
        }
        return try {
            withContext(Dispatchers.IO) {
                // A failed save is rethrown here, so the caller gets an exception rather than
                // Result.failure, and the finally block still runs.
                val savedOutput = saveToSystemMedia(filePath, onSave).getOrThrow()
                // Set right after the library save succeeds and before onDeliver, so a throwing
                // onDeliver still leaves the superseded request alone.
                deliveryCompleted = true
                val result = SavedStickerResult(
                    sticker = sticker,
                    filePath = filePath,
                    savedOutput = savedOutput,
                    mediaInfo = mediaInfo,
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
        } finally {
            // Cancels the current request and, when nothing was delivered, the superseded one too.
            withContext(NonCancellable) {
                // Runs on success as well as failure, and does nothing when cancelDownloads is
                // null.
                currentRef?.let { requestRef ->
                    getOnlineActions().cancelDownloads?.invoke(requestRef)
                }
                if (!deliveryCompleted) {
                    // Skipped when both refs match, so the same request is not cancelled twice.
                    previousRef
                        ?.takeIf { requestRef -> requestRef != currentRef }
                        ?.let { requestRef ->
                            getOnlineActions().cancelDownloads?.invoke(requestRef)
                        }
                }
            }
        }
    }

}
