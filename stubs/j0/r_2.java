// Stand-in for Compose's androidx.compose.ui.layout.LayoutCoordinatesKt, under the name j0.r_2. Nothing is measured: everything sits at the origin.
package j0;

public class r_2 extends androidx.compose.ui.layout.LayoutCoordinatesKt {}
