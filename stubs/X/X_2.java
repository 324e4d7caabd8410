// Stand-in for Compose's androidx.compose.ui.graphics.AndroidPath_androidKt, under the name X.X_2.
package X;

public final class X_2 {
    private X_2() {}
    public static X.N1_2 a() { return new X.N1_2(); }
}
