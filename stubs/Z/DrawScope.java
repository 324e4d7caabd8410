// Stand-in for Compose's androidx.compose.ui.graphics.drawscope.DrawScope, under the name Z.DrawScope.
package Z;

/** Nothing is drawn: draw calls are dropped; size is 0 x 0. */
public interface DrawScope extends androidx.compose.ui.unit.Density {
    default long b() { return 0L; }
    default long getSize() { return 0L; }
    default Object P0() { return null; }
    static void U(DrawScope scope, long color, long topLeft, long size, float alpha, Object style, Object filter, int blend, int mask, Object marker) {}
    static void T(DrawScope scope, long color, long topLeft, long size, long radius, Object style, float alpha, Object filter, int blend, int mask, Object marker) {}
    static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long radius, Object style, float alpha, Object filter, int blend, int mask, Object marker) {}
}
