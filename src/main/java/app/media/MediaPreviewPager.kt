package app.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.ButtonEmphasis
import app.ui.Icons
import app.ui.MmButton
import app.ui.MmIcon
import app.ui.MmIconSize
import app.ui.MmImage
import app.ui.MmPlatformMediaPlayer
import app.ui.MmStrings
import app.ui.MmText
import app.ui.Spacing
import app.ui.TextStyleType
import app.ui.WidgetsKt
import app.ui.rememberVideoPlayerState
import app.ui.transparencyGrid

/**
 * A preview pager over [request]'s items, opened on its initialIndex: the shown item (a video
 * plays, anything else shows its preview image, over the transparency grid when
 * [transparentBackground]), its title and position, previous/next arrows and a close button.
 * Opening reports [MediaPreviewState.Open] through [onStateChange]; back or close call [onDismiss].
 */
@Composable
fun MediaPreviewPager(
    request: MediaPreviewRequest,
    state: MediaPreviewState,
    onStateChange: (MediaPreviewState) -> Unit,
    transparentBackground: Boolean = false,
    onDismiss: () -> Unit,
) {
    val count = request.items.size
    var index by remember(request.id) { mutableIntStateOf(request.initialIndex.coerceIn(0, (count - 1).coerceAtLeast(0))) }
    LaunchedEffect(request.id) {
        if (state !is MediaPreviewState.Open || state.request != request) {
            onStateChange(MediaPreviewState.Open(request, MmMediaPreviewInfoConfig(false, false)))
        }
    }
    WidgetsKt.BackHandler(true, onDismiss, currentComposer as F.l_2, 0, 0)
    val item = request.items.getOrNull(index) ?: return
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.s)) {
        Row(horizontalArrangement = Arrangement.SpaceBetween) {
            MmText("${index + 1} / $count", style = TextStyleType.Caption)
            MmButton(MmStrings.getClose(), onDismiss, emphasis = ButtonEmphasis.Tertiary)
        }
        Box(Modifier.fillMaxWidth().then(if (transparentBackground) Modifier.transparencyGrid() else Modifier)) {
            if (item.mediaKind == MediaType.Video) {
                MmPlatformMediaPlayer(item.uri, rememberVideoPlayerState(), Modifier.fillMaxWidth(), contentDescription = item.title)
            } else {
                MmImage(item.previewUri.ifBlank { item.uri }, item.title, Modifier.fillMaxWidth(), 0.dp, ContentScale.Fit)
            }
        }
        MmText(item.title, style = TextStyleType.Body)
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.m)) {
            if (index > 0) {
                Box(Modifier.clickable { index -= 1 }) { MmIcon(Icons.back, size = MmIconSize.medium) }
            }
            if (index < count - 1) {
                Box(Modifier.clickable { index += 1 }) { MmIcon(Icons.arrowRight, size = MmIconSize.medium) }
            }
        }
    }
}
