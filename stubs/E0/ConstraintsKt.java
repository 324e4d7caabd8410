// Stand-in for Compose's androidx.compose.ui.unit.Constraints, under the name E0.ConstraintsKt.
package E0;

/** Constraints packed in a long, 16 bits each (minWidth, maxWidth, minHeight, maxHeight); 0xffff is unbounded. */
public class ConstraintsKt {
    private final long value;
    protected ConstraintsKt(long value) { this.value = value; }
    public static ConstraintsKt box(long c) { return new ConstraintsKt(c); }
    public final long s() { return value; }
    public static final int INF = Integer.MAX_VALUE;
    static int get(long c, int slot) { int v = (int) ((c >>> (slot * 16)) & 0xffff); return v == 0xffff ? INF : v; }
    static long put(int v) { return v == INF || v > 0xfffe ? 0xffff : v; }
    /**
     * Compose's Constraints throws when a minimum is negative or exceeds its maximum. This stub
     * packs any values without checks, and a finite size above 65534 reads back as Int.MAX_VALUE.
     */
    public static long a(int minW, int maxW, int minH, int maxH) { return put(minW) | put(maxW) << 16 | put(minH) << 32 | put(maxH) << 48; }
    public static long Constraints(int minW, int maxW, int minH, int maxH) { return a(minW, maxW, minH, maxH); }
    public static long b(int minW, int maxW, int minH, int maxH, int mask, Object marker) {
        return a((mask & 1) != 0 ? 0 : minW, (mask & 2) != 0 ? INF : maxW, (mask & 4) != 0 ? 0 : minH, (mask & 8) != 0 ? INF : maxH);
    }
    public static int p(long c) { return get(c, 0); }
    public static int n(long c) { return get(c, 1); }
    public static int o(long c) { return get(c, 2); }
    public static int m(long c) { return get(c, 3); }
    public static boolean j(long c) { return n(c) != INF; }
    public static boolean i(long c) { return m(c) != INF; }
    public static int getMinWidth(long c) { return p(c); }
    public static int getMaxWidth(long c) { return n(c); }
    public static int getMinHeight(long c) { return o(c); }
    public static int getMaxHeight(long c) { return m(c); }
    public static boolean getHasBoundedWidth(long c) { return j(c); }
    public static boolean getHasBoundedHeight(long c) { return i(c); }
    public static boolean hasBoundedHeight(long c) { return i(c); }
    public static boolean hasBoundedWidth(long c) { return j(c); }
    public static int g(long c, int width) { return Math.max(p(c), Math.min(n(c), width)); }
    public static int h(long c, int height) { return Math.max(o(c), Math.min(m(c), height)); }
    public static int f(long c, int height) { return h(c, height); }
    public static int constrainWidth(long c, int width) { return g(c, width); }
    public static int constrainHeight(long c, int height) { return h(c, height); }
    public static long e(long c, int minW, int maxW, int minH, int maxH, int mask, Object marker) {
        return a((mask & 1) != 0 ? p(c) : minW, (mask & 2) != 0 ? n(c) : maxW, (mask & 4) != 0 ? o(c) : minH, (mask & 8) != 0 ? m(c) : maxH);
    }
    public static long copy$default(long c, int minW, int maxW, int minH, int maxH, int mask, Object marker) { return e(c, minW, maxW, minH, maxH, mask, marker); }
    public static long fixed(int w, int h) { return a(w, w, h, h); }
    public static final class Companion { public long fixed(int w, int h) { return ConstraintsKt.fixed(w, h); } public long a(int w, int h) { return ConstraintsKt.fixed(w, h); } }
    public static final Companion Companion = new Companion();
    public static final Companion b = Companion;
}
