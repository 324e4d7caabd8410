/*
 * Draws the watermark regions as frames over the preview. Each frame's place and size in source
 * pixels are scaled to display dp by displayWidth over the source width. The layer keeps no state
 * of its own: the regions and the selected id come from the caller, and taps, drags and the close
 * button only report back through onSelect, onUpdate and onRemove. A drag is rebuilt each time
 * from the rect the region had when the drag began, moved by the total drag and clamped inside the
 * source by movedBy.
 */
package app.taltavio.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.gif.editor.GifCropPixelRect
import app.gif.editor.GifWatermarkRegion
import app.ui.AccentColors
import app.ui.Icons
import app.ui.MmIcon
import app.ui.MmIconSize
import app.ui.MmStrings
import kotlin.math.roundToInt

/**
 * The watermark regions over the preview, each a frame at its place in the source scaled to the
 * display width: a tap selects it, a drag moves it within the source, and the selected one shows
 * a close button that removes it.
 */
@Composable
fun GifWatermarkSelectionLayer(
    regions: List<GifWatermarkRegion>,
    selectedRegionId: Long?,
    displayWidth: Float,
    onSelect: (Long) -> Unit,
    onRemove: (Long) -> Unit,
    onUpdate: (Long, GifCropPixelRect) -> Unit,
) {
    // Read here: the semantics block runs outside the composition.
    val closeText = MmStrings.getClose()
    // The box fills the preview, so each region's offset is measured from the preview's top-left
    // corner.
    Box(Modifier.fillMaxSize()) {
        // Regions are drawn in list order, so a later region lies over an earlier one where they
        // overlap.
        regions.forEach { region ->
            val rect = region.rect
            // Display dp per source pixel: a 1000 px wide source shown 250 dp wide gives 0.25.
            val scale = if (rect.sourceWidthPx > 0) displayWidth / rect.sourceWidthPx else 0f
            // Only the region whose id equals selectedRegionId gets the 2 dp accent border and the
            // close button. The others get a 1 dp border in colour -1.
            val selected = region.id == selectedRegionId
            // The gesture block is keyed only on the id and the scale, so it is not restarted when
            // the rect moves. Reading the rect through this state lets a new drag start from the
            // latest rect.
            val currentRect by rememberUpdatedState(rect)
            Box(
                Modifier
                    .offset((rect.xPx * scale).dp, (rect.yPx * scale).dp)
                    .size((rect.widthPx * scale).dp, (rect.heightPx * scale).dp)
                    .border(if (selected) 2.dp else 1.dp, Color(if (selected) AccentColors.primary() else -1))
                    .clickable { onSelect(region.id) }
                    .pointerInput(region.id, scale) {
                        // A source width of 0 gives a scale of 0. Dragging is then switched off,
                        // which keeps the pixel conversion below from dividing by zero.
                        if (scale <= 0f) return@pointerInput
                        // The drag is measured from this start rect plus the running total, not
                        // from the previous update. That keeps the rounding done in movedBy from
                        // building up over many moves.
                        var start = currentRect
                        var totalX = 0f
                        var totalY = 0f
                        detectDragGestures(
                            onDragStart = {
                                start = currentRect
                                totalX = 0f
                                totalY = 0f
                            },
                        ) { change, drag ->
                            change.consume()
                            // The totals hold the whole drag since onDragStart reset them.
                            totalX += drag.x
                            totalY += drag.y
                            // density times scale is the number of screen pixels per source pixel.
                            // With a density of 2 and a scale of 0.25 that is 0.5, so a 30 px drag
                            // moves the rect 60 source pixels. movedBy then keeps x between 0 and
                            // the source width minus the rect width.
                            onUpdate(region.id, start.movedBy(totalX / (density * scale), totalY / (density * scale)))
                        }
                    },
            ) {
                // The close button sits at the top-end corner of the selected frame only, and its
                // tap removes that region.
                if (selected) {
                    MmIcon(
                        Icons.INSTANCE.close,
                        Modifier
                            .align(Alignment.TopEnd)
                            .semantics { contentDescription = closeText }
                            .clickable { onRemove(region.id) },
                        MmIconSize.medium,
                        Color(AccentColors.primary()),
                    )
                }
            }
        }
    }
}

/** The rect moved by (dx, dy) source pixels, kept inside the source. */
private fun GifCropPixelRect.movedBy(dx: Float, dy: Float): GifCropPixelRect =
    copy(
        sourceWidthPx,
        sourceHeightPx,
        (xPx + dx.roundToInt()).coerceIn(0, (sourceWidthPx - widthPx).coerceAtLeast(0)),
        (yPx + dy.roundToInt()).coerceIn(0, (sourceHeightPx - heightPx).coerceAtLeast(0)),
        widthPx,
        heightPx,
        sourceRotationDegrees,
    )
