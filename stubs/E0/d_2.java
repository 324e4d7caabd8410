// Stand-in for Compose's androidx.compose.ui.unit.Density, under the name E0.d_2.
package E0;

public interface d_2 extends androidx.compose.ui.unit.Density {
}
