// Stand-in for Compose's androidx.compose.ui.text.TextStyle, under the name app.text.TextStyle.
package app.text;

/** A text style: recorded, never laid out. */
public class TextStyle extends s0.K_2 {
    public static final TextStyle DEFAULT = new TextStyle();
    public static TextStyle c(TextStyle style, Object... changes) { return style == null ? DEFAULT : style; }
    public static TextStyle copy$default(TextStyle style, Object... changes) { return c(style, changes); }
    public static TextStyle b(TextStyle style, Object... changes) { return c(style, changes); }
}
