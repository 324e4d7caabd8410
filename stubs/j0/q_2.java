// Stand-in for Compose's androidx.compose.ui.layout.LayoutCoordinates, under the name j0.q_2. Nothing is measured: at the origin, size 0.
package j0;

public interface q_2 extends LayoutCoordinates {}
