// Stand-in for Compose's androidx.compose.ui.unit.IntSize, under the name E0.n_2.
package E0;

/** Two ints packed in a long (first in the high half). */
public final class n_2 {
    private final long value;
    private n_2(long value) { this.value = value; }
    public static n_2 box(long v) { return new n_2(v); }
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
    public static n_2 b(long v) { return new n_2(v); }
}
