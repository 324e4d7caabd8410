// Stand-in for Compose's androidx.compose.ui.geometry.Offset, under the name W.g_2.
package W;

public class g_2 extends androidx.compose.ui.geometry.OffsetKt {
    protected g_2(long packed) { super(packed); }
    public static g_2 c(long v) { return new g_2(v); }
    public static g_2 box(long v) { return new g_2(v); }
}
