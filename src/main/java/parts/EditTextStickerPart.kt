/*
 * Renders the text-sticker editing tool for the session's first source file, showing a preview
 * panel whose gestures are turned into editor actions. A preview player is made only for GIF
 * sources and wrapped in a playback controller that plays or pauses it. That controller is bound
 * to shared preview playback and held by the panel's state. An effect loads the source's image
 * info, keeps it for the panel's aspect ratio, and on the first valid size sets up the output from
 * the source.
 */
package parts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt.resizeLimits
import app.taltavio.components.GifTextStickerPreviewPanel
import app.taltavio.components.GifTextStickerPreviewState
import app.gif.editor.EditorController
import app.gif.editor.ObbeMexPart
import app.gif.editor.GifPreviewSizing
import app.gif.editor.ToolFeature as PartId
import app.gif.editor.PlaybackController
import app.gif.editor.EditorSection
import app.gif.editor.PreviewPlaybackKt
import app.gif.MediaFrameRates.readFrameRate
import app.gif.editor.Dimensions
import app.gif.editor.GifSourceFile
import androidx.compose.runtime.currentComposer
import app.media.ImageInfo
import app.media.ItemFactory

/**
 * Singleton part registered for the text-sticker feature in the preview section, with the other
 * constructor arguments passed by position.
 */
object EditTextStickerPart : ObbeMexPart(
    PartId.EditTextSticker,
    EditorSection.Preview,
    true,
    true,
    null,
    null
) {
    @Composable
    override fun RenderGifContent(scope: EditorController): Unit = with(scope) {
        val currentSession = session
        // Only the first source file is used, and this is null when the session has no source
        // files.
        val gifSource = currentSession.sourceFiles.firstOrNull() as GifSourceFile?
        var sourceGifSize by remember(gifSource) { mutableStateOf<ImageInfo?>(null) }
        var autoSizedFromSource by remember(gifSource) { mutableStateOf(false) }

        val previewRecord = if (gifSource != null && GifPreviewSizing.isGifSource(gifSource)) {
            // Keying on preview URI and version throws the player away and rebuilds it when either
            // changes; autoplay is off so the controller alone drives playback.
            key(gifSource.effectivePreviewUri, gifSource.sourceVersion) {
                ItemFactory.rememberPreviewPlayer(
                    shouldAutoplayGifPreview = false
                )
            }
        } else {
            null
        }
        val playback = remember(previewRecord) {
            // A true value calls play() and false calls pause(); with no player (a non-GIF or
            // missing source) the callback does nothing.
            PlaybackController { playing ->
                previewRecord?.let { if (playing) it.play() else it.pause() }
            }
        }
        PreviewPlaybackKt.bindPreviewPlayback(scope, playback, currentComposer, 0)
        // The panel state is rebuilt whenever the controller, the source path or the source
        // version changes.
        val previewState = remember(playback, gifSource?.localPathOrUri, gifSource?.sourceVersion) {
            GifTextStickerPreviewState(playback)
        }
        bindEndpoint(scope, previewState, currentComposer as F.l_2, 0)
        LaunchedEffect(gifSource, platformActions.inspectGifInfo) {
            // Clearing first keeps a size from the previous source from showing while the new one
            // loads; the effect restarts when the source or the loader changes.
            sourceGifSize = null
            // With no loader or no source the size stays null, so the panel gets no aspect ratio
            // and no auto-sizing happens.
            val loader = platformActions.inspectGifInfo as (suspend (GifSourceFile) -> Result<ImageInfo>)? ?: return@LaunchedEffect
            val source = gifSource ?: return@LaunchedEffect
            // A failed load becomes null through getOrNull and is treated like a missing size.
            val loadedSize = loader(source).getOrNull()
            sourceGifSize = loadedSize
            // Size the output from the source only once, when valid dimensions first arrive.
            if (!autoSizedFromSource &&
                loadedSize != null &&
                loadedSize.width > 0 &&
                loadedSize.height > 0
            ) {
                // The flag is set before dispatching, so a later result for the same source cannot
                // size the output a second time.
                autoSizedFromSource = true
                // For a 480x270 source this sends 480, 270, the frame rate read from the info,
                // Dimensions(480, 270) and a width range of 2 up to the resize limit, or 2..3000
                // when resizeLimits returns null.
                dispatchAction(
                    EditorAction.InitializeOutputFromSource(
                        loadedSize.width,
                        loadedSize.height,
                        readFrameRate(loadedSize),
                        Dimensions(loadedSize.width, loadedSize.height),
                        IntRange(2, resizeLimits(unit)?.selectMaxWidthPx(canPublish) ?: 3000),
                        currentSession.sourceFiles
                    )
                )
            }
        }

        // A 480x270 size gives an aspect ratio of about 1.78, and a zero or unknown side gives
        // null. Output width is bounded from 160 up to the same limit used above, height from 160
        // to 3000, and each callback sends exactly one editor action.
        GifTextStickerPreviewPanel(
            session = currentSession,
            sourceUri = gifSource?.effectivePreviewUri,
            sourceVersion = gifSource?.sourceVersion.orEmpty(),
            previewRecord = previewRecord,
            gifAspectRatio = sourceGifSize
                ?.takeIf { it.width > 0 && it.height > 0 }
                ?.let { size -> size.width.toFloat() / size.height.toFloat() },
            onSourceTransformChanged = { xPercent, yPercent, scalePercent ->
                dispatchAction(
                    EditorAction.UpdateTextOverlaySourceTransform(xPercent, yPercent, scalePercent)
                )
            },
            onAddText = { content ->
                dispatchAction(EditorAction.AddTextOverlay(content))
            },
            onTextValueChange = { overlayId, content ->
                dispatchAction(EditorAction.UpdateTextOverlayContent(overlayId, content))
            },
            onSelect = { overlayId ->
                dispatchAction(EditorAction.SelectTextOverlay(overlayId))
            },
            onDelete = { overlayId ->
                dispatchAction(EditorAction.RemoveTextOverlay(overlayId))
            },
            onMove = { overlayId, xPercent, yPercent ->
                dispatchAction(
                    EditorAction.UpdateTextOverlayPosition(overlayId, xPercent, yPercent)
                )
            },
            onTransform = { overlayId, fontSizeSp, rotationDegrees ->
                dispatchAction(
                    EditorAction.UpdateTextOverlayTransform(overlayId, fontSizeSp, rotationDegrees)
                )
            },
            onStyle = { overlayId, centerXPercent, centerYPercent, widthPx, heightPx ->
                dispatchAction(
                    EditorAction.UpdateTextOverlayBackgroundBounds(overlayId, centerXPercent, centerYPercent, widthPx, heightPx)
                )
            },
            onSizeChanged = { width, height ->
                dispatchAction(EditorAction.UpdateOutputSizePx(width, height))
            },
            outputWidthWidthPx = 160,
            maxOutputWidthPx = resizeLimits(unit)?.selectMaxWidthPx(canPublish) ?: 3000,
            outputHeightMinPx = 160,
            outputHeightMaxPx = 3000,
            playback = previewState
        )
    }
}
