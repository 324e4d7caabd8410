// Stand-in for Compose's draw modifiers: nothing is drawn, so each leaves the modifier as it is.
@file:JvmName("DrawKotlinKt")
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Each extension returns its receiver unchanged and never runs its draw lambda, unlike Compose,
 * which adds a layer or draw element.
 */
fun Modifier.alpha(alpha: Float): Modifier = this
fun Modifier.clip(shape: Shape): Modifier = this
fun Modifier.clipToBounds(): Modifier = this
fun Modifier.rotate(degrees: Float): Modifier = this
fun Modifier.scale(scale: Float): Modifier = this
fun Modifier.shadow(elevation: androidx.compose.ui.unit.Dp, shape: Shape = androidx.compose.ui.graphics.RectangleShape, clip: Boolean = false): Modifier = this
fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = this
fun Modifier.drawWithContent(onDraw: ContentDrawScope.() -> Unit): Modifier = this
fun Modifier.drawWithCache(onBuildDrawCache: Any.() -> Any): Modifier = this
