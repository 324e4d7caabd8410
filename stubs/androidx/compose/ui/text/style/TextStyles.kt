// Stand-in for Compose's text style values (recorded, never laid out).
package androidx.compose.ui.text.style

enum class TextAlign { Left, Right, Center, Justify, Start, End, Unspecified }
enum class TextOverflow {
    Clip, Ellipsis, Visible, StartEllipsis, MiddleEllipsis;

    /** The compiled form passes an overflow as its int value (1 Clip, 2 Ellipsis, 3 Visible). */
    companion object {
        fun a(): Int = 1
        fun b(): Int = 2
        fun c(): Int = 3
    }
}
