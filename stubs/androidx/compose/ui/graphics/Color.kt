// Stand-in for Compose's androidx.compose.ui.graphics.Color as Kotlin source uses it; value is the packed long the
// compiled (Java) form passes around (see ColorValues).
@file:JvmName("ColorKotlinKt")
package androidx.compose.ui.graphics

class Color private constructor(@JvmField val value: Long, @Suppress("UNUSED_PARAMETER") packed: Unit) {
    val alpha: Float get() = ColorValues.alpha(value)
    val red: Float get() = ColorValues.red(value)
    val green: Float get() = ColorValues.green(value)
    val blue: Float get() = ColorValues.blue(value)
    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        packed(ColorValues.copy(value, alpha, red, green, blue, 0))
    override fun equals(other: Any?) = other is Color && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = X.Color.toString(value)

    companion object {
        val Black = packed(ColorValues.of(0xFF000000))
        val DarkGray = packed(ColorValues.of(0xFF444444))
        val Gray = packed(ColorValues.of(0xFF888888))
        val LightGray = packed(ColorValues.of(0xFFCCCCCC))
        val White = packed(ColorValues.of(0xFFFFFFFF))
        val Red = packed(ColorValues.of(0xFFFF0000))
        val Green = packed(ColorValues.of(0xFF00FF00))
        val Blue = packed(ColorValues.of(0xFF0000FF))
        val Yellow = packed(ColorValues.of(0xFFFFFF00))
        val Cyan = packed(ColorValues.of(0xFF00FFFF))
        val Magenta = packed(ColorValues.of(0xFFFF00FF))
        val Transparent = packed(ColorValues.of(0x00000000))
        val Unspecified = packed(16L)
        @JvmStatic fun packed(value: Long): Color = Color(value, Unit)
        fun a(): Long = Black.value
        fun b(): Long = DarkGray.value
        fun c(): Long = Gray.value
        fun d(): Long = LightGray.value
        fun e(): Long = White.value
        fun f(): Long = Red.value
        fun l(): Long = Transparent.value
        fun m(): Long = Unspecified.value
        @JvmStatic fun o(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long =
            ColorValues.copy(color, alpha, red, green, blue, mask)
    }
}

fun Color(argb: Long): Color = Color.packed(ColorValues.of(argb))
fun Color(argb: Int): Color = Color.packed(ColorValues.of(argb.toLong()))
/**
 * Channels are not masked with 0xFF as Compose masks them, so a value above 255 spills into the
 * next channel.
 */
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color = Color((alpha shl 24) or (red shl 16) or (green shl 8) or blue)
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color = Color.packed(ColorValues.copy(0, alpha, red, green, blue, 0))

fun Color.toArgb(): Int = (value ushr 32).toInt()
val Color.isSpecified: Boolean get() = value != 16L
val Color.isUnspecified: Boolean get() = value == 16L
fun Color.takeOrElse(block: () -> Color): Color = if (isSpecified) this else block()
fun Color.compositeOver(background: Color): Color {
    val a = alpha + background.alpha * (1 - alpha)
    if (a == 0f) return Color.Transparent
    fun mix(f: Float, b: Float) = (f * alpha + b * background.alpha * (1 - alpha)) / a
    return Color(mix(red, background.red), mix(green, background.green), mix(blue, background.blue), a)
}
/**
 * Blends the sRGB components directly, while Compose blends in Oklab and converts back.
 */
fun lerp(start: Color, stop: Color, fraction: Float): Color = Color(
    start.red + (stop.red - start.red) * fraction, start.green + (stop.green - start.green) * fraction,
    start.blue + (stop.blue - start.blue) * fraction, start.alpha + (stop.alpha - start.alpha) * fraction)
/**
 * Uses the stored sRGB values as they are, while Compose first linearises each channel and clamps
 * the result to 0..1.
 */
fun Color.luminance(): Float = 0.2126f * red + 0.7152f * green + 0.0722f * blue
