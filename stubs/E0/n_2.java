// Stand-in for Compose's androidx.compose.ui.unit.IntSize, under the name E0.n_2.
package E0;

public class n_2 extends androidx.compose.ui.unit.IntOffsetKt {
    protected n_2(long value) { super(value); }
    public static n_2 box(long v) { return new n_2(v); }
    public static n_2 b(long v) { return new n_2(v); }
}
