// Stand-in for Compose's androidx.compose.ui.graphics.ColorKt.
package androidx.compose.ui.graphics;

public class ColorKt {
    protected ColorKt() {}
    public static long Color(int argb) { return androidx.compose.ui.graphics.ColorValues.of(argb); }
    public static long Color(long argb) { return androidx.compose.ui.graphics.ColorValues.of((int) argb); }
    /**
     * Channels are not masked with 0xFF as in Compose, so a value above 255 spills into the next
     * channel.
     */
    public static long Color(int red, int green, int blue, int alpha) { return androidx.compose.ui.graphics.ColorValues.of((alpha << 24) | (red << 16) | (green << 8) | blue); }
    public static long b(int argb) { return Color(argb); }
    public static long d(long argb) { return Color(argb); }
    public static long colorOf(int argb) { return Color(argb); }
    public static int toArgb(long color) { return (int) (color >>> 32); }
    public static int k(long color) { return toArgb(color); }
    public static float i(long color) { return 0.2126f * androidx.compose.ui.graphics.ColorValues.red(color) + 0.7152f * androidx.compose.ui.graphics.ColorValues.green(color) + 0.0722f * androidx.compose.ui.graphics.ColorValues.blue(color); }
    public static float luminance(long color) { return i(color); }
    public static long e(float red, float green, float blue, float alpha, Object colorSpace, int mask, Object marker) { return androidx.compose.ui.graphics.ColorValues.copy(0, (mask & 8) != 0 ? 1f : alpha, red, green, blue, 0); }
}
