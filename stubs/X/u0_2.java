// Stand-in for Compose's androidx.compose.ui.graphics.ClipOp, under the name X.u0_2.
package X;

public final class u0_2 {
    public static final class Companion { public int a() { return 0; } public int b() { return 1; } }
    public static final Companion a = new Companion();
}
