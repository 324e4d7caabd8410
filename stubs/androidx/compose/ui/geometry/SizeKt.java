// Stand-in for Compose's androidx.compose.ui.geometry.Offset, under the name androidx.compose.ui.geometry.SizeKt.
package androidx.compose.ui.geometry;

public class SizeKt extends OffsetKt {
    protected SizeKt(long packed) { super(packed); }
    public static SizeKt c(long v) { return new SizeKt(v); }
    public static SizeKt box(long v) { return new SizeKt(v); }
}
