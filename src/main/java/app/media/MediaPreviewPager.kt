package app.media

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.MmButton
import app.ui.MmImage
import app.ui.MmPlatformMediaPlayer
import app.ui.MmStrings
import app.ui.MmText
import app.ui.rememberVideoPlayerState
import app.ui.transparencyGrid

/**
 * A pager over [request]'s items, opened at its initial index: the current item (a video or audio
 * plays, an animation runs, a picture shows) with its position, buttons to the previous and next
 * item, and a close button. Once shown the pager reports itself Open through [onStateChange], and
 * Idle when it is closed, before [onDismiss]. A video or audio item has its player controls (play or
 * pause, and a seek bar), and [actions] adds the current item's own buttons beside the paging ones.
 */
@Composable
fun MediaPreviewPager(
    request: MediaPreviewRequest,
    state: MediaPreviewState,
    onStateChange: (MediaPreviewState) -> Unit,
    transparentBackground: Boolean = false,
    onDismiss: () -> Unit,
    actions: @Composable (MmMediaPreviewItem) -> Unit = {},
) {
    val lastIndex = request.items.lastIndex
    // An opened state's handler keeps the page across the pager leaving and returning.
    val handler = (state as? MediaPreviewState.Open)?.handler
    var page by remember(request.id) { mutableIntStateOf((handler?.pageOf(request) ?: request.initialIndex).coerceIn(0, lastIndex.coerceAtLeast(0))) }
    LaunchedEffect(request.id) {
        if (state == MediaPreviewState.Idle) onStateChange(MediaPreviewState.Open(request, MmMediaPreviewInfoConfig(false, false)))
    }
    val item = request.items.getOrNull(page) ?: return
    Column(if (transparentBackground) Modifier.transparencyGrid() else Modifier) {
        // Each item gets its own player, so paging never carries playback over.
        key(item.id) {
            val shownUri = item.previewUri.ifEmpty { item.uri }
            when (item.mediaKind) {
                MediaType.Video, MediaType.Audio -> {
                    val player = rememberVideoPlayerState()
                    MmPlatformMediaPlayer(
                        item.uri,
                        player,
                        Modifier.fillMaxWidth(),
                        contentDescription = item.title,
                        mediaType = item.mediaKind,
                    )
                    PlaybackBar(
                        player.isPlaying, player.positionMs, player.durationMs,
                        { if (player.isPlaying) player.pause() else player.play() },
                        { positionMs -> player.seekTo(positionMs) },
                        Modifier.fillMaxWidth(),
                    )
                }
                MediaType.AnimatedImage -> CachedItemView(
                    ListItemModel(shownUri, item.title, sourceVersion = item.sourceVersion),
                    ItemFactory.rememberPreviewPlayer(),
                    AnimatedImagePlaybackSpec(repeatMode = item.animationRepeatPolicy),
                    modifier = Modifier.fillMaxWidth(),
                )
                else -> MmImage(shownUri, item.title, Modifier.fillMaxWidth(), 0.dp, ContentScale.Fit, cacheKey = "$shownUri:${item.sourceVersion}")
            }
        }
        MmText("${page + 1} / ${request.items.size}")
        Row {
            MmButton("\u2039", {
                page--
                handler?.showPage(request, page)
            }, enabled = page > 0)
            MmButton("\u203a", {
                page++
                handler?.showPage(request, page)
            }, enabled = page < lastIndex)
            actions(item)
            MmButton(MmStrings.getClose(), {
                onStateChange(MediaPreviewState.Idle)
                onDismiss()
            })
        }
    }
}
