// Stand-in for Compose's androidx.compose.ui.text.TextStyle, under the name s0.K_2.
package s0;

/** A text style: recorded, never laid out. */
public class K_2 {
    public static final K_2 DEFAULT = new K_2();
    public K_2() {}
    /** The defaults form (color, fontSize, ..., fontFamily, ..., mask, marker): recorded as the default style. */
    public K_2(Object... fields) {}
    public static K_2 c(K_2 style, Object... changes) { return style == null ? DEFAULT : style; }
    public static K_2 copy$default(K_2 style, Object... changes) { return c(style, changes); }
    public static K_2 b(K_2 style, Object... changes) { return c(style, changes); }
    public final long l() { return 0L; }
    public final long s() { return 0L; }
    public final long getFontSize() { return 0L; }
    /** color: unspecified, as a recorded style carries none. */
    public final long h() { return 0L; }
    public final long getLineHeight() { return 0L; }
    public final long getColor() { return 16L; }
    public final Object getFontWeight() { return null; }
}
