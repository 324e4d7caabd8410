// Stand-in for Compose's androidx.compose.ui.layout.ScaleFactor, under the name j0.Z_2. Two floats packed in a long (scaleX, scaleY).
package j0;

public final class Z_2 {
    private Z_2() {}
    public static float b(long s) { return W.f_2.first(s); }
    public static float c(long s) { return W.f_2.second(s); }
}
