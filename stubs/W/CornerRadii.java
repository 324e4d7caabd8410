// Stand-in for Compose's androidx.compose.ui.geometry.Offset, under the name W.CornerRadii.
package W;

public class CornerRadii extends androidx.compose.ui.geometry.OffsetKt {
    protected CornerRadii(long packed) { super(packed); }
    public static CornerRadii c(long v) { return new CornerRadii(v); }
    public static CornerRadii box(long v) { return new CornerRadii(v); }
    /** A corner radius of x by y, packed as Compose packs CornerRadius. */
    public static long of(float x, float y) { return a(x, y); }
}
