// Stand-in for Compose's androidx.compose.ui.graphics.Outline, under the name X.J1_2.
package X;

public abstract class J1_2 {
    /** Outline.Generic: a path (kept; nothing is drawn). */
    public static final class a_2 extends J1_2 {
        public final N1_2 path;
        public a_2() { this(null); }
        public a_2(N1_2 path) { this.path = path; }
    }
    /** Outline.Rounded: a rounded rectangle. */
    public static final class c_2 extends J1_2 {
        public final W.k_2 roundRect;
        public c_2() { this(null); }
        public c_2(W.k_2 roundRect) { this.roundRect = roundRect; }
    }
}
