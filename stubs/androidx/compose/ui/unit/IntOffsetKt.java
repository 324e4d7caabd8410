// Stand-in for Compose's androidx.compose.ui.unit.IntSize, under the name androidx.compose.ui.unit.IntOffsetKt.
package androidx.compose.ui.unit;

/** Two ints packed in a long (first in the high half). */
public class IntOffsetKt {
    private final long value;
    protected IntOffsetKt(long value) { this.value = value; }
    public static IntOffsetKt box(long v) { return new IntOffsetKt(v); }
    public final long j() { return value; }
    public static long a(int x, int y) { return ((long) x << 32) | (y & 0xffffffffL); }
    public static long IntSize(int x, int y) { return a(x, y); }
    public static long IntOffset(int x, int y) { return a(x, y); }
    public static int g(long v) { return (int) (v >> 32); }
    public static int f(long v) { return (int) v; }
    public static int getWidth(long v) { return g(v); }
    public static int getHeight(long v) { return f(v); }
    public static boolean e(long a, long b) { return a == b; }
    public static int h(long v) { return Long.hashCode(v); }
    public static String i(long v) { return g(v) + " x " + f(v); }
    public static IntOffsetKt b(long v) { return new IntOffsetKt(v); }
}
