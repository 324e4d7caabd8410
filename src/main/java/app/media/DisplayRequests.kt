package app.media

import X.D1_2
import androidx.compose.ui.unit.IntSize
import app.core.FileManager
import app.ui.AppDispatchers
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

//  Image loading for display. Decoded images are kept in a size-bounded cache
//  so a repeated load of the same key is not decoded again.

// Byte-bounded cache of decoded images, weighed by [byteSize].
private val memoryCache = LruCache<String, D1_2>(maxSize = 48L * 1024 * 1024, weigher = { byteSize(it) })

// Caps concurrent decodes at four. The cache lookup happens outside the permit,
// so cached entries never wait for one.
private val limitedDispatcher = Semaphore(4)

/**
 * Approximate memory cost of a decoded image: the product of its two dimensions
 * (each at least 1) times 4 bytes per pixel.
 */
private fun byteSize(it: D1_2): Long = it.b().toLong().coerceAtLeast(1L) * it.a().toLong().coerceAtLeast(1L) * 4L

/**
 * Cache key built from the file path (or [id] when there is none), the source
 * file's size and last-modified time, and [maxPixelSize], so a changed file
 * gets a new key.
 */
private fun cacheKey(id: String, filePath: String?, maxPixelSize: Int): String {
    val meta = filePath?.let { FileManager.fileInfo(it) }
    // A missing file, or a URI with no local path, uses -1 for size and modified time.
    return "${filePath ?: id}:${meta?.size ?: -1L}:${meta?.lastModified ?: -1L}:$maxPixelSize"
}

/** Returns the cached image for [path], or runs [block] under the decode permit and caches its result. */
private suspend fun withPermit(path: String, block: suspend () -> D1_2?): D1_2? =
    memoryCache.getOrPut(path) {
        limitedDispatcher.withPermit { block() }
    }

/** Loads an image bounded by [maxPixelSize]. */
suspend fun loadDisplay(uri: String, maxPixelSize: Int): D1_2? =
    loadWithOptions(uri, maxPixelSize, uri, null, false)

/**
 * Loads an image, applies the blur mode first, then resizes with the selected scaler.
 */
suspend fun loadScaled(
    uri: String,
    maxPixelSize: Int,
    blurMode: ScaleMode,
    scaleOptions: ScaleOptions?,
    targetFactor: Float,
): D1_2? {
    // NaN or infinite factors become 0, and the rest are clamped to [-1, 1]. For example, 2.5
    // becomes 1.
    val clampedTargetFactor = targetFactor.takeIf { it.isFinite() }?.coerceIn(-1f, 1f) ?: 0f
    // With no blur, no scaler and a zero factor, this is a plain display load, so it shares cache
    // entries with [loadDisplay].
    if (blurMode == ScaleMode.Off && scaleOptions == null && clampedTargetFactor == 0f) {
        return loadDisplay(uri, maxPixelSize)
    }
    if (uri.isBlank()) return null

    val effectiveMaxProcessingSize = if (blurMode == ScaleMode.Off) {
        maxPixelSize.coerceAtLeast(1)
    } else {
        // Blurring works on at most 800 px. For example, a request for 2000 is processed at 800,
        // and 0 becomes 1.
        maxPixelSize.coerceIn(1, 800)
    }
    val path = toLocalPath(uri)
    return withPermit(
        withContext(AppDispatchers.background) {
            "${cacheKey(uri, path, effectiveMaxProcessingSize)}:display-v2:${blurMode.name}:${scaleOptions}:$clampedTargetFactor"
        },
    ) {
        ImageBlur.runJob {
            val working = fetchFirstSuccessful(
                ImageLoadRequest(uri, path, effectiveMaxProcessingSize),
            ) ?: return@runJob null
            withContext(AppDispatchers.processing) {
                ImageScaler.scale(ImageBlur.blur(working, blurMode), scaleOptions, clampedTargetFactor)
            }
        }
    }
}

/** Loads a display image with layout sizing/checkerboard options. */
suspend fun loadWithOptions(
    uri: String,
    maxPixelSize: Int,
    stableKey: String,
    scaledSize: IntSize?,
    showCheckerboard: Boolean,
): D1_2? {
    if (uri.isBlank()) return null

    val effectiveMaxProcessingSize = maxPixelSize.coerceAtLeast(1)
    val path = toLocalPath(uri)
    return withPermit(
        withContext(AppDispatchers.background) {
            val base = cacheKey(uri, path, effectiveMaxProcessingSize)
            // With default options the key is just the base key, so [loadDisplay] and this call
            // share entries. The length prefix keeps a stableKey containing ':' from being read as
            // another key's fields.
            if (scaledSize == null && stableKey == uri && !showCheckerboard) base else {
                "$base:${stableKey.length}:$stableKey:" +
                    "${scaledSize?.width}x${scaledSize?.height}:$showCheckerboard"
            }
        },
    ) {
        fetchFirstSuccessful(
            ImageLoadRequest(uri, path, effectiveMaxProcessingSize, stableKey, scaledSize, showCheckerboard),
        )
    }
}

/**
 * Tries the sources in order and returns the first image found. Every per-source
 * result is reported to [FetchTracker] under the source's name. Errors are
 * collected; a failure that does not allow retry ends the search with all
 * errors so far.
 */
suspend fun fetchFirstSuccessful(
    request: ImageLoadRequest,
    sources: List<ThumbnailSource> = ThumbnailDecoder.defaultSources,
): D1_2? {
    val errors = mutableListOf<Exception>()
    var reachDecoding = false
    for (source in StrategySet(sources).strategies) {
        if (!source.canHandle(request)) continue
        val result = try {
            (source as ThumbnailLoader).loadImage(request)
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than recorded as a Failure, so a cancelled load
            // stops here instead of trying the remaining sources.
            throw e
        } catch (e: Exception) {
            FetchOutcome.Failure(e)
        }
        FetchTracker.report(source.name, result)
        when (result) {
            is FetchOutcome.Found -> return FetchTracker.resolve(result)
            // Not this source's file — continue to the next strategy.
            FetchOutcome.Next -> {}
            // A Skip is remembered so that a search with no image and no errors resolves to Skip
            // rather than Next.
            FetchOutcome.Skip -> reachDecoding = true
            is FetchOutcome.Failure -> {
                errors += result.errors
                if (!result.retry) return FetchTracker.resolve(FetchOutcome.Failure(errors))
            }
        }
    }
    // Errors take precedence over Skip, and Skip over Next.
    return FetchTracker.resolve(when {
        errors.isNotEmpty() -> FetchOutcome.Failure(errors)
        reachDecoding -> FetchOutcome.Skip
        else -> FetchOutcome.Next
    })
}

/** Scales [sourceWidth] x [sourceHeight] to fit [maxPixelSize] while preserving aspect ratio. */
fun scaledSize(sourceWidth: Int, sourceHeight: Int, maxPixelSize: Int): Pair<Int, Int>? {
    if (sourceWidth <= 0 || sourceHeight <= 0) return null
    val longestEdge = max(sourceWidth, sourceHeight)
    if (longestEdge <= maxPixelSize) return sourceWidth to sourceHeight

    val scale = maxPixelSize.toDouble() / longestEdge
    // For example, 4000x3000 with a max of 1000 gives a scale of 0.25, so 1000x750. A 5000x2 image
    // would give 1000x0, and the floor of 1 keeps it at 1000x1.
    return (sourceWidth * scale).toInt().coerceAtLeast(1) to (sourceHeight * scale).toInt().coerceAtLeast(1)
}

/** Returns an absolute local path for `file://` URIs and absolute paths. */
fun toLocalPath(uri: String): String? = when {
    uri.startsWith("file://") -> uri.removePrefix("file://").takeIf { it.startsWith("/") }
    uri.startsWith("/") -> uri
    else -> null
}
