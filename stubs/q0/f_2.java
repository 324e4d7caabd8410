// Stand-in for Compose's androidx.compose.ui.semantics.LiveRegionMode, under the name q0.f_2.
package q0;

public final class f_2 {
    public static final class Companion { public int a() { return 0; } public int b() { return 1; } }
    public static final Companion b = new Companion();
}
