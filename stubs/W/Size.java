// Stand-in for Compose's androidx.compose.ui.geometry.Offset, under the name W.Size.
package W;

public class Size extends androidx.compose.ui.geometry.OffsetKt {
    protected Size(long packed) { super(packed); }
    public static Size c(long v) { return new Size(v); }
    public static Size box(long v) { return new Size(v); }
}
