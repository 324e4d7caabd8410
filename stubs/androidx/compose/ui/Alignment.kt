// Stand-in for Compose's androidx.compose.ui.Alignment (see R.c_2: nothing is laid out, so every alignment is the one
// object AlignmentAll).
package androidx.compose.ui

interface Alignment : R.c_2 {
    interface Horizontal : R.c_2.b_2
    interface Vertical : R.c_2.c_3
    companion object : R.c_2.a_2()
}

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
