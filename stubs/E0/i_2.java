// Stand-in for Compose's androidx.compose.ui.unit.DpKt, under the name E0.i_2.
package E0;

public final class i_2 {
    private i_2() {}
    public static long b(float w, float h) { return W.f_2.a(w, h); }
}
