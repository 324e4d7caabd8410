// Stand-in for Compose's androidx.compose.ui.layout.LayoutCoordinates, under the name layout.LayoutCoordinates. Nothing is measured: at the origin, size 0.
package layout;

public interface LayoutCoordinates extends j0.LayoutCoordinates {}
