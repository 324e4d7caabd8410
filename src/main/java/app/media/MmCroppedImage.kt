/*
 * Draws the part of an image that a crop selects into a Canvas and, when a change callback is
 * given, turns zoom and pan gestures into a new crop. The path overload loads a sample in the
 * background and hands it to the bitmap overload. The Canvas writes its size into boxSize, and the
 * gesture handler reads boxSize for the aspect ratio and to turn pixel offsets into fractions. The
 * handler reads the newest crop and callback through rememberUpdatedState, so it does not hold on
 * to values from an earlier composition.
 */
package app.media

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.drarinex.fire.media.MediaImageCrop
import kotlin.math.roundToInt
import palette.PaletteColor

@Composable
@Suppress("FunctionName")
fun MmCroppedImage(
    image: ImageBitmap?,
    crop: MediaImageCrop,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onCropChange: ((MediaImageCrop) -> Unit)? = null,
    alpha: Float = 1f,
    colorFilter: PaletteColor? = null,
) {
    // The tint is rebuilt only when the palette color changes; a null color gives no filter.
    val colorFilter = remember(colorFilter) { colorFilter?.let { ColorFilter.tint(PaletteTint.of(it).color) } }
    val currentCrop by rememberUpdatedState(crop)
    val currentOnChange by rememberUpdatedState(onCropChange)
    // Stays zero until the first layout, and gestures are ignored while either side is zero.
    var boxSize by remember { mutableStateOf(IntSize.Zero) }
    val gestureModifier = Modifier.cropGestures(
        image,
        enabled = onCropChange != null && image != null,
    ) { gesture ->
        if (image != null && boxSize.width > 0 && boxSize.height > 0) {
            val ratio = boxSize.width.toFloat() / boxSize.height
            // The math starts from a crop constrained to this image and ratio, so gestures always
            // build on a crop that fits.
            val stable = currentCrop.constrained(image.width, image.height, ratio)
            val oldWindow = stable.visibleRegion(image.width, image.height, ratio)
            val next = stable.copy(zoom = stable.zoom * gesture.zoom).normalized()
            val nextWindow = next.visibleRegion(image.width, image.height, ratio)
            // Gives the centroid as a fraction of the box; at 0.5 the zoom adds no shift. At
            // anchorX 0, with the window narrowing from 0.5 to 0.25, x moves by -0.125. The pan is
            // scaled from box pixels to window units: a 60 px pan in a 600 px box with window
            // width 0.25 changes x by 0.025.
            val anchorX = gesture.centroid.x / boxSize.width
            val anchorY = gesture.centroid.y / boxSize.height
            // Keep the point under the gesture centroid in place while zooming, then apply the pan.
            currentOnChange?.invoke(
                next.copy(
                    x = stable.x + (anchorX - .5f) * (oldWindow.width - nextWindow.width) -
                        gesture.pan.x / boxSize.width * nextWindow.width,
                    y = stable.y + (anchorY - .5f) * (oldWindow.height - nextWindow.height) -
                        gesture.pan.y / boxSize.height * nextWindow.height,
                ).constrained(image.width, image.height, ratio),
            )
        }
    }
    Canvas(
        modifier
            .clipToBounds()
            .onSizeChanged { boxSize = it }
            .then(gestureModifier)
            .semantics {
                // The description is only set when one is given, so the node otherwise has none.
                if (contentDescription != null) {
                    this.contentDescription = contentDescription
                }
            },
    ) {
        // Nothing is drawn while the image is loading or the canvas is empty, which also avoids
        // dividing by a zero height.
        if (image != null && size.width > 0f && size.height > 0f) {
            val window = crop.visibleRegion(
                image.width,
                image.height,
                size.width / size.height,
            )
            // The window is in fractions of the image. Clamping keeps the source rect inside the
            // bitmap: with width 1000 and left 0.95, the offset is 950, and a 0.1 window width of
            // 100 is cut to 50.
            val left = (window.left * image.width)
                .roundToInt()
                .coerceIn(0, image.width - 1)
            val top = (window.top * image.height)
                .roundToInt()
                .coerceIn(0, image.height - 1)
            drawImage(
                image = image,
                srcOffset = IntOffset(left, top),
                srcSize = IntSize(
                    (window.width * image.width)
                        .roundToInt()
                        .coerceIn(1, image.width - left),
                    (window.height * image.height)
                        .roundToInt()
                        .coerceIn(1, image.height - top),
                ),
                dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()),
                alpha = alpha.coerceIn(0f, 1f),
                colorFilter = colorFilter,
            )
        }
    }
}

@Composable
@Suppress("FunctionName")
fun MmCroppedImage(
    path: String,
    crop: MediaImageCrop,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onCropChange: ((MediaImageCrop) -> Unit)? = null,
) {
    // Restart the whole subtree when the path changes.
    key(path) {
        // Stays null until loading finishes, so nothing is drawn until then; the sample size
        // matches the 1600 limit used by loadCroppedPixels.
        val sample by produceState<ImageBitmap?>(null, path) {
            value = DisplayRequests.loadDisplay(path, maxSize = 1_600)
        }
        MmCroppedImage(
            image = sample,
            crop = crop,
            modifier = modifier,
            contentDescription = contentDescription,
            onCropChange = onCropChange,
        )
    }
}
