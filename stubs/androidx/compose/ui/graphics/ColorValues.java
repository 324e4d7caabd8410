// Stand-in for Compose's androidx.compose.ui.graphics.Color, under the name androidx.compose.ui.graphics.ColorValues. Shared helpers.
package androidx.compose.ui.graphics;

/** Packing of colors into longs, shared by the spellings of Color and ColorKt. */
public final class ColorValues {
    private ColorValues() {}
    public static final class Companion extends X.v0_2.a_2 {}
    public static final Companion Companion = new Companion();
    public static long of(long argb) { return (argb & 0xffffffffL) << 32; }
    public static float alpha(long c) { return ((c >>> 56) & 0xff) / 255f; }
    public static float red(long c) { return ((c >>> 48) & 0xff) / 255f; }
    public static float green(long c) { return ((c >>> 40) & 0xff) / 255f; }
    public static float blue(long c) { return ((c >>> 32) & 0xff) / 255f; }
    /** copy(alpha, red, green, blue): bits of mask say which were left out (1 alpha, 2 red, 4 green, 8 blue). */
    public static long copy(long c, float a, float r, float g, float b, int mask) {
        if ((mask & 1) != 0) a = alpha(c);
        if ((mask & 2) != 0) r = red(c);
        if ((mask & 4) != 0) g = green(c);
        if ((mask & 8) != 0) b = blue(c);
        int argb = (Math.round(a * 255) << 24) | (Math.round(r * 255) << 16) | (Math.round(g * 255) << 8) | Math.round(b * 255);
        return of(argb);
    }
}
