// Stand-in for Compose's androidx.compose.ui.unit.Density, under the name androidx.compose.ui.unit.DensityAll. Density 1, the value LocalDensity holds; it passes as each spelling.
package androidx.compose.ui.unit;

public final class DensityAll implements Density, E0.Density, E0.d_2, unit.Density, app.unit.Density {
    public static final DensityAll INSTANCE = new DensityAll();
}
