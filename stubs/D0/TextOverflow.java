// Stand-in for Compose's androidx.compose.ui.text.style.TextOverflow, under the name D0.TextOverflow.
package D0;

/** Text overflow as its int value: 1 Clip, 2 Ellipsis, 3 Visible. */
public class TextOverflow {
    protected TextOverflow() {}
    public static class a_2 {
        public int a() { return 1; }
        public int b() { return 2; }
        public int c() { return 3; }
        public int getClip() { return 1; }
        public int getEllipsis() { return 2; }
        public int getVisible() { return 3; }
        public int clip() { return 1; }
        public int ellipsis() { return 2; }
        public int visible() { return 3; }
    }
    public static final class Companion extends a_2 {}
    public static final Companion Companion = new Companion();
    public static final Companion a = Companion;
}
