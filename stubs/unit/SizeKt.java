// Stand-in for Compose's androidx.compose.foundation.layout.SizeKt, under the name unit.SizeKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package unit;

public final class SizeKt extends androidx.compose.foundation.layout.SizeKt {
    private SizeKt() {}
    public static long getPackedValue() { return 0L; }
    public static float getWidth(long size) { return W.f_2.first(size); }
    public static float getHeight(long size) { return W.f_2.second(size); }
}
