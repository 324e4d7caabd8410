// Stand-in for Compose's androidx.compose.ui.unit.IntSize, under the name E0.r_2.
package E0;

public class r_2 extends androidx.compose.ui.unit.IntOffsetKt {
    protected r_2(long value) { super(value); }
    public static r_2 box(long v) { return new r_2(v); }
    public static r_2 b(long v) { return new r_2(v); }
}
