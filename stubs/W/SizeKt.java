// Stand-in for Compose's androidx.compose.ui.geometry.Offset, under the name W.SizeKt.
package W;

public class SizeKt extends androidx.compose.ui.geometry.OffsetKt {
    protected SizeKt(long packed) { super(packed); }
    public static SizeKt c(long v) { return new SizeKt(v); }
    public static SizeKt box(long v) { return new SizeKt(v); }
}
