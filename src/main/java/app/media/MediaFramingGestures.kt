package app.media

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.OffsetKt
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Pan, anchor and zoom of this event. The anchor is the centroid relative to [origin];
 * pan and anchor are multiplied by [scale]. Null when [scale] is not a positive finite
 * number, the centroid is unspecified, any value is not finite or the zoom is not positive.
 */
internal fun PointerEvent.mediaFramingGesture(
    origin: Offset = Offset.Zero,
    scale: Float = 1.0f,
): FramingGesture? = if (scale.isInfinite() || scale.isNaN() || scale <= 0f) null else calculateCentroid(useCurrent = false).takeIf { it.isSpecified }?.let { centroid ->
    val anchor = (centroid - origin) * scale
    // Pan and anchor share units. With scale 2, centroid (30,40) and origin (10,10), the anchor is
    // (40,60). Zoom is a ratio and stays unscaled.
    val pan = calculatePan() * scale
    val zoom = calculateZoom()
    listOf(pan.x, pan.y, anchor.x, anchor.y, zoom).takeIf { values ->
        values.none { value -> value.isInfinite() || value.isNaN() }
    }?.takeIf { zoom > 0f }?.let { FramingGesture(OffsetKt.Offset(pan.x, pan.y), OffsetKt.Offset(anchor.x, anchor.y), zoom) }
}

/**
 * Reports zoom/pan framing gestures to [onGesture] while [gesturesEnabled] is set.
 * The pointer input restarts when [key] or [gesturesEnabled] changes.
 */
internal fun Modifier.mediaFramingGestures(
    key: Any?,
    gesturesEnabled: Boolean,
    onGesture: (FramingGesture) -> Unit,
): Modifier = composed {
    // A new onGesture takes effect without restarting pointer input, since it is not a key.
    val currentOnGesture by rememberUpdatedState(onGesture)
    pointerInput(key, gesturesEnabled) {
        // While disabled, nothing is awaited or consumed; changing the flag restarts this block.
        if (!gesturesEnabled) return@pointerInput
        awaitEachGesture {
            // One gesture lasts until no pointer is pressed. Events that yield no gesture are
            // skipped without ending it.
            do {
                val event = awaitPointerEvent()
                event.mediaFramingGesture()?.let { gesture -> currentOnGesture(gesture) }
            } while (event.changes.any { it.pressed })
        }
    }
}
