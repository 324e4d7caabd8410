// Stand-in for Compose's androidx.compose.ui.geometry.Offset, under the name androidx.compose.ui.geometry.OffsetKt.
package androidx.compose.ui.geometry;

/** Two floats packed in a long (first in the high half): the compiled form of Offset and Size. */
public class OffsetKt {
    private final long packed;
    protected OffsetKt(long packed) { this.packed = packed; }
    public static long a(float x, float y) { return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL); }
    public static long a(int x, int y) { return a((float) x, (float) y); }
    public static long Offset(float x, float y) { return a(x, y); }
    public static long Size(float x, float y) { return a(x, y); }
    public static long of(float x, float y) { return a(x, y); }
    public static float first(long v) { return Float.intBitsToFloat((int) (v >> 32)); }
    public static float second(long v) { return Float.intBitsToFloat((int) v); }
    public static float d(long v) { return first(v); }
    public static long b(float x, float y, int mask, Object marker) { return a(x, (mask & 2) != 0 ? x : y); }
    public static float o(long v) { return first(v); }
    public static float p(long v) { return second(v); }
    public static float i(long v) { return first(v); }
    public static float g(long v) { return second(v); }
    public static float e(long v) { return first(v); }
    public static float f(long v) { return second(v); }
    public static float getX(long v) { return first(v); }
    public static float getY(long v) { return second(v); }
    public static float getWidth(long v) { return first(v); }
    public static float getHeight(long v) { return second(v); }
    public static boolean l(long a, long b) { return a == b; }
    public static int q(long v) { return Long.hashCode(v); }
    /**
     * Gives "(x, y)" with the raw floats, whereas Compose's Offset prints "Offset(x, y)" to one
     * decimal place and prints Offset.Unspecified for the unspecified value.
     */
    public static String v(long v) { return "(" + first(v) + ", " + second(v) + ")"; }
    public static long s(long a, long b) { return a(first(a) + first(b), second(a) + second(b)); }
    public static long plus(long a, long b) { return s(a, b); }
    public static long t(long a, long b) { return a(first(a) - first(b), second(a) - second(b)); }
    public static long minus(long a, long b) { return t(a, b); }
    public static long u(long a, float f) { return a(first(a) * f, second(a) * f); }
    public static float k(long v) { return (float) Math.hypot(first(v), second(v)); }
    public static float getDistance(long v) { return k(v); }
    public static OffsetKt c(long v) { return new OffsetKt(v); }
    public static OffsetKt box(long v) { return new OffsetKt(v); }
    public final long m() { return packed; }
    public final long unbox() { return packed; }
    public static final class Companion {
        public long c() { return 0L; }
        public long getZero() { return 0L; }
        public long a() { return OffsetKt.a(Float.NaN, Float.NaN); }
        public long b() { return OffsetKt.a(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY); }
    }
    public static final Companion Companion = new Companion();
    public static final Companion b = Companion;
    @Override public boolean equals(Object o) { return o instanceof OffsetKt x && x.getClass() == getClass() && x.packed == packed; }
    @Override public int hashCode() { return Long.hashCode(packed); }
}
