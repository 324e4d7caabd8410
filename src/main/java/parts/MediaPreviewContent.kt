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
import gif.playbackSpec
import j0.f_2
import media.GifToolboxOutputKind
import media.GifToolboxOutputRecord
import app.media.ListItemModel
import ui.showImage

@Composable
fun MediaPreviewContent(
    policy: GifMediaPreviewPolicy,
    viewport: GifCirclePreviewViewportLayoutDp?,
    contentScale: f_2,
    segmentProgress: SegmentProgress,
    title: String,
    subtitle: String?,
    source: GifSourceFile,
    subtitleCount: Int,
    outputRecord: GifToolboxOutputRecord?,
    toolSpec: GifToolSpec,
    session: ObbeMexSession,
    items: List<GifFrameInfo>,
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
            onReady = remember(segmentProgress) { segmentProgress::onReady },
            onError = remember(segmentProgress) { segmentProgress::onError },
            modifier = mediaModifier,
        )
        // Returning here keeps the output view from also being drawn.
        return
    }

    // With a subtitle, the cache key is the source version and the revision is subtitleCount, so a
    // new count reloads the item. Without one, the key is the title, the revision stays 0 and
    // forcePreview is set.
    GifToolboxOutputKind(
        model =
            ListItemModel(
                uri = title,
                cacheKey = if (subtitle != null) source.sourceVersion else title,
                refreshToken = if (subtitle != null) subtitleCount else 0,
            ),
        outputRecord = outputRecord,
        playbackSpec = playbackSpec(toolSpec, session),
        items = items,
        contentScale = if (viewport != null) f_2.a.b() else contentScale,
        onReady = remember(segmentProgress) { segmentProgress::onReady },
        onError = remember(segmentProgress) { segmentProgress::onError },
        forcePreview = subtitle == null,
        modifier = mediaModifier,
    )
}
