// Stand-in for Compose's androidx.compose.ui.geometry.Offset, under the name W.a_2.
package W;

public class a_2 extends androidx.compose.ui.geometry.OffsetKt {
    protected a_2(long packed) { super(packed); }
    public static a_2 c(long v) { return new a_2(v); }
    public static a_2 box(long v) { return new a_2(v); }
}
