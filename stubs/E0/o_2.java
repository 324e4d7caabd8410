// Stand-in for Compose's androidx.compose.ui.unit.IntSize, under the name E0.o_2.
package E0;

public class o_2 extends androidx.compose.ui.unit.IntOffsetKt {
    protected o_2(long value) { super(value); }
    public static o_2 box(long v) { return new o_2(v); }
    public static o_2 b(long v) { return new o_2(v); }
}
