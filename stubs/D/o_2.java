// Stand-in for Compose's androidx.compose.material3.ContentColorKt, under the name D.o_2.
package D;

public final class o_2 {
    private o_2() {}
    public static final F.C0_2<X.v0_2> LOCAL = new F.C0_2<>(() -> X.v0_2.g(androidx.compose.ui.graphics.ColorValues.of(0xFF000000L)));
    public static F.C0_2<X.v0_2> a() { return LOCAL; }
    public static F.C0_2<X.v0_2> getLocalContentColor() { return LOCAL; }
}
