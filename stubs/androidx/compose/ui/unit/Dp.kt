// Stand-in for Compose's androidx.compose.ui.unit.Dp, DpSize, TextUnit and their helpers. Kotlin source gets a plain
// class; the compiled Java form passes a Dp as a float and reaches it through the static helpers (B = of, D = equals,
// E = hashCode, F = toString, s = box, G = unbox). Nothing is measured; a dp is a pixel at density 1.
package androidx.compose.ui.unit

class Dp(@JvmField val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun unaryMinus() = Dp(-value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun div(other: Dp): Float = value / other.value
    override fun equals(other: Any?) = other is Dp && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
    fun G(): Float = value
    fun unbox(): Float = value
    fun unbox_impl(): Float = value
    fun getValue(): Float = value

    companion object {
        @JvmField val Hairline = Dp(0f)
        @JvmField val Infinity = Dp(Float.POSITIVE_INFINITY)
        @JvmField val Unspecified = Dp(Float.NaN)
        @JvmField val b = Companion
        @JvmStatic fun B(v: Float): Float = v
        @JvmStatic fun B(v: Int): Float = v.toFloat()
        @JvmStatic fun of(v: Float): Float = v
        @JvmStatic fun of(v: Int): Float = v.toFloat()
        @JvmStatic fun constructorImpl(v: Float): Float = v
        @JvmStatic fun constructorImpl(v: Int): Float = v.toFloat()
        @JvmStatic fun constructor_impl(v: Float): Float = v
        @JvmStatic fun s(v: Float): Dp = Dp(v)
        @JvmStatic fun box(v: Float): Dp = Dp(v)
        @JvmStatic fun box_impl(v: Float): Dp = Dp(v)
        @JvmStatic fun boxImpl(v: Float): Dp = Dp(v)
        @JvmStatic fun D(a: Float, b: Float): Boolean = a == b
        @JvmStatic fun A(a: Float, b: Float): Int = a.compareTo(b)
        @JvmStatic fun isEqualTo(a: Float, b: Float): Boolean = a == b
        @JvmStatic fun E(v: Float): Int = v.hashCode()
        @JvmStatic fun hash(v: Float): Int = v.hashCode()
        @JvmStatic fun F(v: Float): String = Dp(v).toString()
        @JvmStatic fun describe(v: Float): String = Dp(v).toString()
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())
operator fun Int.times(other: Dp) = Dp(this * other.value)
operator fun Float.times(other: Dp) = Dp(this * other.value)
/**
 * Picks by comparison, so an Unspecified (NaN) argument gives b; Compose's min and max return
 * Dp.Unspecified when either value is NaN.
 */
fun min(a: Dp, b: Dp): Dp = if (a.value <= b.value) a else b
fun max(a: Dp, b: Dp): Dp = if (a.value >= b.value) a else b
/**
 * An Unspecified receiver comes back as minimumValue here, where Compose keeps it Unspecified.
 */
fun Dp.coerceAtLeast(minimumValue: Dp): Dp = max(this, minimumValue)
fun Dp.coerceAtMost(maximumValue: Dp): Dp = min(this, maximumValue)
/**
 * Nothing checks that the minimum is at most the maximum: a reversed range returns minimumValue,
 * where Compose throws IllegalArgumentException.
 */
fun Dp.coerceIn(minimumValue: Dp, maximumValue: Dp): Dp = max(minimumValue, min(this, maximumValue))
val Dp.isSpecified: Boolean get() = !value.isNaN()
val Dp.isUnspecified: Boolean get() = value.isNaN()
fun Dp.takeOrElse(block: () -> Dp): Dp = if (isSpecified) this else block()

data class DpSize(val width: Dp, val height: Dp) {
    companion object { @JvmField val Zero = DpSize(Dp(0f), Dp(0f)); @JvmField val Unspecified = DpSize(Dp.Unspecified, Dp.Unspecified) }
}

data class DpOffset(val x: Dp, val y: Dp)

/** A text size in sp (or em): packed as the float value; the compiled form passes it as a long. */
class TextUnit(@JvmField val value: Float, @JvmField val isEm: Boolean = false) {
    override fun equals(other: Any?) = other is TextUnit && other.value == value && other.isEm == isEm
    override fun hashCode() = value.hashCode()
    /**
     * Unspecified prints as "NaN.sp" here, where Compose prints "Unspecified".
     */
    override fun toString() = if (isEm) "$value.em" else "$value.sp"
    operator fun times(other: Float) = TextUnit(value * other, isEm)
    companion object {
        @JvmField val Unspecified = TextUnit(Float.NaN)
        @JvmStatic fun equalsImpl0(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun hashCodeImpl(v: Long): Int = v.hashCode()
        @JvmStatic fun toStringImpl(v: Long): String = "${Float.fromBits(v.toInt())}.sp"
        @JvmStatic fun pack(v: Float): Long = v.toRawBits().toLong() and 0xffffffffL
    }
}

val Int.sp: TextUnit get() = TextUnit(toFloat())
val Float.sp: TextUnit get() = TextUnit(this)
val Double.sp: TextUnit get() = TextUnit(toFloat())
val Int.em: TextUnit get() = TextUnit(toFloat(), true)
val Float.em: TextUnit get() = TextUnit(this, true)
val TextUnit.isSpecified: Boolean get() = !value.isNaN()

/** Density: 1 pixel to the dp. */
interface Density {
    // Density and font scale default to 1 here, where Compose leaves both abstract for each
    // implementer to supply.
    val density: Float get() = 1f
    val fontScale: Float get() = 1f
    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = Math.round(value * density)
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    // An em size converts as if it were sp here, where Compose throws for any size that is not in
    // sp.
    fun TextUnit.toPx(): Float = value * density * fontScale
    fun toPx(dp: Float): Float = dp * density
    fun I0(dp: Float): Float = dp * density
    fun p(px: Float): Float = px / density
    fun P(sp: Long): Float = Float.fromBits(sp.toInt())
    fun o0(px: Float): Float = px / density
    fun roundToPx(dp: Float): Int = Math.round(dp * density)
    fun f1(dp: Float): Int = Math.round(dp * density)
}

enum class LayoutDirection { Ltr, Rtl }

data class IntSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val Zero = IntSize(0, 0)
        @JvmStatic fun g(packed: Long): Int = (packed shr 32).toInt()
        @JvmStatic fun f(packed: Long): Int = packed.toInt()
    }
}

data class IntOffset(val x: Int, val y: Int) { companion object { @JvmField val Zero = IntOffset(0, 0) } }

/** Constraints: packed into a long by the compiled form; unbounded here. */
data class Constraints(val minWidth: Int = 0, val maxWidth: Int = Int.MAX_VALUE, val minHeight: Int = 0, val maxHeight: Int = Int.MAX_VALUE) {
    val hasBoundedWidth: Boolean get() = maxWidth != Int.MAX_VALUE
    val hasBoundedHeight: Boolean get() = maxHeight != Int.MAX_VALUE
}

fun Constraints.constrainHeight(height: Int): Int = height.coerceIn(minHeight, maxHeight)
fun Constraints.constrainWidth(width: Int): Int = width.coerceIn(minWidth, maxWidth)
