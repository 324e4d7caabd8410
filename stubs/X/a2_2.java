// Stand-in for Compose's androidx.compose.ui.graphics.Shape, under the name X.a2_2.
package X;

public interface a2_2 {
    /** createOutline(size, layoutDirection, density): by default the whole size as a rectangle. */
    default J1_2 a(long size, E0.t_2 layoutDirection, E0.d_2 density) {
        return new J1_2.c_2(W.k_2.e(W.i_2.b(0L, size), 0L));
    }
}
