// Stand-in for Compose's custom layouts: Layout emits a node with its modifier and composes its content under it;
// the measure policy is kept on the node but never run (nothing is measured).
@file:JvmName("LayoutUiKotlinKt")
package androidx.compose.ui.layout

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.callSiteKey
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

interface Measurable {
    /**
     * Returns a 0×0 Placeable whatever the constraints, while Compose measures the child and
     * throws on a second measure in the same pass.
     */
    fun measure(constraints: Constraints): Placeable = Placeable()
    fun maxIntrinsicWidth(height: Int): Int = 0
    fun maxIntrinsicHeight(width: Int): Int = 0
    fun minIntrinsicWidth(height: Int): Int = 0
    fun minIntrinsicHeight(width: Int): Int = 0
}

open class Placeable(val width: Int = 0, val height: Int = 0) {
    abstract class PlacementScope {
        fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f) {}
        fun Placeable.placeRelative(x: Int, y: Int, zIndex: Float = 0f) {}
    }
}

interface MeasureResult {
    val width: Int
    val height: Int
}

interface MeasureScope : androidx.compose.ui.unit.Density {
    /**
     * placementBlock is never invoked, so nothing is placed, while Compose runs it when the layout
     * is placed.
     */
    fun layout(width: Int, height: Int, alignmentLines: Map<Any, Int> = emptyMap(), placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult =
        object : MeasureResult { override val width = width; override val height = height }
}

fun interface MeasurePolicy : j0.D_2 {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult
}

/** The compiled form's j0.q_2, so that a Kotlin screen hands its coordinates to compiled code (size, isAttached there). */
interface LayoutCoordinates : j0.q_2

/**
 * These positions and bounds are always zero, while Compose reports where the node actually sits.
 */
fun LayoutCoordinates.positionInRoot(): androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Zero
fun LayoutCoordinates.positionInWindow(): androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Zero
fun LayoutCoordinates.boundsInWindow(): androidx.compose.ui.geometry.Rect = androidx.compose.ui.geometry.Rect.Zero
fun LayoutCoordinates.boundsInRoot(): androidx.compose.ui.geometry.Rect = androidx.compose.ui.geometry.Rect.Zero

fun Layout(content: () -> Unit, modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) {
    val node = ComposerImpl.active().emit(callSiteKey(), modifier, null) { content() }
    node.setMeasurePolicy(measurePolicy)
}

fun Layout(modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) = Layout({}, modifier, measurePolicy)

/** Not measured: the callbacks are kept, never called. */
fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier = this
fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier = this
fun Modifier.layout(measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier = this

interface ContentScale : j0.f_2 {
    companion object {
        val Crop: ContentScale = object : ContentScale {}
        val Fit: ContentScale = object : ContentScale {}
        val FillBounds: ContentScale = object : ContentScale {}
        val FillWidth: ContentScale = object : ContentScale {}
        val FillHeight: ContentScale = object : ContentScale {}
        val Inside: ContentScale = object : ContentScale {}
        val None: ContentScale = object : ContentScale {}
    }
}
