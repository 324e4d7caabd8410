// Stand-in for Compose's androidx.compose.ui.graphics.drawscope.DrawScope, under the name Z.f_2.
package Z;

/** Nothing is drawn: draw calls are dropped; size is 0 x 0. */
public interface f_2 extends androidx.compose.ui.unit.Density {
    default long b() { return 0L; }
    default long getSize() { return 0L; }
    default d_2 P0() { return d_2.NONE; }
    static void U(f_2 scope, long color, long topLeft, long size, float alpha, Object style, Object filter, int blend, int mask, Object marker) {}
    static void T(f_2 scope, long color, long topLeft, long size, long radius, Object style, float alpha, Object filter, int blend, int mask, Object marker) {}
}
