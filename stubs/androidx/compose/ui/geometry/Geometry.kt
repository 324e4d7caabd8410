// Stand-in for Compose's geometry types as Kotlin source uses them (the compiled form packs them into longs).
@file:JvmName("GeometryKotlinKt")
package androidx.compose.ui.geometry

/**
 * Plain data classes do Compose's geometry arithmetic. Rect.contains counts the left and top edges
 * as inside and the right and bottom edges as outside, so Rect(0f, 0f, 10f, 10f) holds Offset(0f,
 * 0f) but not Offset(10f, 5f).
 */
data class Offset(val x: Float, val y: Float) {
    operator fun plus(o: Offset) = Offset(x + o.x, y + o.y)
    operator fun minus(o: Offset) = Offset(x - o.x, y - o.y)
    operator fun times(f: Float) = Offset(x * f, y * f)
    operator fun div(f: Float) = Offset(x / f, y / f)
    operator fun unaryMinus() = Offset(-x, -y)
    fun getDistance(): Float = kotlin.math.sqrt(x * x + y * y)
    companion object { val Zero = Offset(0f, 0f); val Unspecified = Offset(Float.NaN, Float.NaN); val Infinite = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY) }
}
val Offset.isSpecified: Boolean get() = !x.isNaN()

data class Size(val width: Float, val height: Float) {
    val minDimension: Float get() = minOf(width, height)
    val maxDimension: Float get() = maxOf(width, height)
    val center: Offset get() = Offset(width / 2, height / 2)
    fun isEmpty(): Boolean = width <= 0f || height <= 0f
    operator fun times(f: Float) = Size(width * f, height * f)
    companion object {
        val Zero = Size(0f, 0f)
        val Unspecified = Size(Float.NaN, Float.NaN)
        @JvmStatic fun getWidthImpl(size: Size): Float = size.width
        @JvmStatic fun getHeightImpl(size: Size): Float = size.height
    }
}
val Size.isSpecified: Boolean get() = !width.isNaN()

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val center: Offset get() = Offset((left + right) / 2, (top + bottom) / 2)
    val topLeft: Offset get() = Offset(left, top)
    val size: Size get() = Size(width, height)
    fun contains(offset: Offset): Boolean = offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom
    fun translate(offset: Offset) = Rect(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)
    val isEmpty: Boolean get() = left >= right || top >= bottom
    fun overlaps(other: Rect): Boolean = right > other.left && other.right > left && bottom > other.top && other.bottom > top
    companion object { val Zero = Rect(0f, 0f, 0f, 0f) }
}
fun Rect(offset: Offset, size: Size) = Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

data class CornerRadius(val x: Float, val y: Float = x) { companion object { val Zero = CornerRadius(0f) } }
