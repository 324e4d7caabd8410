// Stand-in for Compose's androidx.compose.ui.geometry.Offset, under the name W.OffsetKt.
package W;

public class OffsetKt extends androidx.compose.ui.geometry.OffsetKt {
    protected OffsetKt(long packed) { super(packed); }
    public static OffsetKt c(long v) { return new OffsetKt(v); }
    public static OffsetKt box(long v) { return new OffsetKt(v); }
}
