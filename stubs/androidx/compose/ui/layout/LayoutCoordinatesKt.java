// Stand-in for Compose's androidx.compose.ui.layout.LayoutCoordinatesKt. Nothing is measured: everything sits at the origin.
package androidx.compose.ui.layout;

/**
 * Gives zero bounds and positions for any node, unlike Compose.
 */
public class LayoutCoordinatesKt {
    protected LayoutCoordinatesKt() {}
    public static W.h_2 c(Object c) { return new W.h_2(0, 0, 0, 0); }
    public static W.h_2 b(Object c) { return new W.h_2(0, 0, 0, 0); }
    public static long e(Object c) { return 0L; }
    public static W.h_2 boundsInWindow(Object c) { return c(c); }
    public static W.h_2 boundsInRoot(Object c) { return b(c); }
    public static long positionInRoot(Object c) { return 0L; }
    public static long positionInWindow(Object c) { return 0L; }
}
