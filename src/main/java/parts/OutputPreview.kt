/*
 * Derives a small swatch from the session's output size and canvas settings on each composition,
 * keeping no state of its own.
 */
package parts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.gif.editor.EditorController
import app.taltavio.strings.TaltaVioStrings
import app.ui.MmText
import app.ui.Spacing
import app.ui.TextStyleType

/**
 * The text output's canvas above its size controls: a box of the output's aspect ratio filled with
 * the canvas colour at its alpha, and the output size under it.
 */
@Composable
fun OutputPreview(editorController: EditorController) {
    val session = editorController.session
    // Sizes are held at 1 or more so the aspect ratio is never zero or a division by zero; the
    // caption shows these held values.
    val width = session.outputWidthPx.coerceAtLeast(1)
    val height = session.outputHeightPx.coerceAtLeast(1)
    // The percent is clamped to 0..100 and scaled to 0..255 with integer division: 50 gives 127.
    val alpha = session.textOverlayCanvasAlphaPercent.coerceIn(0, 100) * 255 / 100
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(Spacing.xs)) {
        // Fixed at 96dp wide with the height from the ratio, so a 1920x1080 output draws 54dp
        // tall; the alpha fills the top byte over the lower 24 bits of the stored RGB.
        Box(
            Modifier.width(96.dp)
                .aspectRatio(width.toFloat() / height)
                .background(Color((alpha shl 24) or (session.textOverlayCanvasColorRgb and 0xFFFFFF))),
        )
        MmText(
            TaltaVioStrings.INSTANCE.gifCropDimensions(width, height, currentComposer as app.frame.Composer, 0),
            style = TextStyleType.Caption,
        )
    }
}
