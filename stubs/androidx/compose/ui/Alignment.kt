// Stand-in for Compose's androidx.compose.ui.Alignment (see R.c_2: nothing is laid out, so every alignment is the one
// object AlignmentAll).
package androidx.compose.ui

/**
 * Declares no align function; Compose's Alignment computes an offset within the available space.
 */
interface Alignment : R.c_2 {
    interface Horizontal : R.c_2.b_2
    interface Vertical : R.c_2.c_3
    companion object : R.c_2.a_2() {
        val TopStart: AlignmentAll get() = AlignmentAll.INSTANCE
        val TopCenter: AlignmentAll get() = AlignmentAll.INSTANCE
        val TopEnd: AlignmentAll get() = AlignmentAll.INSTANCE
        val CenterStart: AlignmentAll get() = AlignmentAll.INSTANCE
        val Center: AlignmentAll get() = AlignmentAll.INSTANCE
        val CenterEnd: AlignmentAll get() = AlignmentAll.INSTANCE
        val BottomStart: AlignmentAll get() = AlignmentAll.INSTANCE
        val BottomCenter: AlignmentAll get() = AlignmentAll.INSTANCE
        val BottomEnd: AlignmentAll get() = AlignmentAll.INSTANCE
        val Top: AlignmentAll get() = AlignmentAll.INSTANCE
        val CenterVertically: AlignmentAll get() = AlignmentAll.INSTANCE
        val Bottom: AlignmentAll get() = AlignmentAll.INSTANCE
        val Start: AlignmentAll get() = AlignmentAll.INSTANCE
        val CenterHorizontally: AlignmentAll get() = AlignmentAll.INSTANCE
        val End: AlignmentAll get() = AlignmentAll.INSTANCE
    }
}

/**
 * A marker interface with no members; in Compose, BiasAlignment is a class that carries horizontal
 * and vertical bias.
 */
interface BiasAlignment : Alignment

object AbsoluteAlignment {
    val Left: Alignment.Horizontal get() = AlignmentAll.INSTANCE
    val Right: Alignment.Horizontal get() = AlignmentAll.INSTANCE
    val TopLeft: Alignment get() = AlignmentAll.INSTANCE
    val TopRight: Alignment get() = AlignmentAll.INSTANCE
    val CenterLeft: Alignment get() = AlignmentAll.INSTANCE
    val CenterRight: Alignment get() = AlignmentAll.INSTANCE
    val BottomLeft: Alignment get() = AlignmentAll.INSTANCE
    val BottomRight: Alignment get() = AlignmentAll.INSTANCE
}
