// Stand-in for Compose's androidx.compose.ui.graphics.Color, under the name X.v0_2.
package X;

public class v0_2 extends Color {
    protected v0_2(long value) { super(value); }
    public static v0_2 g(long value) { return new v0_2(value); }
    public static v0_2 box(long value) { return new v0_2(value); }
    public static v0_2 box_impl(long value) { return new v0_2(value); }
}
