// Stand-in for Compose's androidx.compose.ui.geometry.Offset (its inline-class statics), under the name app.geometry.PackedOffset.
package app.geometry;

public final class PackedOffset {
    private PackedOffset() {}

    public static float getX(long offset) { return androidx.compose.ui.geometry.OffsetKt.first(offset); }
    public static float getY(long offset) { return androidx.compose.ui.geometry.OffsetKt.second(offset); }
    public static boolean isEqual(long a, long b) { return a == b; }
    public static int hash(long offset) { return Long.hashCode(offset); }
    /**
     * Prints full floats, where Compose rounds to one decimal and names Unspecified.
     */
    public static String describe(long offset) { return "Offset(" + getX(offset) + ", " + getY(offset) + ")"; }
}
