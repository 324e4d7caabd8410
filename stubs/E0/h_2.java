// Stand-in for Compose's androidx.compose.ui.unit.Dp, under the name E0.h_2.
package E0;

public class h_2 extends Dp {
    protected h_2(float value) { super(value); }
    public static h_2 s(float v) { return new h_2(v); }
    public static h_2 box(float v) { return new h_2(v); }
    public static h_2 box_impl(float v) { return new h_2(v); }
    public static h_2 boxImpl(float v) { return new h_2(v); }
}
