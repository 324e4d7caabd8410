// Stand-in for Compose's androidx.compose.ui.unit.Density, under the name app.unit.Density.
package app.unit;

public interface Density extends androidx.compose.ui.unit.Density {
}
