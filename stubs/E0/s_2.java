// Stand-in for Compose's androidx.compose.ui.unit.IntSize, under the name E0.s_2.
package E0;

public class s_2 extends androidx.compose.ui.unit.IntOffsetKt {
    protected s_2(long value) { super(value); }
    public static s_2 box(long v) { return new s_2(v); }
    public static s_2 b(long v) { return new s_2(v); }
}
