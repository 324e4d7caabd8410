// Stand-in for Compose's foundation modifiers and basics (background, border, clickable, selectable, toggleable,
// scroll, Canvas, Image, BasicText, BasicTextField, shapes). Click, toggle, selection and text input are kept so a run
// can press or type into a control; the rest leaves the modifier as it is (nothing is drawn).
@file:JvmName("FoundationKotlinKt")
package androidx.compose.foundation

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.callSiteKey
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeActions
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalFoundationApi

fun Modifier.background(color: Color, shape: Shape = androidx.compose.ui.graphics.RectangleShape): Modifier = this
fun Modifier.background(brush: Any, shape: Shape = androidx.compose.ui.graphics.RectangleShape, alpha: Float = 1f): Modifier = this
fun Modifier.border(width: Dp, color: Color, shape: Shape = androidx.compose.ui.graphics.RectangleShape): Modifier = this
fun Modifier.border(border: BorderStroke, shape: Shape = androidx.compose.ui.graphics.RectangleShape): Modifier = this

class BorderStroke(val width: Dp, val color: Color)

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit): Modifier =
    NodeActions.click(this, enabled, onClick)

fun Modifier.clickable(
    interactionSource: Any?, indication: Any?, enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit,
): Modifier = NodeActions.click(this, enabled, onClick)

/**
 * onLongClick and onDoubleClick are never run here, while Compose fires them on a long press and a
 * double tap.
 */
fun Modifier.combinedClickable(
    enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null, onDoubleClick: (() -> Unit)? = null, onClick: () -> Unit,
): Modifier = NodeActions.click(this, enabled, onClick)

fun Modifier.combinedClickable(
    interactionSource: Any?, indication: Any?, enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null,
    onLongClickLabel: String? = null, onLongClick: (() -> Unit)? = null, onDoubleClick: (() -> Unit)? = null, onClick: () -> Unit,
): Modifier = NodeActions.click(this, enabled, onClick)

/** Scroll position; nothing is measured, so the maximum is 0. */
class ScrollState(initial: Int) {
    var value: Int = initial
        private set
    val maxValue: Int get() = 0
    val isScrollInProgress: Boolean get() = false
    /**
     * Any value is kept, even past a maxValue of 0, while Compose's scrollTo clamps to 0..maxValue
     * and returns the distance consumed.
     */
    suspend fun scrollTo(value: Int) { this.value = value }
    suspend fun animateScrollTo(value: Int, animationSpec: Any? = null) { this.value = value }
}

/**
 * This uses plain remember, so the position is not saved across recreation as it is in Compose's
 * rememberSaveable version.
 */
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier = this
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier = this

fun Canvas(modifier: Modifier, onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) {
    ComposerImpl.active().emit(callSiteKey(), modifier, null, null)
}

fun Image(
    bitmap: androidx.compose.ui.graphics.ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center, contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
    alpha: Float = 1f, colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
) {
    // Only contentDescription reaches the node, through described; the bitmap, alignment, scale,
    // alpha and filter are dropped.
    ComposerImpl.active().emit(callSiteKey(), androidx.compose.ui.semantics.described(modifier, contentDescription), null, null)
}

fun Image(
    painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center, contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
    alpha: Float = 1f, colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
) {
    ComposerImpl.active().emit(callSiteKey(), androidx.compose.ui.semantics.described(modifier, contentDescription), null, null)
}
