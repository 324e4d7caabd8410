// Stand-in for Compose's androidx.compose.foundation.layout.WindowInsetsSides, under the name layout.WindowInsetsSides. Sides as their int flags.
package layout;

public final class WindowInsetsSides {
    public static final class Companion { public int getBottom() { return 32; } public int getTop() { return 16; } public int getHorizontal() { return 15; } public int getStart() { return 9; } public int getEnd() { return 6; } public int a() { return 15; } public int b() { return 3; } public int c() { return 12; } public int d() { return 48; } public int e() { return 32; } public int f() { return 16; } public int g() { return 1; } public int h() { return 2; } }
    public static final Companion Companion = new Companion();
    public static final Companion a = Companion;
}
