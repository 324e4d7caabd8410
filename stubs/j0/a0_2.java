// Stand-in for Compose's androidx.compose.ui.layout.ScaleFactorKt, under the name j0.a0_2.
package j0;

public final class a0_2 {
    private a0_2() {}
    public static long a(float x, float y) { return W.f_2.a(x, y); }
}
