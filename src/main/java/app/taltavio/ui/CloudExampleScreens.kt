/*
 * Shows a before-and-after comparison for a cloud tool example: both sample files are loaded on
 * the IO dispatcher, then drawn side by side as two tappable tiles that open a full-screen
 * preview. CloudExampleComparison holds a retry counter that resets everything below it, and
 * CloudExampleComparisonContent moves from loading to either a failure view or the ready
 * comparison. CloudExampleImage draws one tile as a video, animated image or still image and
 * reports loading and errors back through callbacks. Those callbacks set flags that start
 * synchronized playback or switch the whole comparison to the failure view. The public composables
 * wrap the comparison in a labelled column or a bottom dialog, or show a compact button that opens
 * it.
 */
package app.taltavio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.core.DownloadTask
import app.core.Logger
import app.gif.editor.ToolId
import app.taltavio.strings.TaltaVioStrings
import app.media.CachedItemView as AnimatedImage
import app.media.CachedItem as AnimatedImageState
import app.media.AnimatedImagePlaybackSpec as AnimationOptions
import app.media.ListItemModel as ImageBitmapSource
import app.media.MmMediaPreviewItem as MediaItem
import app.media.MediaMetadata
import app.media.MediaPreviewOverlay
import app.media.MmMediaPreviewInfoConfig
import app.media.MediaPreviewRequest
import app.media.MediaPreviewState
import app.media.MediaType
import app.media.MediaDetailsKt.formatResolution
import app.media.ItemFactory.rememberPreviewPlayer as rememberAnimatedImageState
import app.ui.AppShapes
import app.ui.ButtonEmphasis
import app.ui.ThemeColors
import app.ui.DialogPlacement
import app.ui.ThemeColors.LocalColorScheme as LocalMmTheme
import app.ui.LocalAppLocale as LocalNumberFormatter
import app.ui.LocalVideoAutoplay
import app.ui.MmImage as MediaImage
import app.ui.AppTheme as MmColors
import app.ui.MmDialog
import app.ui.MmIcon
import app.ui.MmIconSize
import app.ui.Icons as MmIcons
import app.ui.MmModal
import app.ui.MmSize
import app.ui.MmStrings
import app.ui.ModalStyle
import app.ui.MmButton as SearchButton
import app.ui.Spacing
import app.ui.TextStyleType
import app.ui.MmText as ToolLabel
import app.ui.MmPlatformMediaPlayer as VideoPlayer
import app.ui.rememberVideoPlayerState as rememberVideoPlayer
import app.ui.transparencyGrid
import dispatch.CoroutineDispatchers
import dispatch.onIo as runOnIo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.awaitCancellation

@Composable
internal fun CloudExampleComparison(example: CloudExampleKind, dispatchers: CoroutineDispatchers) {
    // Remembered per example, so switching to another example starts the counter at zero again;
    // onRetry only ever increments it.
    var retryToken by remember(example) { mutableIntStateOf(0) }
    // A new retry token restarts the whole comparison with fresh state.
    key(example, retryToken) {
        CloudExampleComparisonContent(example, dispatchers, onRetry = { retryToken += 1 })
    }
}

@Composable
private fun CloudExampleComparisonContent(example: CloudExampleKind, dispatchers: CoroutineDispatchers, onRetry: () -> Unit) {
    // The fetcher is also a key of produceState below, so a different fetcher instance restarts
    // the download.
    val fetcher = rememberCloudExampleFetcher()
    val loaded by produceState<LoadState>(LoadState.Loading.INSTANCE, example, dispatchers, fetcher) {
        // Filled in by the loadExample callback as soon as a download starts, so the finally block
        // can reach it even if the load fails or is cancelled mid-way.
        var task: DownloadTask? = null
        try {
            value = dispatchers.runOnIo {
                CloudExampleFiles.loadExample(example, fetcher) { started -> task = started }
            }
            // Keeps the producer suspended after a successful load, so the finally block runs only
            // when the keys change or the comparison leaves composition, not right after the value
            // is set.
            awaitCancellation()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Logs only the example name and the exception class, not the message.
            Logger.warn("GifCloudExamples", "example load failed example=${example.name} type=${e::class.simpleName}")
            value = LoadState.Failed.INSTANCE
        } finally {
            // Runs on every exit path (success followed by cancellation, failure, or cancellation
            // during the load), and cancels whatever download task was recorded.
            task?.cancel()
        }
    }
    // Set by either tile's onError; because it lives inside the key block, a retry composes it
    // fresh as false.
    var mediaFailed by remember { mutableStateOf(false) }
    val state = loaded
    // A failed download and a tile that cannot play its media both lead to the same message and
    // retry button.
    if (state is LoadState.Failed || mediaFailed) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ToolLabel(
                text = TaltaVioStrings.getCloudBatchInsufficientCredits(),
                style = TextStyleType.Body,
                color = MmColors.textSecondary,
            )
            SearchButton(
                text = MmStrings.retry(),
                onClick = onRetry,
                emphasis = ButtonEmphasis.Tertiary,
            )
        }
        return
    }
    // Only the Loading state reaches this point. The placeholder is twice the tile aspect ratio
    // because two tiles sit side by side: with an aspectRatio of 1.0, the box is 2.0, twice as
    // wide as it is tall, roughly the size of the row that replaces it.
    if (state !is LoadState.Ready) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(example.aspectRatio * 2),
            contentAlignment = Alignment.Center,
        ) {
            ToolLabel(
                text = MmStrings.loading,
                style = TextStyleType.Caption,
                color = MmColors.textSecondary,
            )
        }
        return
    }
    // For the transparent-background example only, the after tile gets a transparency grid and the
    // two tiles' frames are kept in step.
    val isTransparent = example == CloudExampleKind.TransparentBackground
    var previewRequest by remember { mutableStateOf<MediaPreviewRequest?>(null) }
    val beforeLabel = TaltaVioStrings.getTransparencyPreviewModeOriginal()
    val afterLabel = if (example == CloudExampleKind.ImageClarity) {
        TaltaVioStrings.getImageClarityEnhanced()
    } else {
        TaltaVioStrings.exampleAfter(example.toolId)
    }
    val ready = state
    // Index 0 is the before item and index 1 the after item, matching the indices passed to
    // openPreview by the tiles.
    val samples = remember(ready, beforeLabel, afterLabel, example) {
        listOf(
            Triple(ready.before, beforeLabel, example.before),
            Triple(ready.after, afterLabel, example.after),
        ).map { (path, title, sample) ->
            // Positional (Java): id, uri, type, preview uri, thumbnail, title, mime type, duration,
            // metadata (the sample's size), live photo, version and repeat policy take defaults.
            MediaItem(
                path,
                path,
                sample.mediaType,
                if (sample.mediaType == MediaType.Video) ready.before else path,
                "",
                title,
                sample.mimeType,
                0L,
                MediaMetadata(0L, 0L, sample.width, sample.height, null, null, null, 0L, null, null, null),
                false, "", null, 0x10 or 0x80 or 0x200 or 0x400 or 0x800, null,
            )
        }
    }
    val beforeAnimation = rememberAnimatedImageState(false)
    val afterAnimation = rememberAnimatedImageState(false)
    // Flipped to true only by the tiles' onLoaded callbacks; the playback effects below wait for
    // them.
    var beforeLoaded by remember { mutableStateOf(false) }
    var afterLoaded by remember { mutableStateOf(false) }

    fun openPreview(index: Int) {
        // The request id combines the example name with the tapped index, for example
        // "cloud-example:ImageClarity:1" for the after tile.
        previewRequest = MediaPreviewRequest("cloud-example:${example.name}:$index", samples, index)
    }

    // Runs again each time a load flag changes. For the transparent example, the before animation
    // restarts from frame 0 once both tiles are ready. For other examples, an animated after
    // sample restarts from frame 0 as soon as it alone has loaded.
    LaunchedEffect(isTransparent, beforeLoaded, afterLoaded, example) {
        if (isTransparent && beforeLoaded && afterLoaded) {
            beforeAnimation.seekToFrame(0)
            beforeAnimation.play()
        }
        if (!isTransparent && afterLoaded && example.after.mediaType == MediaType.AnimatedImage) {
            afterAnimation.seekToFrame(0)
            afterAnimation.play()
        }
    }
    // For the transparent example, every change of the before animation's frame index is pushed to
    // the after animation, so the cut-out lines up with its source. Collection lasts until a key
    // changes or the effect leaves composition.
    LaunchedEffect(isTransparent, beforeLoaded, afterLoaded) {
        if (isTransparent && beforeLoaded && afterLoaded) {
            snapshotFlow { beforeAnimation.frameIndex }
                .collect { frame -> afterAnimation.seekToFrame(frame) }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.m),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.l),
        ) {
            // Title row, one weighted column per tile, so each label sits above its image.
            for ((title, sample) in listOf(beforeLabel to example.before, afterLabel to example.after)) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(Spacing.s),
                ) {
                    ToolLabel(
                        text = title,
                        style = TextStyleType.Body,
                        color = MmColors.textPrimary,
                    )
                    // Only the clarity example shows each sample's width and height, formatted
                    // with the current locale.
                    if (example == CloudExampleKind.ImageClarity) {
                        ToolLabel(
                            text = formatResolution(sample.width, sample.height, LocalNumberFormatter.current),
                            style = TextStyleType.Caption,
                            color = MmColors.textSecondary,
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.l),
        ) {
            // Both tiles are active only while no preview is open, so their video or animation
            // pauses behind the full-screen overlay.
            CloudExampleImage(
                path = ready.before,
                label = beforeLabel,
                example = example,
                sample = example.before,
                animationState = beforeAnimation,
                transparentBackground = false,
                modifier = Modifier.weight(1f),
                active = previewRequest == null,
                onClick = { openPreview(0) },
                onLoaded = { beforeLoaded = true },
                onError = { mediaFailed = true },
            )
            CloudExampleImage(
                path = ready.after,
                label = afterLabel,
                example = example,
                sample = example.after,
                animationState = afterAnimation,
                transparentBackground = isTransparent,
                modifier = Modifier.weight(1f),
                active = previewRequest == null,
                onClick = { openPreview(1) },
                onLoaded = { afterLoaded = true },
                onError = { mediaFailed = true },
                posterPath = ready.before,
            )
        }
    }

    val request = previewRequest
    // Composed only after a tile tap sets previewRequest; dismissing clears it, which also makes
    // the tiles active again.
    if (request != null) {
        MmModal(style = ModalStyle.PageModal) {
            // The overlay is always drawn with the dark base colors, whatever the surrounding
            // theme is.
            CompositionLocalProvider(LocalMmTheme provides ThemeColors.darkBaseColors()) {
                MediaPreviewOverlay(
                    MediaPreviewState(request, null, MmMediaPreviewInfoConfig(false, false)),
                    onDismiss = { previewRequest = null },
                    background = if (isTransparent) app.media.ImageBitmapSource.TransparencyGrid else null,
                )
            }
        }
    }
}

/**
 * Draws one tile at the example's aspect ratio with a clipped, clickable background. It picks a
 * renderer from the sample's media type and sends the first successful frame or image to onLoaded
 * and any playback or decode error to onError.
 */
@Composable
private fun CloudExampleImage(
    path: String,
    label: String,
    example: CloudExampleKind,
    sample: CloudExampleSample,
    animationState: AnimatedImageState,
    transparentBackground: Boolean,
    modifier: Modifier,
    active: Boolean,
    onClick: () -> Unit,
    onLoaded: () -> Unit,
    onError: () -> Unit,
    posterPath: String = "",
) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(example.aspectRatio)
            .clip(RoundedCornerShape(AppShapes.medium))
            .then(
                if (transparentBackground) {
                    Modifier.transparencyGrid()
                } else {
                    Modifier.background(Color(MmColors.surface))
                },
            )
            .clickable(
                onClickLabel = MmStrings.mediaPreviewEnlarge,
                role = Role.Button,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Video tiles play only while the tile is active and the user's autoplay setting is on;
        // otherwise the player is paused.
        if (sample.mediaType == MediaType.Video) {
            val player = rememberVideoPlayer()
            val autoplayEnabled = LocalVideoAutoplay.current
            LaunchedEffect(player, active, autoplayEnabled) {
                if (active && autoplayEnabled) player.play() else player.pause()
            }
            // Keyed on the rendered flag, so onLoaded fires once the first frame is on screen, not
            // when the file is merely opened.
            LaunchedEffect(player.firstFrameRendered) {
                if (player.firstFrameRendered == true) onLoaded()
            }
            LaunchedEffect(player.error) {
                if (player.error != null) onError()
            }
            // Detaches the player's output when the tile leaves composition or the player instance
            // changes.
            DisposableEffect(player) {
                onDispose { player.detachOutput() }
            }
            // The platform player has no controls; looping and the poster are its own defaults.
            VideoPlayer(
                path,
                player,
                Modifier.fillMaxSize(),
                autoPlay = active,
                mediaType = sample.mediaType,
            )
        } else if (sample.mediaType == MediaType.AnimatedImage) {
            // The tile plays while active; the player pauses otherwise.
            LaunchedEffect(animationState, active) { if (active) animationState.play() else animationState.pause() }
            // Drawn with the shared player state from the parent, which is what the parent's seek
            // and play calls act on.
            AnimatedImage(
                item = ImageBitmapSource(path, label),
                player = animationState,
                playbackSpec = AnimationOptions(),
                transforms = emptyList(),
                modifier = Modifier.fillMaxSize(),
                onReady = onLoaded,
                onError = onError,
            )
        } else {
            // Clarity examples are shown at double size so the detail difference is visible.
            val imageModifier = if (example == CloudExampleKind.ImageClarity) {
                // The image is laid out at twice the tile's size and centered, and the tile's clip
                // hides the rest. For a 160 by 120 dp tile, the image is 320 by 240 dp, and only
                // its central quarter stays visible.
                Modifier.requiredSize(maxWidth * 2, maxHeight * 2)
            } else {
                Modifier.fillMaxSize()
            }
            MediaImage(
                path,
                label,
                imageModifier,
                cornerRadius = 0.dp,
                contentScale = ContentScale.Fit,
                onImageError = onError,
                onImageLoaded = onLoaded,
            )
        }
        // Fullscreen badge in the bottom-end corner, on a translucent black square one button
        // height wide.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(Spacing.s)
                .clip(RoundedCornerShape(AppShapes.small))
                .background(Color.Black.copy(alpha = 0.6f))
                .size(MmSize.buttonHeight),
            contentAlignment = Alignment.Center,
        ) {
            // No description of its own, because the enclosing tile's click label already
            // announces the enlarge action.
            MmIcon(
                MmIcons.fullscreenEnter,
                size = MmIconSize.medium,
                tint = Color.White,
                contentDescription = null,
            )
        }
    }
}

/**
 * Heads the comparison with the tool's title in caption style.
 */
@Composable
fun TaltaVioCloudExampleEditorEntry(example: CloudExampleKind, dispatchers: CoroutineDispatchers) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.m),
    ) {
        ToolLabel(
            text = TaltaVioStrings.toolTitle(example.toolId),
            style = TextStyleType.Caption,
            color = MmColors.textSecondary,
        )
        CloudExampleComparison(example, dispatchers)
    }
}

/**
 * Compact button that opens an example. It shows a generic action label, while the semantics
 * modifier gives screen readers the tool's title instead.
 */
@Composable
fun TaltaVioCloudExampleEntry(toolId: ToolId, onClick: () -> Unit) {
    val title = TaltaVioStrings.toolTitle(toolId)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = MmSize.buttonHeight)
            .clip(RoundedCornerShape(AppShapes.small))
            .semantics { contentDescription = title }
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = Spacing.s, vertical = Spacing.s),
        contentAlignment = Alignment.Center,
    ) {
        ToolLabel(
            text = TaltaVioStrings.getCloudExampleAction(),
            style = TextStyleType.Caption,
            color = MmColors.accent,
        )
    }
}

/**
 * Shows the labelled comparison in a dialog anchored to the bottom of the screen; dismissing it
 * only calls onDismiss.
 */
@Composable
fun TaltaVioCloudExampleSheet(example: CloudExampleKind, dispatchers: CoroutineDispatchers, onDismiss: () -> Unit) {
    MmDialog(
        onDismissRequest = onDismiss,
        placement = DialogPlacement.Bottom,
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            TaltaVioCloudExampleEditorEntry(example, dispatchers)
        }
    }
}
