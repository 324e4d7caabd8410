// Stand-in for Compose's androidx.compose.ui.unit.TextUnitKt.
package androidx.compose.ui.unit;

/** Text sizes travel as a long holding the float bits of the sp value. */
public class TextUnitKt {
    protected TextUnitKt() {}
    public static long getSp(int v) { return pack(v); }
    public static long getSp(float v) { return pack(v); }
    public static long getSp(double v) { return pack((float) v); }
    public static long f(int v) { return pack(v); }
    public static long e(float v) { return pack(v); }
    public static long d(double v) { return pack((float) v); }
    public static long pack(float v) { return Float.floatToRawIntBits(v) & 0xffffffffL; }
    public static float value(long packed) { return Float.intBitsToFloat((int) packed); }
    public static boolean equalsImpl0(long a, long b) { return a == b; }
    public static int hashCodeImpl(long v) { return Long.hashCode(v); }
    public static String toStringImpl(long v) { return value(v) + ".sp"; }
}
