// Stand-in for Compose's graphics types as Kotlin source uses them: recorded, never drawn.
@file:JvmName("GraphicsKotlinKt")
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

interface Shape : X.a2_2
object RectangleShape : Shape

interface ImageBitmap : X.D1_2 {
    val width: Int
    val height: Int
}

/** An Android bitmap seen as an ImageBitmap. */
class AndroidImageBitmap(val bitmap: android.graphics.Bitmap) : ImageBitmap {
    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height
}

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = AndroidImageBitmap(this)
fun ImageBitmap.asAndroidBitmap(): android.graphics.Bitmap = (this as AndroidImageBitmap).bitmap

open class ColorFilter : X.w0_2 {
    companion object {
        fun tint(color: Color, blendMode: Any? = null): ColorFilter = ColorFilter()
        fun colorMatrix(colorMatrix: Any): ColorFilter = ColorFilter()
    }
}

/** The colour an icon is painted in (Icon's paint(painter, colorFilter = ColorFilter.tint(color))): kept on the node's
 * modifier, so a run can read it; nothing is drawn. */
data class Tint(val color: Color) : Modifier.Element

/** The modifier with a tint added, when there is one (Icon: Color.Unspecified paints the icon as it is). */
fun tinted(modifier: Modifier, tint: Long): Modifier =
    if (tint == Color.Unspecified.value) modifier else modifier.then(Tint(Color.packed(tint)))

open class Brush {
    companion object {
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush = Brush()
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush = Brush()
        fun linearGradient(colors: List<Color>): Brush = Brush()
        fun radialGradient(colors: List<Color>): Brush = Brush()
    }
}

class SolidColor(val value: Color) : Brush()

interface GraphicsLayerScope : androidx.compose.ui.unit.Density, c_2 {
    var scaleX: Float
    var scaleY: Float
    var alpha: Float
    var translationX: Float
    var translationY: Float
    var rotationZ: Float
    var shadowElevation: Float
    /** The pivot of scale and rotation, packed as an Offset of fractions (0.5, 0.5 = centre). */
    var transformOrigin: Long
    var clip: Boolean
    var shape: Shape
}

/** Records the layer properties a block sets; nothing is drawn. */
class RecordingGraphicsLayerScope : GraphicsLayerScope {
    override var scaleX = 1f
    override var scaleY = 1f
    override var alpha = 1f
    override var translationX = 0f
    override var translationY = 0f
    override var rotationZ = 0f
    override var shadowElevation = 0f
    override var transformOrigin = androidx.compose.ui.geometry.OffsetKt.a(0.5f, 0.5f)
    override var clip = false
    override var shape: Shape = RectangleShape
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this
fun Modifier.graphicsLayer(scaleX: Float = 1f, scaleY: Float = 1f, alpha: Float = 1f, translationX: Float = 0f, translationY: Float = 0f, rotationZ: Float = 0f, shape: Shape = RectangleShape, clip: Boolean = false): Modifier = this

enum class StrokeCap {
    Butt, Round, Square;

    /** The compiled form passes a cap as its int value. */
    companion object {
        fun a(): Int = 0
        fun b(): Int = 1
        fun c(): Int = 2
        fun getButt(): Int = 0
        fun getRound(): Int = 1
        fun getSquare(): Int = 2
    }
}
enum class FilterQuality { None, Low, Medium, High }
