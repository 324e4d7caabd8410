// Stand-in for Compose's androidx.compose.ui.graphics.Color, under the name graphics.Color.
package graphics;

public class Color extends X.Color {
    protected Color(long value) { super(value); }
    public static Color g(long value) { return new Color(value); }
    public static Color box(long value) { return new Color(value); }
    public static Color box_impl(long value) { return new Color(value); }
}
