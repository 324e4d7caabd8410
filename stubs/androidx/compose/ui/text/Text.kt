// Stand-in for Compose's text types as Kotlin source uses them; text is kept as plain strings.
@file:JvmName("TextKotlinKt")
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

class AnnotatedString(val text: String, val spanStyles: List<Any> = emptyList()) : CharSequence by text {
    override fun toString() = text
    class Builder {
        private val sb = StringBuilder()
        fun append(text: String) { sb.append(text) }
        fun append(text: AnnotatedString) { sb.append(text.text) }
        /**
         * Styles are dropped: pushStyle always returns 0 and pop does nothing, while Compose
         * returns the pushed style's index and keeps its spans in the built string.
         */
        fun pushStyle(style: SpanStyle): Int = 0
        fun pop() {}
        fun toAnnotatedString() = AnnotatedString(sb.toString())
    }
}

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString = AnnotatedString.Builder().apply(builder).toAnnotatedString()
inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R = block()

data class SpanStyle(val color: Color = Color.Unspecified, val fontSize: TextUnit = TextUnit.Unspecified, val fontWeight: Any? = null)

data class TextStyle(val color: Color = Color.Unspecified, val fontSize: TextUnit = TextUnit.Unspecified, val fontWeight: Any? = null, val lineHeight: TextUnit = TextUnit.Unspecified) {
    companion object { val Default = TextStyle() }
}

class TextLayoutResult(val size: androidx.compose.ui.unit.IntSize = androidx.compose.ui.unit.IntSize.Zero)

class TextMeasurer {
    fun measure(text: String, style: TextStyle = TextStyle.Default, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE): TextLayoutResult = TextLayoutResult()
    fun measure(text: AnnotatedString, style: TextStyle = TextStyle.Default): TextLayoutResult = TextLayoutResult()
}

fun rememberTextMeasurer(cacheSize: Int = 8): TextMeasurer = androidx.compose.runtime.remember { TextMeasurer() }
