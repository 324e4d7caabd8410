package parts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import com.drarinex.fire.taltavio.editor.GifToolSpec
import app.gif.editor.GifCirclePreviewViewportLayoutDp
import app.gif.editor.GifMediaPreviewPolicy
import app.gif.editor.GifSourceFile
import app.gif.editor.MediaShape
import app.gif.editor.playbackSpec
import androidx.compose.ui.layout.ContentScale
import j0.f_2
import app.media.CachedItem
import app.media.CachedItemView
import app.media.ImageTransform
import app.media.ItemFactory
import app.media.ListItemModel
import app.ui.showImage

@Composable
fun MediaPreviewContent(
    policy: GifMediaPreviewPolicy,
    viewport: GifCirclePreviewViewportLayoutDp?,
    contentScale: ContentScale,
    segmentProgress: SegmentProgress,
    title: String,
    subtitle: String?,
    source: GifSourceFile,
    subtitleCount: Int,
    outputRecord: CachedItem?,
    toolSpec: GifToolSpec,
    session: ObbeMexSession,
    items: List<ImageTransform>,
    mediaModifier: Modifier,
) {
    // A non-animated circle result is shown as a plain image.
    if (!policy.isAnimatedOutput && policy.effectRequest == MediaShape.Circle) {
        // A non-null viewport replaces contentScale with a fixed scale. Callbacks are remembered
        // per segmentProgress, so recomposition passes the same references.
        showImage(
            title,
            null,
            contentScale = if (viewport != null) f_2.a.b() else contentScale,
            onSuccess = remember(segmentProgress) { segmentProgress::onReady },
            onError = remember(segmentProgress) { segmentProgress::onError },
            modifier = mediaModifier,
        )
        // Returning here keeps the output view from also being drawn.
        return
    }

    // With a subtitle, the cache key is the source version and the revision is subtitleCount, so a
    // new count reloads the item. Without one, the key is the title, the revision stays 0 and
    // forcePreview is set: with no output record, the preview's own player then starts playing.
    val forcePreview = subtitle == null
    CachedItemView(
        item =
            ListItemModel(
                uri = title,
                cacheKey = if (subtitle != null) source.sourceVersion else title,
                refreshToken = if (subtitle != null) subtitleCount else 0,
            ),
        player = outputRecord ?: ItemFactory.rememberPreviewPlayer(shouldAutoplayGifPreview = forcePreview),
        playbackSpec = toolSpec.playbackSpec(session),
        transforms = items,
        contentScale = if (viewport != null) f_2.a.b() else contentScale,
        onReady = remember(segmentProgress) { segmentProgress::onReady },
        onError = remember(segmentProgress) { segmentProgress::onError },
        modifier = mediaModifier,
    )
}
