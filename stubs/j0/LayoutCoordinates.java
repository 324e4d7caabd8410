// Stand-in for Compose's androidx.compose.ui.layout.LayoutCoordinates, under the name j0.LayoutCoordinates. Nothing is measured: at the origin, size 0.
package j0;

public interface LayoutCoordinates {
    default boolean v() { return true; }
    default boolean isAttached() { return true; }
    default long a() { return 0L; }
    default long getSize() { return 0L; }
    default long l(long offset) { return offset; }
    default long V(Object source, long offset) { return offset; }
}
