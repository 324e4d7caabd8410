/*
 * Shows images in Compose through a Glide-backed Android image view, and warms Glide's cache ahead
 * of display without exceeding memory budgets. MmImage picks a target size, either from an
 * override or from the measured layout and viewport. It folds that size and the scale mode into an
 * ImageLoadKey and passes the key to MmImageView. MmPlatformPreloadEffect turns a list of sources
 * into preload requests through buildPreloadRequests and hands them to a PreloadScheduler, which
 * starts each one with startAccountedPreload. Each preload holds bytes from both the preload
 * budget (half of the shared image budget) and the shared budget until finishPreload returns them
 * on the main thread.
 */
@file:JvmName("MediaComponentsKt")
@file:JvmMultifileClass

package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.TextureView
import android.widget.ImageView
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.net.toUri
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.drarinex.fire.common.PhotoMediaKind
import kotlinx.coroutines.delay
import kotlin.math.max
import app.core.Logger
import app.core.classifyMediaKind
import app.media.MemoryBudget
import app.ui.ImageScaleMode as ScaleMode
import app.ui.ImagePreloadTarget as ActivePreload

// Preload share of the shared image memory budget.
private val memoryCache = MemoryBudget(ImageMemory.budget.capacity / 2)

// ============================================================================
// Image loading — Android backend (Glide)
// ============================================================================

/**
 * Loads [uri] into an Android image view. The target size comes from [LocalImageSizeOverride]
 * when it is set, otherwise from the measured layout size.
 */
@Composable
fun MmImage(
    uri: String,
    contentDescription: String? = null,
    bodyModifier: Modifier = Modifier,
    cornerRadius: Dp = 12.dp,
    contentScale: ContentScale = ContentScale.Crop,
    onImageError: (() -> Unit)? = null,
    onImageLoaded: (() -> Unit)? = null,
    backgroundColor: Int? = MmImageDefaults.placeholderColor(),
    cacheKey: String = uri,
) {
    // Stays null until the first layout pass reports a size, so the first composition may have no
    // target size.
    var measuredSize by remember { mutableStateOf<IntSize?>(null) }
    val environment = LocalImageEnvironment.current
    val fixedSize = LocalImageSizeOverride.current
    // An override gives a square target, for example 200 becomes 200x200, and skips measurement
    // entirely.
    val targetSize: IntSize? = if (fixedSize != null) {
        IntSize(fixedSize, fixedSize)
    } else {
        // The measured size and the viewport are resolved to a size rounded to the shared size
        // quantum, so small layout changes can map to the same target.
        resolveImageTargetSize(measuredSize, environment.viewport, 300, quantum = ImageMemory.sizeQuantum)
    }
    // Keyed on the color, so one ColorDrawable is reused across recompositions; a null color gives
    // no placeholder.
    val placeholder = remember(backgroundColor) { backgroundColor?.let { ColorDrawable(it) } }
    // Size reporting is attached only when there is no override; each reported size writes state,
    // which recomposes with a new target.
    val sizedModifier = if (fixedSize == null) {
        bodyModifier.onSizeChanged { measuredSize = it }
    } else {
        bodyModifier
    }
    // Clipping is applied only for a positive radius, so a zero radius adds no clip layer.
    val clippedModifier = if (cornerRadius > 0.dp) {
        sizedModifier.clip(RoundedCornerShape(cornerRadius))
    } else {
        sizedModifier
    }

    // When Compose recycles the view, reset() runs; release() runs when the view is discarded.
    AndroidView(
        factory = { MmImageView(it) },
        modifier = clippedModifier,
        onReset = { it.reset() },
        onRelease = { it.release() },
        update = { view ->
            view.contentDescription = contentDescription
            view.applyContentScale(contentScale, null)
            if (targetSize != null) {
                // The key combines cache key, width, scale mode and height, so the same uri at
                // another size or scale is a different load. Loading is skipped while targetSize
                // is null.
                view.load(
                    uri,
                    ImageLoadKey(cacheKey, targetSize.width, contentScale.toScaleMode(), targetSize.height),
                    placeholder,
                    environment,
                    onImageLoaded,
                    onImageError,
                )
            }
        },
    )
}

/** A record's still thumbnail, loaded from [uri]; [onError] runs when it cannot be loaded. */
fun MediaThumbnail(
    uri: String, contentDescription: String?, modifier: Modifier?, cornerRadius: Float, contentScale: Any?, onError: (() -> Unit)?,
    onLoaded: (() -> Unit)?, backgroundColor: Int?, cacheKey: String?, composer: app.frame.Composer, changed: Int, defaults: Int,
) {
    // Null arguments fall back to MmImage's defaults; a contentScale that is not a ContentScale
    // becomes Crop, and a missing cacheKey becomes the uri.
    MmImage(uri, contentDescription, modifier ?: Modifier, Dp(cornerRadius), contentScale as? ContentScale ?: ContentScale.Crop, onError, onLoaded, backgroundColor = backgroundColor ?: MmImageDefaults.placeholderColor(), cacheKey = cacheKey ?: uri)
}

/**
 * Fit and FillBounds both map to FitCenter and Inside maps to CenterInside. Every other scale,
 * such as Crop, FillWidth or None, maps to CenterCrop.
 */
fun ContentScale.toScaleMode() = when (this) {
    ContentScale.Fit, ContentScale.FillBounds -> ScaleMode.FitCenter
    ContentScale.Inside -> ScaleMode.CenterInside
    else -> ScaleMode.CenterCrop
}

/** Returns whether [key] was stored as the view's new tag. */
fun ImageView.applyContentScale(contentScale: ContentScale, key: ImageLoadKey?): Boolean {
    // FillBounds becomes FIT_XY here, which stretches the image, while toScaleMode treats it as
    // FitCenter.
    this.scaleType = when (contentScale) {
        ContentScale.Fit -> ImageView.ScaleType.FIT_CENTER
        ContentScale.FillBounds -> ImageView.ScaleType.FIT_XY
        ContentScale.Inside -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER_CROP
    }
    // The tag check uses equals, so an equal key leaves the tag alone and returns false. A null
    // key, as MmImage passes, never changes the tag.
    if (key != null && this.tag != key) {
        this.tag = key
        return true
    }
    return false
}

/**
 * Removes the view from the ViewTracker singleton.
 */
fun releaseImageLoad(view: MmImageView) {
    ViewTracker.INSTANCE.untrack(view)
}

/**
 * Registers the view with the ViewTracker singleton under this key, uri and request id.
 */
fun trackImageLoad(key: ImageLoadKey, uri: String, view: MmImageView, requestId: Long) {
    ViewTracker.INSTANCE.track(key, uri, view, requestId)
}

@Composable
fun mmImagePreloadAllowed(): Boolean = ImageMemory.preloadAllowed.collectAsState().value

internal fun IMAGE_PRELOAD_SIZE_LIMIT() = 300

// ---------------------------------------------------------------------------
// Image preheating
// ---------------------------------------------------------------------------

@Composable
fun MmPlatformPreloadEffect(
    sources: List<PreloadItem>,
    includeVisualViewport: Boolean,
) {
    // The request manager is bound to the current context, and the scheduler is rebuilt only when
    // that manager changes.
    val context = LocalContext.current
    val requestManager = remember(context) { Glide.with(context) }
    // startRequest returns a cancel action that releases the preload, or null when
    // startAccountedPreload declined or failed.
    val scheduler = remember(requestManager) {
        PreloadScheduler(
            startRequest = { request, finished ->
                startAccountedPreload(requestManager, request) { finished() }?.let {
                    { it.releaseFrom(requestManager) }
                }
            },
        )
    }
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current.density
    // Converts the screen from dp to pixels, for example 400dp at density 2.75 gives 1100 px.
    val viewportWidth = (configuration.screenWidthDp * density).toInt()
    val viewportHeight = (configuration.screenHeightDp * density).toInt()
    val viewportSize = resolveViewportTargetSize(viewportWidth, viewportHeight, 300, quantum = ImageMemory.sizeQuantum)
    val allowed by ImageMemory.preloadAllowed.collectAsState()
    // Thumbnails use the size override when one is set, otherwise 300.
    val thumbnailSize = LocalImageSizeOverride.current ?: 300
    // Recomputed only when one of these keys changes; while preloading is not allowed, an empty
    // list is submitted.
    val requests = remember(sources, viewportSize, thumbnailSize, allowed, includeVisualViewport) {
        if (!allowed) {
            emptyList()
        } else {
            buildPreloadRequests(
                sources = sources,
                viewportWidth = viewportSize.width,
                includeVisualViewport = includeVisualViewport,
                viewportHeight = viewportSize.height,
                thumbnailSize = thumbnailSize,
            )
        }
    }
    LaunchedEffect(requestManager, scheduler, requests) {
        // Sorting by a Boolean in descending order puts full-viewport requests (true) before
        // thumbnails; the sort is stable, so source order is kept within each group.
        scheduler.submit(requests.sortedByDescending { it.isFull })
    }
    // Cancels all scheduled preloads when the effect leaves composition or its keys change.
    DisposableEffect(requestManager, scheduler) {
        onDispose { scheduler.cancelAll() }
    }
}

internal fun buildPreloadRequests(
    sources: List<PreloadItem>,
    viewportWidth: Int,
    includeVisualViewport: Boolean,
    viewportHeight: Int,
    thumbnailSize: Int,
): List<AndroidMmImagePreloadRequest> {
    // Blank urls are dropped and equal items are removed, keeping the first occurrence and its
    // order.
    val items = sources.asSequence().filter { it.url.isNotBlank() }.distinct().toList()
    val fullWidth = viewportWidth.coerceAtLeast(1)
    // At most 24 thumbnail requests plus one full request are built. The final distinct drops
    // requests that compare equal.
    return buildList {
        for (item in items.take(24)) {
            add(
                AndroidMmImagePreloadRequest(
                    item.url,
                    item.cacheIdentity,
                    thumbnailSize.coerceAtLeast(1),
                    false,
                    ScaleMode.CenterCrop,
                ),
            )
        }
        // Only the first item also gets a full-viewport request, fitted with FitCenter at the
        // viewport's width and height.
        if (includeVisualViewport) {
            for (item in items.take(1)) {
                add(
                    AndroidMmImagePreloadRequest(
                        item.url,
                        item.cacheIdentity,
                        fullWidth,
                        true,
                        ScaleMode.FitCenter,
                        viewportHeight,
                    ),
                )
            }
        }
    }.distinct()
}

/**
 * Starts a Glide preload when both the preload budget and the shared image budget can hold the
 * decoded bitmap. Returns null when preloading is off, a budget is full, or the request fails to start.
 */
private fun startAccountedPreload(
    requestManager: RequestManager,
    request: AndroidMmImagePreloadRequest,
    onFinished: (Target<Bitmap>) -> Unit,
): ActivePreload? {
    // Checked again at start time, because permission can change after the requests were built.
    if (!ImageMemory.preloadAllowed.value) return null
    // Cost estimate, for example 300x300 gives 300*300*8 = 720,000 bytes.
    val bytes = request.targetSizePx.toLong() * request.targetHeightPx * 8
    // A request larger than the whole preload budget is refused before anything is reserved.
    if (bytes > memoryCache.capacity) return null
    // The preload budget is reserved first; if the shared budget then has no room, the preload
    // permit is returned so neither budget stays held.
    val preloadPermit = memoryCache.tryReserveIfFree(bytes) ?: return null
    val globalPermit = ImageMemory.budget.tryReserveIfFree(bytes)
    if (globalPermit == null) {
        preloadPermit.release()
        return null
    }
    return try {
        val builder = requestManager.asBitmap()
            .load(request.uri.toUri())
            .signature(ObjectKey(request.cacheIdentity))
        // High quality applies to full requests or when the larger side exceeds 300. A 300x300
        // thumbnail therefore decodes as RGB_565, while a 1100x2400 full request does not.
        val target = builder.withPreloadOptions(
            request.targetSizePx,
            request.targetHeightPx,
            request.isFull || max(request.targetSizePx, request.targetHeightPx) > 300,
            Priority.LOW,
            request.scaleMode,
        ).listener(
            object : RequestListener<Bitmap> {
                // Returning false lets Glide go on with its normal handling of the result.
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Success releases the budgets just as failure does, because the preload only
                    // warms the cache.
                    finishPreload(requestManager, globalPermit, preloadPermit, onFinished, target)
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Failure releases the same budgets, so a broken uri never holds memory.
                    finishPreload(requestManager, globalPermit, preloadPermit, onFinished, target)
                    return false
                }
            },
        ).preload(request.targetSizePx, request.targetHeightPx)
        // The target and both permits go to the scheduler, so cancelling can clear the load and
        // release the memory.
        ActivePreload(target, globalPermit, preloadPermit)
    } catch (e: Exception) {
        // Any failure while building or starting the request returns both permits before giving
        // up.
        globalPermit.release()
        preloadPermit.release()
        if (Logger.isEnabled) Logger.debug("MmImage", "preload unavailable type=${e::class.simpleName}")
        null
    }
}

/** Clears the finished target and returns both permits on the main thread. */
private fun finishPreload(
    requestManager: RequestManager,
    globalPermit: MemoryBudget.Reservation,
    preloadPermit: MemoryBudget.Reservation,
    onFinished: (Target<Bitmap>) -> Unit,
    target: Target<Bitmap>,
) {
    // Work is posted rather than run inline, because Glide does not allow a request to be cleared
    // from inside its own listener callback.
    Handler(Looper.getMainLooper()).post {
        // The target is cleared first, then the permits are released, and the scheduler is
        // notified last.
        requestManager.clear(target)
        globalPermit.release()
        preloadPermit.release()
        onFinished(target)
    }
}

fun RequestBuilder<Bitmap>.withPreloadOptions(
    width: Int,
    height: Int,
    highQuality: Boolean,
    priority: Priority,
    scaleMode: ScaleMode,
): RequestBuilder<Bitmap> {
    // override fixes the decode size to the requested pixels, and dontAnimate drops any
    // transition.
    val sized = override(width, height).dontAnimate()
    val scaled = when (scaleMode) {
        ScaleMode.CenterCrop -> sized.centerCrop()
        ScaleMode.CenterInside -> sized.centerInside()
        ScaleMode.FitCenter -> sized.fitCenter()
    }
    // Disk caching uses Glide's automatic strategy; only low-quality requests ask for the smaller
    // RGB_565 format.
    return scaled.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(priority).apply {
        if (!highQuality) format(DecodeFormat.PREFER_RGB_565)
    }
}
