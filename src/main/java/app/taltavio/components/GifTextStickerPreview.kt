/*
 * Lets the user edit a session's text stickers. GifTextStickerPreviewState holds the playback
 * controller, and two things toggle it: the TogglePlayback command and a tap on the preview box.
 * GifTextStickerPreviewPanel only reads the session. Each field shows the session's current value,
 * and each edit goes out through a callback, so what a field shows after an edit depends on the
 * caller applying that callback to the session. drawStickerPreview takes a positional call with a
 * defaults mask and turns it into a panel call, replacing masked arguments with the panel's
 * defaults.
 */
package app.taltavio.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.gif.editor.EditorCommand
import app.gif.editor.PlaybackController
import app.media.CachedItem
import app.taltavio.strings.TaltaVioStrings
import app.ui.ButtonEmphasis
import app.ui.MmButton
import app.ui.MmText
import app.ui.Spacing
import app.ui.TextStyleType
import app.unitpart.Endpoint
import app.unitpart.PartQuery
import com.drarinex.fire.taltavio.editor.GifTextOverlay
import com.drarinex.fire.taltavio.editor.ObbeMexSession

/**
 * The text sticker editor's endpoint: it answers TogglePlayback by toggling the preview's
 * playback (none for a source that is not a GIF).
 */
class GifTextStickerPreviewState(val playback: PlaybackController? = null) : Endpoint {
    /** Java's defaults form: mask bit 1 takes the default (no playback). */
    constructor(playback: PlaybackController?, mask: Int, marker: Any?) : this(if (mask and 1 != 0) null else playback)

    /**
     * Returns true only when a playback controller exists to take the toggle. Any other command,
     * or a missing controller, returns false.
     */
    override fun handleCommand(command: Any?): Boolean = when (command) {
        EditorCommand.TogglePlayback.INSTANCE -> {
            playback?.toggle()
            playback != null
        }
        else -> false
    }

    /**
     * Every query gets null, whatever its type.
     */
    override fun handleQuery(query: PartQuery<*>?): Any? = null
}

/**
 * The text sticker editor: the source preview (tapping it toggles playback), one row per text
 * overlay (its text, select, delete and font size), a field and button to add a text, the source
 * scale, and the output size, each kept within its bounds before it is reported.
 */
@Composable
fun GifTextStickerPreviewPanel(
    session: ObbeMexSession,
    sourceUri: String? = null,
    sourceVersion: String = "",
    previewRecord: CachedItem? = null,
    gifAspectRatio: Float? = null,
    onSourceTransformChanged: (xPercent: Int, yPercent: Int, scalePercent: Int) -> Unit = { _, _, _ -> },
    onAddText: (content: String) -> Unit,
    onTextValueChange: (overlayId: Long, content: String) -> Unit,
    onSelect: (overlayId: Long) -> Unit,
    onDelete: (overlayId: Long) -> Unit,
    onMove: (overlayId: Long, xPercent: Int, yPercent: Int) -> Unit,
    onTransform: (overlayId: Long, fontSizePx: Int, rotationDegrees: Float) -> Unit,
    onStyle: (overlayId: Long, centerXPercent: Int, centerYPercent: Int, widthPx: Int, heightPx: Int) -> Unit,
    onSizeChanged: (width: Int, height: Int) -> Unit,
    outputWidthWidthPx: Int,
    maxOutputWidthPx: Int,
    outputHeightMinPx: Int,
    outputHeightMaxPx: Int,
    playback: GifTextStickerPreviewState,
) {
    // The string lookups inside the column and row lambdas use this composer from the panel's own
    // level, each with a change word of 0.
    val composer = currentComposer
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.m)) {
        // The preview box exists only when there is a source URI. Its tap works only when a
        // preview record is present, and it does nothing when the state holds no playback
        // controller.
        if (sourceUri != null) {
            // Nothing is drawn here; the box stands for the preview and carries its tap.
            Box(Modifier.clickable(enabled = previewRecord != null) { playback.playback?.toggle() }) {}
        }
        // One row per overlay, in the session's order. An overlay counts as selected when its id
        // equals the session's selected text overlay id.
        session.textOverlays.forEach { overlay: GifTextOverlay ->
            val selected = overlay.id == session.selectedTextOverlayId
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.s)) {
                // Every edit is sent as the value's string together with this overlay's id. The
                // field keeps showing overlay.content, so the text only changes if the caller
                // updates the session.
                BasicTextFieldKt.BasicTextField(overlay.content, { value: Any? -> onTextValueChange(overlay.id, value.toString()) })
                // The edit button is Primary for the selected overlay and Tertiary for the others,
                // so its emphasis marks the selection.
                MmButton(
                    TaltaVioStrings.INSTANCE.getTextOverlayEditDescription(composer, 0),
                    { onSelect(overlay.id) },
                    emphasis = if (selected) ButtonEmphasis.Primary else ButtonEmphasis.Tertiary,
                )
                MmButton(
                    TaltaVioStrings.INSTANCE.getTextOverlayDeleteDescription(composer, 0),
                    { onDelete(overlay.id) },
                    emphasis = ButtonEmphasis.Tertiary,
                )
            }
            // Only the selected overlay shows the size label and the font-size field.
            if (selected) {
                MmText(TaltaVioStrings.INSTANCE.getTextOverlaySizeLabel(composer, 0), style = TextStyleType.Caption)
                // Only a positive integer is reported, and the overlay's rotation is passed
                // through unchanged. For example, typing 24 calls onTransform(id, 24, rotation),
                // while "0", "-3", "abc" or an empty field send nothing.
                BasicTextFieldKt.BasicTextField(overlay.fontSizePx.toString(), { value: Any? ->
                    value.toString().toIntOrNull()?.takeIf { it > 0 }?.let { onTransform(overlay.id, it, overlay.rotationDegrees) }
                })
            }
        }
        // The draft text is keyed on the number of overlays. It clears whenever that count
        // changes, for example when an add goes from 2 overlays to 3, or when an overlay is
        // deleted.
        var newText by remember(session.textOverlays.size) { mutableStateOf("") }
        BasicTextFieldKt.BasicTextField(newText, { value: Any? -> newText = value.toString() })
        // The draft goes to onAddText exactly as typed. It is cleared only through the overlay
        // count changing.
        MmButton(TaltaVioStrings.INSTANCE.getTextOverlayAddButton(composer, 0), { onAddText(newText) })
        MmText(TaltaVioStrings.INSTANCE.getTextOverlaySourceScaleLabel(composer, 0), style = TextStyleType.Caption)
        // Only a positive integer is reported as the new scale. The session's current x and y
        // percentages are sent with it unchanged.
        BasicTextFieldKt.BasicTextField(session.textOverlaySourceScalePercent.toString(), { value: Any? ->
            value.toString().toIntOrNull()?.takeIf { it > 0 }?.let {
                onSourceTransformChanged(session.textOverlaySourceXPercent, session.textOverlaySourceYPercent, it)
            }
        })
        // A typed width or height is clamped into its range; the other side keeps its value.
        MmText(TaltaVioStrings.getWidthLabel(), style = TextStyleType.Caption)
        // With a minimum of 100 and a maximum of 1080, typing 5000 reports 1080 and typing 20
        // reports 100. Text that is not a number reports nothing.
        BasicTextFieldKt.BasicTextField(session.outputWidthPx.toString(), { value: Any? ->
            value.toString().toIntOrNull()?.let {
                onSizeChanged(it.coerceIn(outputWidthWidthPx, maxOutputWidthPx), session.outputHeightPx)
            }
        })
        MmText(TaltaVioStrings.getHeightLabel(), style = TextStyleType.Caption)
        // A typed height below outputHeightMinPx is raised to it and one above outputHeightMaxPx
        // is lowered to it. The current width is sent alongside.
        BasicTextFieldKt.BasicTextField(session.outputHeightPx.toString(), { value: Any? ->
            value.toString().toIntOrNull()?.let {
                onSizeChanged(session.outputWidthPx, it.coerceIn(outputHeightMinPx, outputHeightMaxPx))
            }
        })
    }
}

/**
 * The Java callers' form of [GifTextStickerPreviewPanel] (parts/TextEmojiPart.java): positional,
 * with the composer's change words and a defaults mask whose bits 1 to 5 take the defaults of
 * sourceUri, sourceVersion, previewRecord, gifAspectRatio and onSourceTransformChanged.
 */
fun drawStickerPreview(
    session: ObbeMexSession,
    sourceUri: String?,
    sourceVersion: String?,
    previewRecord: CachedItem?,
    gifAspectRatio: Float?,
    onSourceTransformChanged: ((Int, Int, Int) -> Unit)?,
    onAddText: (String) -> Unit,
    onTextValueChange: (Long, String) -> Unit,
    onSelect: (Long) -> Unit,
    onDelete: (Long) -> Unit,
    onMove: (Long, Int, Int) -> Unit,
    onTransform: (Long, Int, Float) -> Unit,
    onStyle: (Long, Int, Int, Int, Int) -> Unit,
    onSizeChanged: (Int, Int) -> Unit,
    outputWidthWidthPx: Int,
    maxOutputWidthPx: Int,
    outputHeightMinPx: Int,
    outputHeightMaxPx: Int,
    playback: GifTextStickerPreviewState,
    composer: Composer?,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Mask bits 2, 4, 8, 16 and 32 replace sourceUri, sourceVersion, previewRecord, gifAspectRatio
    // and onSourceTransformChanged with their defaults. A null sourceVersion becomes "" and a null
    // onSourceTransformChanged becomes a no-op, even with their bits clear. The composer and the
    // change words are not passed on.
    GifTextStickerPreviewPanel(
        session,
        if (defaults and 2 != 0) null else sourceUri,
        if (defaults and 4 != 0) "" else sourceVersion.orEmpty(),
        if (defaults and 8 != 0) null else previewRecord,
        if (defaults and 16 != 0) null else gifAspectRatio,
        if (defaults and 32 != 0 || onSourceTransformChanged == null) { _, _, _ -> } else onSourceTransformChanged,
        onAddText, onTextValueChange, onSelect, onDelete, onMove, onTransform, onStyle, onSizeChanged,
        outputWidthWidthPx, maxOutputWidthPx, outputHeightMinPx, outputHeightMaxPx, playback,
    )
}
