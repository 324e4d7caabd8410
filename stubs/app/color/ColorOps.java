// Stand-in for Compose's androidx.compose.ui.graphics.ColorKt, under the name app.color.ColorOps (color, toColor = Color(argb)).
package app.color;

public class ColorOps extends androidx.compose.ui.graphics.ColorKt {
    public static long color(int argb) { return Color(argb); }
    public static long toColor(int argb) { return Color(argb); }
}
