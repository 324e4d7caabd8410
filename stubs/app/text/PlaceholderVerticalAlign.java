// Stand-in for Compose's androidx.compose.ui.text.PlaceholderVerticalAlign, under the name
// app.text.PlaceholderVerticalAlign: alignments as their int values.
package app.text;

public final class PlaceholderVerticalAlign {
    private PlaceholderVerticalAlign() {}
    public static final class Companion {
        public int a() { return 1; } public int b() { return 2; } public int c() { return 3; } public int d() { return 4; }
        public int e() { return 5; } public int f() { return 6; } public int g() { return 7; }
    }
    public static final Companion Companion = new Companion();
}
