// Stand-in for Compose's androidx.compose.ui.text.style.TextAlign, under the name D0.l_2. Alignments as their int values.
package D0;

public final class l_2 {
    private l_2() {}
    public static final class Companion {
        public int a() { return 5; }
        public int b() { return 3; }
        public int c() { return 1; }
        public int d() { return 2; }
        public int e() { return 4; }
        public int f() { return 6; }
    }
    public static final Companion b = new Companion();
    public static final Companion Companion = b;
}
