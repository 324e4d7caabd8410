// Stand-in for Compose's androidx.compose.ui.geometry.Offset, under the name W.f_2.
package W;

public class f_2 extends androidx.compose.ui.geometry.OffsetKt {
    protected f_2(long packed) { super(packed); }
    public static f_2 c(long v) { return new f_2(v); }
    public static f_2 box(long v) { return new f_2(v); }
}
