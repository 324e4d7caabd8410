// Stand-in for Compose's androidx.compose.ui.unit.Density, under the name E0.Density.
package E0;

public interface Density extends androidx.compose.ui.unit.Density {
}
