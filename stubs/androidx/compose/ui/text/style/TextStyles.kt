// Stand-in for Compose's text style values (recorded, never laid out).
package androidx.compose.ui.text.style

enum class TextAlign { Left, Right, Center, Justify, Start, End, Unspecified }
enum class TextOverflow { Clip, Ellipsis, Visible, StartEllipsis, MiddleEllipsis }
