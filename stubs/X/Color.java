// Stand-in for Compose's androidx.compose.ui.graphics.Color, under the name X.Color.
package X;

/** Colors travel as a long: the ARGB int in the high 32 bits (16 stands for "unspecified"). */
public class Color {
    private final long value;
    protected Color(long value) { this.value = value; }
    /** box / unbox: the compiled form boxes a color where a generic type needs an object. */
    public static Color g(long value) { return new Color(value); }
    public static Color box(long value) { return new Color(value); }
    public static Color box_impl(long value) { return new Color(value); }
    public final long y() { return value; }
    public final long unbox() { return value; }
    @Override public boolean equals(Object o) { return o instanceof Color c && c.getClass() == getClass() && c.value == value; }
    @Override public int hashCode() { return Long.hashCode(value); }
    public static class a_2 {
        public final long getBlack() { return androidx.compose.ui.graphics.ColorValues.of(0xFF000000); }
        public final long a() { return getBlack(); }
        public final long getDarkGray() { return androidx.compose.ui.graphics.ColorValues.of(0xFF444444); }
        public final long b() { return getDarkGray(); }
        public final long getGray() { return androidx.compose.ui.graphics.ColorValues.of(0xFF888888); }
        public final long c() { return getGray(); }
        public final long getLightGray() { return androidx.compose.ui.graphics.ColorValues.of(0xFFCCCCCC); }
        public final long d() { return getLightGray(); }
        public final long getWhite() { return androidx.compose.ui.graphics.ColorValues.of(0xFFFFFFFF); }
        public final long e() { return getWhite(); }
        public final long getRed() { return androidx.compose.ui.graphics.ColorValues.of(0xFFFF0000); }
        public final long f() { return getRed(); }
        public final long getGreen() { return androidx.compose.ui.graphics.ColorValues.of(0xFF00FF00); }
        public final long g() { return getGreen(); }
        public final long getBlue() { return androidx.compose.ui.graphics.ColorValues.of(0xFF0000FF); }
        public final long h() { return getBlue(); }
        public final long getYellow() { return androidx.compose.ui.graphics.ColorValues.of(0xFFFFFF00); }
        public final long i() { return getYellow(); }
        public final long getCyan() { return androidx.compose.ui.graphics.ColorValues.of(0xFF00FFFF); }
        public final long j() { return getCyan(); }
        public final long getMagenta() { return androidx.compose.ui.graphics.ColorValues.of(0xFFFF00FF); }
        public final long k() { return getMagenta(); }
        public final long getTransparent() { return androidx.compose.ui.graphics.ColorValues.of(0x00000000); }
        public final long l() { return getTransparent(); }
        public final long getUnspecified() { return 16L; }
        public final long m() { return getUnspecified(); }
    }
    public static final class Companion extends a_2 {}
    public static final Companion Companion = new Companion();
    public static final Companion b = Companion;
    public static long copy(long color, float alpha, float red, float green, float blue, int mask, Object marker) { return androidx.compose.ui.graphics.ColorValues.copy(color, alpha, red, green, blue, mask); }
    public static long o(long color, float alpha, float red, float green, float blue, int mask, Object marker) { return copy(color, alpha, red, green, blue, mask, marker); }
    public static long copy$default(long color, float alpha, float red, float green, float blue, int mask, Object marker) { return copy(color, alpha, red, green, blue, mask, marker); }
    public static boolean q(long a, long b) { return a == b; }
    public static boolean equals_impl0(long a, long b) { return a == b; }
    /** hashCode and toString of a packed color. */
    public static int w(long c) { return Long.hashCode(c); }
    /**
     * The colour space is always printed as sRGB, whatever the packed bits hold, where Compose's
     * Color.toString prints the colour's own space name.
     */
    public static String x(long c) {
        return "Color(" + androidx.compose.ui.graphics.ColorValues.red(c) + ", " + androidx.compose.ui.graphics.ColorValues.green(c) + ", "
                + androidx.compose.ui.graphics.ColorValues.blue(c) + ", " + androidx.compose.ui.graphics.ColorValues.alpha(c) + ", sRGB IEC61966-2.1)";
    }
    public static float v(long c) { return androidx.compose.ui.graphics.ColorValues.green(c); }
    public static float u(long c) { return androidx.compose.ui.graphics.ColorValues.blue(c); }
    public static float s(long c) { return androidx.compose.ui.graphics.ColorValues.alpha(c); }
    public static int r(long c) { return Long.hashCode(c); }
    /**
     * Unlike Compose's Color.toString, which prints red, green, blue, alpha and the space name as
     * x() does, this gives only the high 32 bits in hex, so the two spellings print the same
     * colour differently.
     */
    public static String toString(long c) { return "Color(" + Integer.toHexString((int) (c >>> 32)) + ")"; }
}
