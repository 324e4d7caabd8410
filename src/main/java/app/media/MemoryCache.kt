/*
 * Looks up images through a shared LruCache keyed by normalized path, file size, modification time
 * and pixel size. Loader outcomes become values or exceptions inside the cache and are mapped back
 * to LoadResult afterwards.
 */
package app.media

import app.core.FileManager
import app.graphics.OperationWaiter
import app.ui.AppDispatchers
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext

/**
 * Limits by entry count only; a 100×50 image weighs 20000.
 */
val defaultCache = LruCache<OperationWaiter>(
    maxEntries = 48,
    allowNullValues = true,
) { value ->
    value.width.toLong() * value.height * 4L
}

fun keyFor(sourcePath: String, sizePx: Int): String = buildKey(sourcePath, sizePx)

fun weigh(value: OperationWaiter): Long =
    value.width.toLong() * value.height * 4L

/**
 * An edited file changes size or time and so misses old entries; with no file info the key looks
 * like /a.jpg:-1:-1:256.
 */
fun buildKey(sourcePath: String, sizePx: Int): String {
    val normalizedPath = normalizePath(sourcePath)
    val remote = FileManager.fileInfo(normalizedPath) ?: FileManager.fileInfo(sourcePath)
    return buildString {
        append(normalizedPath)
        append(':')
        append(remote?.size ?: -1L)
        append(':')
        append(remote?.lastModified ?: -1L)
        append(':')
        append(sizePx)
    }
}

suspend fun loadValue(sourcePath: String, sizePx: Int): LoadResult {
    val normalizedSize = sizePx.coerceAtLeast(1)
    val cacheKey = withContext(AppDispatchers.io) {
        keyFor(sourcePath, normalizedSize)
    }

    return try {
        val image = defaultCache.getOrPut(cacheKey) {
            withContext(AppDispatchers.default) {
                when (val result = load(sourcePath, normalizedSize)) {
                    is LoadResult.Found -> result.value
                    // Becomes a cached null, so later calls return NotFound without loading.
                    LoadResult.NotFound -> null
                    // Nothing is cached; callers sharing this load receive the same exception and
                    // also return Retry.
                    LoadResult.Retry -> throw RetryableException()
                    is LoadResult.Failed -> throwFailure(result)
                }
            }
        }
        if (image != null) LoadResult.Found(image) else LoadResult.NotFound
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: RetryableException) {
        LoadResult.Retry
    } catch (e: Exception) {
        LoadResult.Failed((e as? CoverDecodeException)?.failures ?: listOf(e))
    }
}

private fun normalizePath(path: String): String {
    val schemePath = path.startsWith("file://")
    return if (schemePath) {
        path.substringAfter("file://").takeIf { it.startsWith("/") } ?: path
    } else {
        path
    }
}
