package app.media

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import app.ui.showImage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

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
    val context = LocalContext.current
    LaunchedEffect(player, playbackSpec) { player.applyPlaybackSpec(playbackSpec) }
    // A player that has no timeline yet gets the item's own frame durations (a still image has none).
    LaunchedEffect(player, item.fetchKey()) {
        if (player.timeline != null) return@LaunchedEffect
        val durations = withContext(Dispatchers.IO) { readFrameDurations(context, item.uri) }
        if (!durations.isNullOrEmpty() && player.timeline == null) player.timeline = MediaTimeline(durations, 0)
    }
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

/** The frame durations of the animated GIF or WebP at [uri]; null when it is neither or cannot be read. */
private fun readFrameDurations(context: Context, uri: String): List<Long>? = runCatching {
    val parsed = Uri.parse(uri)
    val bytes = when (parsed.scheme) {
        "content", "android.resource" -> context.contentResolver.openInputStream(parsed)?.use { it.readBytes() }
        "file" -> parsed.path?.let { File(it).readBytes() }
        else -> File(uri).readBytes()
    } ?: return null
    fun reader() = BoundedByteReader(bytes.size) { index: Any? -> bytes[index as Int] }
    val result = if (Checks.detectMmAnimatedWebp(reader()) == true) {
        Checks.inspectAnimatedWebp(reader(), InspectionPolicy.Tolerant)
    } else {
        Checks.inspectFallback(reader(), InspectionPolicy.Tolerant)
    }
    result.info.animationTiming?.frameDurationsMs?.map { (it as Number).toLong() }
}.getOrNull()
