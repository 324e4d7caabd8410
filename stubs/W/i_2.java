// Stand-in for Compose's androidx.compose.ui.geometry.RectKt, under the name W.i_2.
package W;

public final class i_2 {
    private i_2() {}
    public static W.h_2 b(long offset, long size) { return W.h_2.b(offset, size); }
}
