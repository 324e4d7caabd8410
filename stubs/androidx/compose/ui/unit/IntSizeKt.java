// Stand-in for Compose's androidx.compose.ui.unit.IntSize, under the name androidx.compose.ui.unit.IntSizeKt.
package androidx.compose.ui.unit;

public class IntSizeKt extends IntOffsetKt {
    protected IntSizeKt(long value) { super(value); }
    public static IntSizeKt box(long v) { return new IntSizeKt(v); }
    public static IntSizeKt b(long v) { return new IntSizeKt(v); }
}
