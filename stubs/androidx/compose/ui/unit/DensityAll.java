// Stand-in for Compose's androidx.compose.ui.unit.Density, under the name androidx.compose.ui.unit.DensityAll. Density 1, the value LocalDensity holds; it passes as each spelling.
package androidx.compose.ui.unit;

public final class DensityAll implements Density, E0.Density, E0.d_2, unit.Density, app.unit.Density {
    public static final DensityAll INSTANCE = new DensityAll(1f, 1f);
    private final float density;
    private final float fontScale;

    /** A density and font scale of their own (a font-scale provider's), passing as each spelling. */
    public DensityAll(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override public float getDensity() { return density; }
    @Override public float getFontScale() { return fontScale; }
}
