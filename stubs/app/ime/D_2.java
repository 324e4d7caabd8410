// Stand-in for Compose's androidx.compose.ui.text.input.KeyboardCapitalization, under the name app.ime.D_2.
package app.ime;

/** Keyboard capitalization as its int value. */
public final class D_2 {
    private D_2() {}
    public static final class Companion {
        public int a() { return 0; } public int b() { return 1; } public int c() { return 2; } public int d() { return 3; }
    }
    public static final Companion a = new Companion();
    public static final Companion Companion = a;
}
