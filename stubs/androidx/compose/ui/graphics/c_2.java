// Stand-in for Compose's androidx.compose.ui.graphics.GraphicsLayerScope under its shrunk name c_2 (r = scaleX,
// e = alpha); nothing is drawn, so the values are dropped.
package androidx.compose.ui.graphics;

public interface c_2 {
    default void r(float v) {}
    default void e(float v) {}
}
