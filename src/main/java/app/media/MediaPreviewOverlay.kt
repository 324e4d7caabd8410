package app.media

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.ui.Icons
import app.ui.MmButton
import app.ui.MmIcon
import app.ui.MmIconButton
import app.ui.MmImage
import app.ui.MmPlatformMediaPlayer
import app.ui.MmStrings
import app.ui.MmText
import app.ui.VideoResizeMode
import app.ui.rememberVideoPlayerState
import app.ui.showImage
import app.ui.transparencyGrid

/** Keeps a preview pager's place: the page shown for each request (by its id), while the screen lives. */
class MediaPreviewHandler {
    private val pages = mutableStateMapOf<String, Int>()

    fun pageOf(request: MediaPreviewRequest): Int = pages[request.id] ?: request.initialIndex

    fun showPage(request: MediaPreviewRequest, page: Int) {
        pages[request.id] = page
    }
}

@Composable
fun rememberMediaPreviewHandler(): MediaPreviewHandler = remember { MediaPreviewHandler() }

/**
 * The full-screen preview of an opened [state]: its request's pager ([showMediaPreview]), on the
 * transparency grid when [background] asks for it, with the shown item's own [actions]; nothing while Idle.
 */
@Composable
fun MediaPreviewOverlay(
    state: MediaPreviewState,
    onDismiss: () -> Unit,
    background: ImageBitmapSource? = null,
    actions: @Composable (MmMediaPreviewItem) -> Unit = {},
) {
    val open = state as? MediaPreviewState.Open ?: return
    showMediaPreview(open.request, onDismiss, primaryBitmapSource = background, handler = open.handler, actions = actions)
}

/**
 * The preview overlay's pager over [request]'s items, opened at its initial index (or the page
 * [handler] kept): the current item with its position, buttons to the previous and next item, the
 * item's own [actions] and a close button that calls [onClose]. A picture or an animation zooms
 * ([ZoomableMediaContent]: a double tap zooms in or back, a pinch scales and pans); a video or
 * audio plays with its controls ([playbackConfig]), and a video opens in fullscreen, where only the
 * video and its controls show.
 */
@Composable
fun showMediaPreview(
    request: MediaPreviewRequest,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    playbackConfig: MmMediaPreviewPlaybackConfig = MmMediaPreviewPlaybackConfig(true, true, true, ControlsVisibilityPolicy.AutoHide()),
    primaryBitmapSource: ImageBitmapSource? = null,
    handler: MediaPreviewHandler? = null,
    actions: @Composable (MmMediaPreviewItem) -> Unit = {},
) {
    val lastIndex = request.items.lastIndex
    var page by remember(request.id) { mutableIntStateOf((handler?.pageOf(request) ?: request.initialIndex).coerceIn(0, lastIndex.coerceAtLeast(0))) }
    // Each page keeps its zoom while the preview is open; the fullscreen video is the shown page's.
    val transforms = remember(request.id) { mutableStateMapOf<String, ContentTransform>() }
    var fullscreen by remember(request.id) { mutableStateOf<VideoFullscreenGeometry?>(null) }
    val item = request.items.getOrNull(page) ?: return
    val showPage = { target: Int ->
        page = target
        fullscreen = null
        handler?.showPage(request, target)
    }
    Column(if (primaryBitmapSource == ImageBitmapSource.TransparencyGrid) modifier.transparencyGrid() else modifier) {
        // Each item gets its own player, so paging never carries playback over.
        key(item.id) {
            when (item.mediaKind) {
                MediaType.Video, MediaType.Audio -> PreviewPlayback(item, playbackConfig, fullscreen) { fullscreen = it }
                else -> ZoomableMediaContent(item, transforms[item.id] ?: ContentTransform()) { transforms[item.id] = it }
            }
        }
        if (fullscreen == null) {
            MmText("${page + 1} / ${request.items.size}")
            Row {
                MmButton("\u2039", { showPage(page - 1) }, enabled = page > 0)
                MmButton("\u203a", { showPage(page + 1) }, enabled = page < lastIndex)
                actions(item)
                MmButton(MmStrings.getClose(), onClose)
            }
        }
    }
}

/** How far a double tap zooms a fitted page in, and how far a pinch may zoom it. */
private const val DOUBLE_TAP_SCALE = 2f
private const val MAX_SCALE = 4f

/** A preview page's zoom: its [scale] (1 is fitted) and the [offset] its content is moved by. */
data class ContentTransform(val scale: Float = 1f, val offset: Offset = Offset.Zero) {
    val isZoomed: Boolean
        get() = scale > 1f

    /** A double tap at [focus] (from the page's centre): a fitted page zooms in around it, a zoomed one goes back. */
    fun toggled(focus: Offset): ContentTransform =
        if (isZoomed) ContentTransform() else ContentTransform(DOUBLE_TAP_SCALE, focus * (1f - DOUBLE_TAP_SCALE))

    /** A pinch's step: scaled by [zoom] within 1..MAX_SCALE and moved by [pan]; back at 1 the page is fitted again. */
    fun transformed(zoom: Float, pan: Offset): ContentTransform {
        val next = (scale * zoom).coerceIn(1f, MAX_SCALE)
        return if (next <= 1f) ContentTransform() else ContentTransform(next, offset + pan)
    }
}

/**
 * A picture or an animation of the preview under its [transform]: a double tap zooms in around the
 * tapped point or back to fitted, and a pinch (or a drag, while zoomed) scales and moves it; each
 * change goes to [onTransformChange].
 */
@Composable
fun ZoomableMediaContent(item: MmMediaPreviewItem, transform: ContentTransform, onTransformChange: (ContentTransform) -> Unit) {
    val current by rememberUpdatedState(transform)
    val shownUri = item.previewUri.ifEmpty { item.uri }
    val zoomed = Modifier
        .fillMaxWidth()
        .pointerInput(item.id) {
            detectTapGestures(onDoubleTap = { tap -> onTransformChange(current.toggled(tap - Offset(size.width / 2f, size.height / 2f))) })
        }
        .pointerInput(item.id) {
            awaitEachGesture {
                do {
                    val event = awaitPointerEvent()
                    val pressed = event.changes.count { it.pressed }
                    // A press that does not move is left to the double tap above.
                    if ((pressed >= 2 || (pressed == 1 && current.isZoomed)) && event.changes.any { it.positionChanged() }) {
                        onTransformChange(current.transformed(event.calculateZoom(), event.calculatePan()))
                        event.changes.forEach { it.consume() }
                    }
                } while (event.changes.any { it.pressed })
            }
        }
        .graphicsLayer(scaleX = transform.scale, scaleY = transform.scale, translationX = transform.offset.x, translationY = transform.offset.y)
    if (item.mediaKind == MediaType.AnimatedImage) {
        CachedItemView(
            ListItemModel(shownUri, item.title, sourceVersion = item.sourceVersion),
            ItemFactory.rememberPreviewPlayer(),
            AnimatedImagePlaybackSpec(repeatMode = item.animationRepeatPolicy),
            modifier = zoomed,
        )
    } else {
        MmImage(shownUri, item.title, zoomed, 0.dp, ContentScale.Fit, cacheKey = "$shownUri:${item.sourceVersion}")
    }
}

/**
 * A video or audio of the preview: its player, and (as [playbackConfig] allows) its controls, which
 * a tap on the video shows again once they hid. A video goes fullscreen ([fullscreen] set through
 * [onFullscreenChange]): it fills the screen, turned a quarter when it is wider than the upright
 * screen, until its exit button.
 */
@Composable
private fun PreviewPlayback(
    item: MmMediaPreviewItem,
    playbackConfig: MmMediaPreviewPlaybackConfig,
    fullscreen: VideoFullscreenGeometry?,
    onFullscreenChange: (VideoFullscreenGeometry?) -> Unit,
) {
    val player = rememberVideoPlayerState()
    val controls = rememberPlayerControlsState(item.uri)
    val upright = LocalConfiguration.current.orientation != Configuration.ORIENTATION_LANDSCAPE
    val shown = if (fullscreen?.isVisualActive == true) {
        Modifier.fillMaxSize().graphicsLayer(rotationZ = if (fullscreen.isRotated) 90f else 0f)
    } else {
        Modifier.fillMaxWidth()
    }
    MmPlatformMediaPlayer(
        item.uri,
        player,
        shown.clickable { controls.show() },
        resizeMode = fullscreen?.contentScale ?: VideoResizeMode.Fit,
        contentDescription = item.title,
        mediaType = item.mediaKind,
    )
    val isVideo = item.mediaKind == MediaType.Video
    if (!(if (isVideo) playbackConfig.videoControlsEnabled else playbackConfig.audioControlsEnabled)) return
    val hasError = player.error != null
    (playbackConfig.controlsVisibilityPolicy as? ControlsVisibilityPolicy.AutoHide)?.let { policy ->
        AutoHideControlsEffect(controls, player.isPlaying, !player.firstFrameRendered && !hasError, hasError, policy.delayMs)
    }
    if (!controls.isVisible) return
    Row {
        PlaybackBar(
            player.isPlaying, player.positionMs, player.durationMs,
            { if (player.isPlaying) player.pause() else player.play() },
            { positionMs -> player.seekTo(positionMs) },
            onSeekStarted = controls::beginSeeking,
            onSeekFinished = controls::endSeeking,
        )
        if (isVideo) {
            val description = if (fullscreen == null) MmStrings.fullscreen else MmStrings.exitFullscreen
            MmIconButton({
                onFullscreenChange(
                    if (fullscreen != null) null
                    else VideoFullscreenGeometry(true, upright && player.videoWidth > player.videoHeight, VideoResizeMode.Fit),
                )
            }, description) {
                MmIcon(if (fullscreen == null) Icons.INSTANCE.fullscreenEnter else Icons.INSTANCE.fullscreenExit, contentDescription = description)
            }
        }
    }
}

/**
 * A preview item's picture (its thumbnail when it has one), or with [animate] an animation
 * playing; [onSuccess] or [onError] report the load, and a new [reloadKey] loads it again.
 */
@Composable
fun MediaImage(
    item: MmMediaPreviewItem,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    animate: Boolean = false,
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
    reloadKey: Int = 0,
) {
    val previewUri = item.previewUri.ifEmpty { item.uri }
    if (animate && item.mediaKind == MediaType.AnimatedImage) {
        CachedItemView(
            ListItemModel(previewUri, contentDescription, sourceVersion = item.sourceVersion, refreshToken = reloadKey),
            ItemFactory.rememberPreviewPlayer(),
            AnimatedImagePlaybackSpec(repeatMode = item.animationRepeatPolicy),
            modifier = modifier,
            contentScale = contentScale,
            onReady = onSuccess,
            onError = onError,
        )
    } else {
        val uri = item.thumbnailUri.ifEmpty { previewUri }
        showImage(uri, contentDescription, modifier, 0.dp, contentScale, onError, onSuccess, null, "$uri:${item.sourceVersion}:$reloadKey")
    }
}

/** The compiled form of [MediaImage] the Java screens call (composer, changed flags, defaults); a null modifier or scale takes the default. */
fun MediaImage(
    item: MmMediaPreviewItem,
    contentDescription: String?,
    modifier: androidx.compose.ui.d_2?,
    contentScale: j0.f_2?,
    animate: Boolean,
    onSuccess: (() -> Any?)?,
    onError: (() -> Any?)?,
    reloadKey: Int,
    composer: app.frame.Composer,
    changed: Int,
    defaults: Int,
) = MediaImage(
    item,
    contentDescription,
    modifier as? Modifier ?: Modifier,
    contentScale as? ContentScale ?: ContentScale.Crop,
    animate,
    onSuccess?.let { { it() } },
    onError?.let { { it() } },
    reloadKey,
)
