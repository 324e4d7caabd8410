// Stand-in for Compose's androidx.compose.ui.graphics.AndroidCanvas_androidKt, under the name X.H_2. Nothing is drawn.
package X;

public final class H_2 {
    private H_2() {}
    public static X.n0_2 b(android.graphics.Canvas c) { return new X.n0_2() {}; }
    public static X.n0_2 Canvas(android.graphics.Canvas c) { return b(c); }
}
