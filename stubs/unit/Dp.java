// Stand-in for Compose's androidx.compose.ui.unit.Dp, under the name unit.Dp.
package unit;

public class Dp extends E0.Dp {
    protected Dp(float value) { super(value); }
    public static Dp s(float v) { return new Dp(v); }
    public static Dp box(float v) { return new Dp(v); }
    public static Dp box_impl(float v) { return new Dp(v); }
    public static Dp boxImpl(float v) { return new Dp(v); }
}
