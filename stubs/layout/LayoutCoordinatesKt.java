// Stand-in for Compose's androidx.compose.ui.layout.LayoutCoordinatesKt, under the name layout.LayoutCoordinatesKt. Nothing is measured: everything sits at the origin.
package layout;

public class LayoutCoordinatesKt extends androidx.compose.ui.layout.LayoutCoordinatesKt {}
