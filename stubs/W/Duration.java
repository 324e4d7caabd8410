// Stand-in for Compose's androidx.compose.ui.geometry.Offset, under the name W.Duration.
package W;

public class Duration extends androidx.compose.ui.geometry.OffsetKt {
    protected Duration(long packed) { super(packed); }
    public static Duration c(long v) { return new Duration(v); }
    public static Duration box(long v) { return new Duration(v); }
    /** -offset (Offset.unaryMinus). */
    public static long negate(long v) { return a(-first(v), -second(v)); }
}
