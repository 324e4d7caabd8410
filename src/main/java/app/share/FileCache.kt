/*
 * Prepares share items as GIFs within a byte limit and hands each prepared file to any number of
 * callers through reference-counted handles. loadFile runs under a mutex, so preparations happen
 * one at a time. Each one may first copy the source through fileLimiter, then compresses it with
 * compressor, checks the result and caches it by request id, item and limit. cancel(requestId)
 * evicts that request's entries or flags the preparation in flight. The underlying leases are
 * freed once an evicted entry has no handles left.
 */
package app.share

import app.share.ShareHelpersKt.normalizeMimeType
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class FileCache(
    private val compressor: ProgressAwareMaterializer,
    private val fileLimiter: ShareFileMaterializer?,
) : GifShareCapability {
    /**
     * Held for the whole of loadFile, so only one preparation runs at a time and the single
     * pendingKey slot can describe it.
     */
    private val mutex = Mutex()
    private data class Key(
        val requestId: String,
        val item: ShareItem,
        val maxBytes: Long,
    )

    private class Entry(
        val file: PreparedShareFile,
    ) {
        // Handles returned by loadFile and not yet cancelled; the shared lease is freed only when
        // this is zero and closed is set.
        var refCount: Int = 0
        var closed: Boolean = false
    }

    private val cache = mutableMapOf<Key, Entry>()
    @Volatile private var pendingKey: Key? = null
    @Volatile private var pendingCancelled = false

    suspend fun loadFile(
        requestId: String,
        item: ShareItem,
        maxBytes: Long,
        onProgress: (Long) -> Unit,
    ): PreparedShareFile {
        mutex.withLock {
            val key = Key(
                requestId = requestId,
                item = item,
                maxBytes = maxBytes,
            )

            val entry = cache[key] ?: run {
                var sourceLease: PreparedShareFile? = null
                var compressed: PreparedShareFile? = null
                var cached = false
                pendingKey = key
                pendingCancelled = false
                try {
                    // The source is copied first, with no byte limit, only when fileLimiter says
                    // the item needs it, and the copy is compressed in place of the original.
                    sourceLease = fileLimiter?.takeIf { it.requiresCopy(item) }
                        ?.prepare(item, Long.MAX_VALUE)
                    compressed = compressor.materializeWithProgress(sourceLease?.item ?: item, maxBytes, onProgress) as PreparedShareFile
                    // A cancellation during compression throws here, before anything is cached,
                    // and the finally block frees both leases.
                    currentCoroutineContext().ensureActive()

                    // Only a non-empty GIF within the byte limit is cached.
                    val output = compressed.item
                    check(normalizeMimeType(output.mimeType) == "image/gif")
                    val size = output.sizeBytes
                    check(size != null && size in 1..maxBytes)

                    val sourceFileLease = sourceLease?.lease
                    val compressedFile: PreparedShareFile = compressed
                    val file = PreparedShareFile(
                        output,
                        ShareCancelable {
                            compressedFile.lease.cancel()
                            sourceFileLease?.cancel()
                        },
                    )

                    val newEntry = Entry(file = file)
                    // If cancel(requestId) hit this preparation, the entry is returned closed and
                    // uncached, so the caller's own handle frees it when released.
                    if (pendingCancelled) newEntry.closed = true else cache[key] = newEntry
                    cached = true
                    newEntry
                } finally {
                    pendingKey = null
                    if (!cached) {
                        compressed?.lease?.cancel()
                        sourceLease?.lease?.cancel()
                    }
                }
            }
            // Example: two calls with equal keys give refCount 2; cancel(requestId) evicts and
            // closes the entry, and the files are freed only when the second handle is cancelled.
            entry.refCount += 1

            var released = false
            return PreparedShareFile(
                entry.file.item,
                ShareCancelable {
                    if (!released) {
                        released = true
                        entry.refCount -= 1
                        if (entry.refCount == 0 && entry.closed) {
                            entry.file.lease.cancel()
                        }
                    }
                },
            )
        }
    }

    /** The WeChat sessions' GIF preparation: the cached GIF; the sessions' outcome callback takes no progress. */
    override suspend fun prepare(requestId: String, item: ShareItem, maxBytes: Long, onResult: (ShareOutcome) -> Unit) =
        loadFile(requestId, item, maxBytes) {}

    /**
     * Entries with no handles are freed at once; entries still held are only marked closed and are
     * freed by their last handle.
     */
    override fun cancel(requestId: String) {
        if (pendingKey?.requestId == requestId) pendingCancelled = true
        cache.keys
            .filter { it.requestId == requestId }
            .forEach { key ->
                val entry = cache.remove(key) ?: return@forEach
                entry.closed = true
                if (entry.refCount == 0) {
                    entry.file.lease.cancel()
                }
            }
    }
}
