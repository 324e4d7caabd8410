package parts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.described
import app.gif.editor.EditorController
import app.media.ImageInfo
import app.taltavio.components.GifPartComponents
import app.taltavio.components.GifSourceStatusKt
import app.ui.AppTheme
import app.ui.MmText
import app.ui.TextStyleType
import com.drarinex.fire.taltavio.editor.ObbeMexSession

// Kotlin forms of the preview chrome the preview parts draw (the compiled forms live in GifPartComponents).

/** The preview's surface (GifPartComponents.gifPreviewSurface): filled black when [immersive], else a card. */
@Composable
fun GifPreviewSurface(modifier: Modifier = Modifier, immersive: Boolean = false, content: @Composable () -> Unit) {
    GifPartComponents.gifPreviewSurface(
        modifier,
        immersive,
        { _: Any?, _: Any?, _: Any? -> content() },
        currentComposer,
        0,
        0,
    )
}

/** What a preview shows without a source: the session's source status (none chosen, preparing, failed). */
@Composable
fun GifPlaceholder(session: ObbeMexSession, modifier: Modifier = Modifier) {
    GifSourceStatusKt.GifSourceStatus(session, modifier, currentComposer, 0, 0)
}

/** The source status in the editor's info card (GifPartComponents.obbeMexInfoCard). */
@Composable
fun obbeMexInfoCard(session: ObbeMexSession, modifier: Modifier = Modifier) {
    GifPartComponents.obbeMexInfoCard(
        modifier,
        { _: Any?, _: Any?, _: Any? -> GifPlaceholder(session) },
        currentComposer,
        0,
        0,
    )
}

/** A part's header: its title over a caption line; a line limit below 1 leaves that line unlimited. */
@Composable
fun PartHeader(title: String, subtitle: String, modifier: Modifier = Modifier, titleMaxLines: Int = 1, subtitleMaxLines: Int = 1) {
    Column(modifier) {
        MmText(title, style = TextStyleType.Title, maxLines = titleMaxLines.takeIf { it > 0 } ?: Int.MAX_VALUE)
        MmText(
            subtitle,
            style = TextStyleType.Caption,
            maxLines = subtitleMaxLines.takeIf { it > 0 } ?: Int.MAX_VALUE,
            color = AppTheme.textSecondary,
        )
    }
}

/** Keeps the content laid out but invisible until [visible], so it appears only once it is ready. */
fun Modifier.revealWhen(visible: Boolean): Modifier = graphicsLayer { alpha = if (visible) 1f else 0f }

/**
 * The source under its crop: [content] (handed the modifier that fills the frame) inside a frame
 * of the source's aspect ratio, with the session's crop rectangle over it.
 */
@Composable
fun CropPreview(editor: EditorController, info: ImageInfo, content: @Composable (Modifier) -> Unit) {
    val aspectRatio = if (info.width > 0 && info.height > 0) info.width.toFloat() / info.height else 1f
    Box(Modifier.fillMaxWidth().aspectRatio(aspectRatio)) {
        content(Modifier.fillMaxSize())
        editor.session.cropPixelRect?.let { crop -> Box(described(Modifier.fillMaxSize(), crop.toString())) }
    }
}
