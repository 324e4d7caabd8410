// Stand-in for Compose's androidx.compose.ui.geometry.Offset, under the name W.l_2.
package W;

public class l_2 extends androidx.compose.ui.geometry.OffsetKt {
    protected l_2(long packed) { super(packed); }
    public static l_2 c(long v) { return new l_2(v); }
    public static l_2 box(long v) { return new l_2(v); }
}
