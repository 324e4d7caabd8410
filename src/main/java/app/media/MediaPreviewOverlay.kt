package app.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.showImage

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
 * The full-screen preview of an opened [state]: its request's pager, on the transparency grid
 * when [background] asks for it, with the shown item's own [actions]; nothing while Idle.
 */
@Composable
fun MediaPreviewOverlay(
    state: MediaPreviewState,
    onDismiss: () -> Unit,
    background: ImageBitmapSource? = null,
    actions: @Composable (MmMediaPreviewItem) -> Unit = {},
) {
    val open = state as? MediaPreviewState.Open ?: return
    MediaPreviewPager(open.request, open, {}, background == ImageBitmapSource.TransparencyGrid, onDismiss, actions)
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
