// Stand-in for Compose's pointer input: no pointer events reach this stand-in; the block is kept, never run.
@file:JvmName("PointerKotlinKt")
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

class PointerInputChange(val id: Long, val position: Offset, val pressed: Boolean, val previousPosition: Offset = position) {
    var isConsumed: Boolean = false
        private set
    fun consume() { isConsumed = true }
}
fun PointerInputChange.positionChange(): Offset = position - previousPosition
fun PointerInputChange.positionChanged(): Boolean = position != previousPosition
class PointerEvent(val changes: List<PointerInputChange>)
interface AwaitPointerEventScope : androidx.compose.ui.unit.Density {
    suspend fun awaitPointerEvent(pass: Any? = null): PointerEvent
    /** The platform's touch thresholds (touch slop, timeouts): the defaults, as no device is measured. */
    val viewConfiguration: androidx.compose.ui.platform.ViewConfiguration
        get() = object : androidx.compose.ui.platform.ViewConfiguration {}
}
interface PointerInputScope : androidx.compose.ui.unit.Density {
    val viewConfiguration: androidx.compose.ui.platform.ViewConfiguration get() = object : androidx.compose.ui.platform.ViewConfiguration {}
    /**
     * Always IntSize.Zero here, whereas Compose reports the measured size.
     */
    val size: androidx.compose.ui.unit.IntSize get() = androidx.compose.ui.unit.IntSize.Zero
    /**
     * Suspends until cancelled and never runs block, whereas in Compose the block runs and
     * receives the pointer events.
     */
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = kotlinx.coroutines.awaitCancellation()
}
fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = this
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = this
fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = this
