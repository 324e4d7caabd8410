// Stand-in for Compose's androidx.compose.ui.geometry.Offset, under the name W.b_2.
package W;

public class b_2 extends androidx.compose.ui.geometry.OffsetKt {
    protected b_2(long packed) { super(packed); }
    public static b_2 c(long v) { return new b_2(v); }
    public static b_2 box(long v) { return new b_2(v); }
}
