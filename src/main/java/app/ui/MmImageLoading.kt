package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.IntSize
import app.media.MemoryBudget
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.math.max

/** How a loaded picture is scaled into its target size. */
enum class ImageScaleMode {
    CenterCrop,
    CenterInside,
    FitCenter,
}

/** What one image load is keyed by: the cache key, the target size and the scale. */
data class ImageLoadKey(val cacheKey: String, val width: Int, val scaleMode: ImageScaleMode, val height: Int)

/** One image to preload: its url and what identifies its cached copy. */
data class PreloadItem(val url: String, val cacheIdentity: String = url)

/**
 * The memory all decoded pictures share: a byte budget of a quarter of the heap, the step target
 * sizes are rounded up to, and whether preloading may run (off while memory is low).
 */
object ImageMemory {
    val budget = MemoryBudget((Runtime.getRuntime().maxMemory() / 4).coerceAtLeast(1L))
    const val sizeQuantum = 128
    private val preloadState = MutableStateFlow(true)
    val preloadAllowed: StateFlow<Boolean> = preloadState

    /** Stops (false) or resumes (true) preloading, as the system reports memory pressure. */
    fun setPreloadAllowed(allowed: Boolean) {
        preloadState.value = allowed
    }
}

/** Where images are shown: the viewport that bounds their target size (null while unknown). */
data class ImageEnvironment(val viewport: IntSize? = null)

val LocalImageEnvironment = staticCompositionLocalOf { ImageEnvironment() }

/** A fixed square target size for the images below (thumbnails), or null to use the measured size. */
val LocalImageSizeOverride = staticCompositionLocalOf<Int?> { null }

object MmImageDefaults {
    /** The colour shown until a picture has loaded. */
    @Composable
    fun placeholderColor(): Int? = AppTheme.getPlaceholderBackground(currentComposer as app.frame.Composer, 0)
}

/** Rounds [value] up to a whole number of [quantum] steps (a quantum of 1 or less keeps it). */
private fun roundUp(value: Int, quantum: Int): Int =
    if (quantum <= 1) value else ((value + quantum - 1) / quantum) * quantum

/**
 * The size to load a picture at: its measured size, a side it lacks taken from the viewport (or
 * [fallback]), each side capped at the viewport and rounded up to [quantum]. Null until measured.
 */
fun resolveImageTargetSize(measured: IntSize?, viewport: IntSize?, fallback: Int, quantum: Int): IntSize? {
    if (measured == null) return null
    fun side(value: Int, bound: Int?): Int {
        val known = if (value > 0) value else bound?.takeIf { it > 0 } ?: fallback
        return roundUp(if (bound != null && bound > 0) known.coerceAtMost(bound) else known, quantum)
    }
    return IntSize(side(measured.width, viewport?.width), side(measured.height, viewport?.height))
}

/** The viewport's own size rounded up to [quantum]; a side that is not positive becomes [fallback]. */
fun resolveViewportTargetSize(width: Int, height: Int, fallback: Int, quantum: Int): IntSize =
    IntSize(roundUp(if (width > 0) width else fallback, quantum), roundUp(if (height > 0) height else fallback, quantum))

/** Reads video thumbnails for [MmImageView], two at a time. */
private val videoThumbnailReader = Executors.newFixedThreadPool(2) { Thread(it, "MmImage-video").apply { isDaemon = true } }
private val mainHandler = Handler(Looper.getMainLooper())

/**
 * The Android view behind MmImage: loads a picture through Glide at a key's size (a video as the
 * thumbnail VideoThumbnails reads), once per key, and reports the outcome. A reset or release clears the load and forgets the key.
 */
class MmImageView(context: Context) : ImageView(context) {
    private var requestId = 0L
    private var videoThumbnail: Future<*>? = null

    fun load(
        uri: String,
        key: ImageLoadKey,
        placeholder: Drawable?,
        environment: ImageEnvironment,
        onLoaded: (() -> Unit)?,
        onError: (() -> Unit)?,
    ) {
        // The same key is loaded once; update runs on every composition.
        if (tag == key) return
        tag = key
        val id = ++requestId
        trackImageLoad(key, uri, this, key.width.toLong() * key.height)
        val parsed = Uri.parse(uri)
        if (parsed.isVideoUri()) {
            // A video shows the thumbnail VideoThumbnails reads (the provider's, else a frame of its own), read off
            // the main thread; a reset interrupts the read.
            Glide.with(context).clear(this)
            setImageDrawable(placeholder)
            videoThumbnail = videoThumbnailReader.submit {
                val frame = try {
                    VideoThumbnails.loadVideoThumbnail(context, parsed, max(key.width, key.height))
                } catch (e: Exception) {
                    null
                }
                mainHandler.post {
                    if (id != requestId) return@post
                    if (frame == null) onError?.invoke() else show(frame, key, placeholder, id, onLoaded, onError)
                }
            }
            return
        }
        show(uri, key, placeholder, id, onLoaded, onError)
    }

    private fun show(model: Any, key: ImageLoadKey, placeholder: Drawable?, id: Long, onLoaded: (() -> Unit)?, onError: (() -> Unit)?) {
        val request = Glide.with(context).load(model)
            .signature(ObjectKey(key))
            .override(key.width, key.height)
            .placeholder(placeholder)
        val scaled = when (key.scaleMode) {
            ImageScaleMode.CenterCrop -> request.centerCrop()
            ImageScaleMode.CenterInside -> request.centerInside()
            ImageScaleMode.FitCenter -> request.fitCenter()
        }
        scaled.listener(
            object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // A load replaced by a newer one reports nothing.
                    if (id == requestId) onError?.invoke()
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    if (id == requestId) onLoaded?.invoke()
                    return false
                }
            },
        ).into(this)
    }

    /** Ready for reuse: the load is cleared and the next load runs whatever its key. */
    fun reset() {
        requestId++
        videoThumbnail?.cancel(true)
        videoThumbnail = null
        Glide.with(context).clear(this)
        setImageDrawable(null)
        tag = null
        releaseImageLoad(this)
    }

    fun release() = reset()
}

/**
 * Runs preload requests a few at a time, in the order submitted. A new submission replaces the
 * requests still waiting (running ones go on); cancelAll also cancels the running ones.
 * [startRequest] starts one request, calls its second argument once it finished, and returns its
 * cancel action, or null when it did not start.
 */
class PreloadScheduler(
    private val startRequest: (AndroidMmImagePreloadRequest, () -> Unit) -> (() -> Unit)?,
    private val maxRunning: Int = 2,
) {
    private val pending = ArrayDeque<AndroidMmImagePreloadRequest>()
    private val running = LinkedHashMap<AndroidMmImagePreloadRequest, () -> Unit>()
    private val starting = HashSet<AndroidMmImagePreloadRequest>()

    fun submit(requests: List<AndroidMmImagePreloadRequest>) {
        pending.clear()
        requests.filterTo(pending) { it !in running && it !in starting }
        startNext()
    }

    fun cancelAll() {
        pending.clear()
        val cancels = running.values.toList()
        running.clear()
        cancels.forEach { it() }
    }

    private fun startNext() {
        while (running.size + starting.size < maxRunning) {
            val request = pending.removeFirstOrNull() ?: return
            starting += request
            val cancel = startRequest(request) { finish(request) }
            // A request that finished while starting, or did not start, leaves no running entry.
            if (starting.remove(request) && cancel != null) running[request] = cancel
        }
    }

    private fun finish(request: AndroidMmImagePreloadRequest) {
        starting.remove(request)
        if (running.remove(request) != null || pending.isNotEmpty()) startNext()
    }
}
