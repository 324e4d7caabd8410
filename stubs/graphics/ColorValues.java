// Stand-in for Compose's androidx.compose.ui.graphics.Color.Companion, under the name graphics.ColorValues.
package graphics;

public final class ColorValues {
    private ColorValues() {}
    public static final class Companion extends X.v0_2.a_2 {}
    public static final Companion Companion = new Companion();
}
