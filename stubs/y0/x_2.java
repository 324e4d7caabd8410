// Stand-in for Compose's androidx.compose.ui.text.input.ImeAction, under the name y0.x_2.
package y0;

/** Ime actions as their int values. */
public final class x_2 {
    private x_2() {}
    public static final class Companion {
        public int a() { return 1; } public int b() { return 7; } public int c() { return 2; } public int d() { return 5; }
        public int e() { return 0; } public int f() { return 6; } public int g() { return 3; } public int h() { return 4; }
    }
    public static final Companion b = new Companion();
    public static final Companion Companion = b;
}
