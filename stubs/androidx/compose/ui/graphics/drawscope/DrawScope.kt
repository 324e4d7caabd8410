// Stand-in for Compose's DrawScope: drawing calls are accepted and dropped (nothing is drawn).
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

/**
 * Every draw call here returns without drawing, and size and center stay zero, whereas Compose's
 * DrawScope paints into a canvas of the measured size.
 */
interface DrawScope : androidx.compose.ui.unit.Density {
    /** Draw calls in compiled form (packed colors and offsets); dropped, as nothing is drawn. */
    companion object {
        @JvmStatic fun `drawLine$default`(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: Any?, alpha: Float, colorFilter: Any?, blendMode: Int, mask: Int, marker: Any?) {}
        @JvmStatic fun `drawRect$default`(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int, mask: Int, marker: Any?) {}
        @JvmStatic fun `drawCircle$default`(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int, mask: Int, marker: Any?) {}
    }
    val size: Size get() = Size.Zero
    val center: Offset get() = Offset.Zero
    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill) {}
    fun drawRoundRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, cornerRadius: CornerRadius = CornerRadius.Zero, style: DrawStyle = Fill, alpha: Float = 1f) {}
    fun drawCircle(color: Color, radius: Float = size.minDimension / 2, center: Offset = this.center, alpha: Float = 1f, style: DrawStyle = Fill) {}
    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f, cap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.ui.graphics.StrokeCap.Butt, alpha: Float = 1f) {}
    fun drawImage(image: androidx.compose.ui.graphics.ImageBitmap, topLeft: Offset = Offset.Zero, alpha: Float = 1f) {}
    fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill) {}
}

interface ContentDrawScope : DrawScope { fun drawContent() {} }

open class DrawStyle
object Fill : DrawStyle()
class Stroke(val width: Float = 0f, val miter: Float = 4f, val cap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.ui.graphics.StrokeCap.Butt) : DrawStyle()

/**
 * Compose confines drawing in block to the given rectangle, but here block simply runs with no
 * clip.
 */
inline fun DrawScope.clipRect(left: Float = 0f, top: Float = 0f, right: Float = size.width, bottom: Float = size.height, block: DrawScope.() -> Unit) = block()
