// Stand-in for Compose's androidx.compose.ui.graphics.Canvas, under the name X.n0_2. Nothing is drawn.
package X;

public interface n0_2 {
    default void v() {}
    default void m() {}
    default void save() {}
    default void restore() {}
}
