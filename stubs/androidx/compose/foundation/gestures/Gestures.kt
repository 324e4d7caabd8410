// Stand-in for Compose's pointer gesture detectors: no pointer events reach this stand-in, so each waits until its
// scope is cancelled.
@file:JvmName("GesturesKotlinKt")
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null, onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend Any.(Offset) -> Unit = {}, onTap: ((Offset) -> Unit)? = null,
): Unit = awaitCancellation()
suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {}, onDragEnd: () -> Unit = {}, onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit,
): Unit = awaitCancellation()
suspend fun PointerInputScope.detectDragGesturesAfterLongPress(
    onDragStart: (Offset) -> Unit = {}, onDragEnd: () -> Unit = {}, onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit,
): Unit = awaitCancellation()
suspend fun PointerInputScope.detectHorizontalDragGestures(
    onDragStart: (Offset) -> Unit = {}, onDragEnd: () -> Unit = {}, onDragCancel: () -> Unit = {},
    onHorizontalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit,
): Unit = awaitCancellation()
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit): Unit = awaitCancellation()
suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true, pass: Any? = null): PointerInputChange = awaitCancellation()
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(pass: Any? = null): PointerInputChange? = awaitCancellation()
suspend fun AwaitPointerEventScope.drag(pointerId: Long, onDrag: (PointerInputChange) -> Unit): Boolean = awaitCancellation()
/**
 * These fixed results mean no movement, where Compose computes pan, zoom and centroid from the
 * event's pointer changes.
 */
fun PointerEvent.calculatePan(): Offset = Offset.Zero
fun PointerEvent.calculateZoom(): Float = 1f
fun PointerEvent.calculateCentroid(useCurrent: Boolean = true): Offset = Offset.Zero
fun PointerEvent.calculateCentroidSize(useCurrent: Boolean = true): Float = 0f
/**
 * This reports the whole distance as consumed, whereas in Compose each scrolling state decides how
 * much it uses and returns that amount.
 */
interface ScrollScope { fun scrollBy(pixels: Float): Float = pixels }
suspend fun Any.scrollBy(value: Float): Float = value
