// Stand-in for Compose's androidx.compose.ui.Alignment, under the name align.Alignment.
package align;

public interface Alignment extends R.c_2 {
    interface Horizontal extends R.c_2.b_2 {}
    interface Vertical extends R.c_2.c_3 {}
    class Companion extends androidx.compose.ui.AlignmentNames {}
    Companion Companion = new Companion();
    Companion a = Companion;
}
