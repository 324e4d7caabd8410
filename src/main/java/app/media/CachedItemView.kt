package app.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.showImage
import kotlinx.coroutines.delay

/**
 * One animated image driven by [player]: the item's picture (reported through [onReady] or
 * [onError]) and, while the player plays and knows the frame durations, its frames in the
 * spec's direction and speed until the repeat policy ends the playback. [transforms] are applied
 * to the picture in list order.
 */
@Composable
fun CachedItemView(
    item: ListItemModel,
    player: CachedItem,
    playbackSpec: AnimatedImagePlaybackSpec = AnimatedImagePlaybackSpec(),
    transforms: List<ImageTransform> = emptyList(),
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    onReady: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
) {
    LaunchedEffect(player, playbackSpec) { player.applyPlaybackSpec(playbackSpec) }
    // Each frame restarts this effect, which waits out the shown frame and moves to the next one.
    LaunchedEffect(player, player.isPlaying, player.frameIndex, player.timeline, playbackSpec) {
        val timeline = player.timeline ?: return@LaunchedEffect
        val frameCount = timeline.frameDurationsMs.size
        if (!player.isPlaying || frameCount == 0) return@LaunchedEffect
        val frameIndex = player.frameIndex.coerceIn(0, frameCount - 1)
        delay((timeline.frameDurationsMs[frameIndex] / playbackSpec.speed.coerceIn(0.05f, 8f)).toLong().coerceAtLeast(1L))
        val next = nextFrameIndex(frameIndex, frameCount, playbackSpec, player.playCount)
        val passEnded = if (playbackSpec.direction == SeekDirection.Forward) frameIndex == frameCount - 1 else frameIndex == 0
        player.advance(
            timeline.frameStartMs(next ?: frameIndex),
            next ?: frameIndex,
            player.playCount + if (passEnded) 1 else 0,
            next == null,
        )
    }
    showImage(
        item.uri,
        item.label,
        modifier.graphicsLayer {
            transforms.forEach { transform ->
                when (transform) {
                    is ImageTransform.Rotate -> rotationZ += transform.degrees
                    ImageTransform.FlipHorizontal -> scaleX = -scaleX
                    ImageTransform.FlipVertical -> scaleY = -scaleY
                }
            }
        },
        0.dp,
        contentScale,
        onError,
        onReady,
        null,
        item.fetchKey(),
    )
}
